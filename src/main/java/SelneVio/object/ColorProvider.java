/*
 * Supplies block tint colors and a constant-color flag for a block color hook. getColor takes the
 * color from ColorSources.source when it is set and otherwise from FoliageColors.getSpruce().
 * isColorConstant maps an int state to a Boolean through stateValue. Every int that state and
 * stateValue use comes from a linkedIntN method: on first use it links a call site through a
 * static bootstrap method in ConstantBootstrap, stores the site or the LinkageError in a shared
 * AtomicReferenceArray, and then invokes the site's no-argument int target. Later calls reuse the
 * stored cell, so a failed link throws the same error each time.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> contact.example")
public class ColorProvider implements BlockColor {
    /**
     * The three STATE values are public, static and not final, and stateValue compares against
     * their current values on each call, so reassigning one changes the mapping at once. If two
     * are set equal, the earlier check in stateValue wins: TRUE, then FALSE, then NULL.
     */
    public static int STATE_TRUE = 6374;
    public static int STATE_FALSE = 9981;
    public static int STATE_NULL = 14346;
    
    /**
     * ColorSources.source is read on every call rather than cached, so a change to it applies from
     * the next color lookup.
     */
    @Override
    public int getColor(final BlockAppearance state, final BlockDisplayReader level, final BlockPos pos) {
        // When source is null, the state argument is ignored and the result comes
        // from getSpruce(). Otherwise only level and pos are passed on.
        return (ColorSources.source != null) ? ColorSources.source.getColor(level, pos) : FoliageColors.getSpruce();
    }
    
    /**
     * Each of linkedInt0 and linkedInt1 links its own call site the first time this branch reaches
     * it, so the first call per branch can also throw a LinkageError.
     */
    @Override
    public boolean isColorConstant() {
        // The state comes from linkedInt0 when source is null, and from linkedInt1
        // otherwise. If that state equals STATE_NULL, stateValue returns null and booleanValue()
        // throws NullPointerException.
        return (ColorSources.source == null) ? stateValue(linkedInt0()).booleanValue() : stateValue(linkedInt1()).booleanValue();
    }
    
    /**
     * Maps a linked state int to TRUE, FALSE or null by comparing it with the STATE fields. Any
     * value matching none of them gives FALSE, so with the initial values 6374 gives TRUE, 9981
     * gives FALSE, 14346 gives null and 0 gives FALSE. The branches before the comparison still
     * invoke linked call sites, so linking errors or exceptions from their targets surface here
     * even though the mapping does not use their results.
     */
    public static Boolean stateValue(final int state) {
        // Opaque computations over dynamically linked values; results are discarded
        final int seed = linkedInt2();
        if ((linkedInt3() - 640025479 + (seed - -640025479)) * linkedInt4() - 304569151 - -304569151 < linkedInt5()) {
            linkedInt6();
        }
        else if ((linkedInt7() ^ linkedInt8()) != linkedInt9()) {
            linkedInt10();
        }
        else if ((linkedInt11() << linkedInt12()) % linkedInt13() - 180148550 - -180148550 >= linkedInt14()) {
            linkedInt15();
        }
        else {
            // Integer division by linkedInt19() throws ArithmeticException if it returns zero, and
            // the quotient truncates toward zero.
            final int quotient = ((linkedInt16() - -1448932084 - (linkedInt17() - -1448932084)) * linkedInt18() - 1191352928 - -1191352928)
                    / linkedInt19() - 29667610 - -29667610;
            // Addition binds tighter than XOR, so linkedInt22() is XORed with the whole sum, not
            // with its last term.
            final int mixed = (linkedInt20() & linkedInt21()) - 1186641944 + (quotient - -1186641944) ^ linkedInt22();
        }
        if (state == STATE_TRUE) {
            return Boolean.TRUE;
        }
        if (state == STATE_FALSE) {
            return Boolean.FALSE;
        }
        if (state == STATE_NULL) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Uses cell 0. If the cell is empty it bootstraps a site named "c" of type ()int with the
     * extra int argument shown and stores it; if linking throws, it stores the LinkageError. keep
     * returns whatever entry won the cell, and get() rethrows a stored error.
     */
    private static int linkedInt0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902446865), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact type ()int, which holds because Linkage.site has already
            // checked the target's type against intResultType(). The (int) cast is part of that
            // exact signature.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, so checked exceptions from the
            // target reach callers without wrapping.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches the bootstrap MethodHandle in cell 1, which is why the linked int methods after
     * linkedInt0 use cell N+1. A reflective lookup failure becomes a LinkageError through
     * failure().
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If cell 1 holds an error, get() throws it here. In the linkedIntN callers that happens
        // inside their try, so the same LinkageError is also stored in their own cells.
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap must have the signature (Lookup, String, MethodType, int) returning CallSite,
     * matching the four arguments each linkedIntN passes to Linkage.site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * MethodType compares by value, so building a new ()int type on each call still passes the
     * equals check in Linkage.site.
     */
    private static MethodType intResultType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same scheme as linkedInt0, but uses cell 2 and its own bootstrap int. isColorConstant reads
     * it when ColorSources.source is set.
     */
    private static int linkedInt1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902430986), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 3; its value is the seed that stateValue feeds into its first condition.
     */
    private static int linkedInt2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 4. The remaining linkedIntN methods repeat this pattern, each with its own cell (N+1)
     * and its own bootstrap int.
     */
    private static int linkedInt3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440929), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440877), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440958), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11; invoked only when the XOR test in stateValue is true, so its site is not linked
     * until that branch runs.
     */
    private static int linkedInt10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902436814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902439952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440851), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440925), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int linkedInt21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 23 is the last index of the 24-cell array, so another linked method would need a larger
     * array.
     */
    private static int linkedInt22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intResultType(), 902440928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site (or the linkage error) once per cell
    private static final class Linkage {
        /**
         * Holds one entry per cell, set at most once. Index 1 holds the bootstrap handle and every
         * other index holds a CallSite or the error from linking it.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
        /**
         * In every call shown, exactly one of value and error is non-null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the entry only if the cell is still empty. A thread that loses a
         * race gets the winner's entry, even if the winner stored an error and its own link would
         * have succeeded.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same stored LinkageError instance on every call, so a failed link is never
         * retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Calls the bootstrap with the given arguments and checks the result. arguments[2] must be
         * the expected MethodType; for (lookup, "c", ()int, 902446865) it is ()int. A non-CallSite
         * result or a target of another type throws inside the try, so those exceptions reach the
         * Throwable catch and become a BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is Lookup, invokes it,
         * then passes the result through an identity handle for the class in arguments[2]. That
         * converts the result to that type, and a mismatch throws an exception that is rethrown as
         * a BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup exception into the matching LinkageError. A LinkageError cause
         * is returned as is. Otherwise the default is IncompatibleClassChangeError, and the later
         * checks replace it for access, method and field failures; for example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError caused by that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased at run time, so it never fails and the throwable is rethrown
            // as the same object.
            throw (T) thrown;
        }
    }
}
