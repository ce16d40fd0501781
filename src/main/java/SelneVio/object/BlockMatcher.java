/*
 * Tests a block state against one fixed block, then turns the outcome into a boolean through int
 * codes fetched from lazily linked call sites. test picks one of two sites depending on whether
 * the state is non-null and in the block, and toBoolean maps the fetched int against three public
 * static codes. Every site$N method links on first use by invoking the shared bootstrap handle
 * from handle$0 with this class's lookup, the name c, the type ()int and its own int, then caches
 * the CallSite in the shared Linkage$ cell array. A link failure is cached too and rethrown on
 * every later call, so a site whose cell holds a result or error is not linked again.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;

import javax.annotation.Nullable;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> guard.example/contact")
public class BlockMatcher implements Predicate<BlockState> {
    /**
     * The block every state is compared with; set once in the constructor and read only by test.
     */
    public final Block block;
    // Codes understood by toBoolean.
    public static int trueCode = 531;
    /**
     * toBoolean compares its argument against these by equality at call time, so reassigning one
     * changes what later calls return; the checks run trueCode, then falseCode, then nullCode, so
     * if two are made equal the earlier one wins.
     */
    public static int falseCode = 7347;
    public static int nullCode = 27785;

    /**
     * Factory equivalent to the constructor; each call yields a new matcher, with no caching.
     */
    public static BlockMatcher forBlock(Block blockIn) {
        return new BlockMatcher(blockIn);
    }

    /**
     * No null check; a null block is stored and later handed to isIn during test.
     */
    public BlockMatcher(Block block) {
        this.block = block;
    }

    /**
     * A null state skips isIn and takes the site$1 branch, the same as a non-matching state. The
     * chosen Boolean is unboxed, so the linked value must not equal nullCode, since unboxing a
     * null Boolean throws NullPointerException.
     */
    @Override
    public boolean test(@Nullable BlockState blockState) {
        return blockState != null && blockState.isIn(this.block)
                ? BlockMatcher.toBoolean(site$0()).booleanValue()
                : BlockMatcher.toBoolean(site$1()).booleanValue();
    }

    /**
     * Returns TRUE, FALSE or null for the three codes and FALSE for anything else, but only after
     * the branch chain below has run; each site it reaches is linked on first use, so a linking or
     * call failure there is thrown before code is examined.
     */
    public static Boolean toBoolean(int code) {
        // Opaque arithmetic around the call sites; the results are discarded.
        int noise = site$2();
        // Which branch runs depends on the linked values; only the sites in the conditions tested
        // and in the chosen branch are called, so sites in branches not taken stay unlinked until
        // a later call reaches them.
        if ((site$3() - 1949114774 + (noise - -1949114774)) * site$4() + 2066624907 - 2066624907 < site$5()) {
            site$6();
        } else if ((site$7() ^ site$8()) != site$9()) {
            site$10();
        } else if ((site$11() << site$12()) % site$13() + 1026695256 - 1026695256 >= site$14()) {
            site$15();
        } else {
            int scrambled = ((site$16() - -2147039819 - (site$17() - -2147039819)) * site$18() + 1516348722 - 1516348722)
                    / site$19() + 1951855505 - 1951855505;
            int folded = (site$20() & site$21()) + 114578527 + (scrambled - 114578527) ^ site$22();
        }
        // Worked example with the default codes: toBoolean(531) returns TRUE, toBoolean(7347)
        // FALSE, toBoolean(27785) null, and toBoolean(0) matches none and falls through to FALSE.
        if (code == trueCode) {
            return Boolean.TRUE;
        }
        if (code == falseCode) {
            return Boolean.FALSE;
        }
        if (code == nullCode) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Returns the int produced by the call site kept in cell 0. The first caller links it; later
     * callers reuse the cached Linkage$, whose get either returns the CallSite or rethrows the
     * cached link error.
     */
    private static int site$0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives this class's lookup, the name c, the type ()int and this
                // site's own int argument; Linkage$.site rejects any result that is not a CallSite
                // whose target has exactly that type.
                linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440420),
                        null);
            } catch (LinkageError error) {
                // Storing the error, rather than leaving the cell empty, makes every later call
                // fail the same way without retrying the link.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target's type to match ()int exactly, which the type check in
            // Linkage$.site ensures for any stored site.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, is rethrown unchanged; pass only
            // declares a return type so this can be written as a throw.
            throw Linkage$.pass(thrown);
        }
    }

    // Bootstrap method shared by all call sites of this class.
    private static MethodHandle handle$0() {
        // Cell 1 holds the handle, which is why site$0 uses cell 0 and site$1 onward use cells 2
        // to 23.
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method on ConstantBootstrap with signature (Lookup, String,
                // MethodType, int) returning CallSite, matching the four arguments each site$N
                // passes.
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // Reflection failures become the matching LinkageError so they can be cached the
                // same way as errors from linking.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        // Because a cached error is rethrown here, a failed lookup also fails every site$N that
        // has not yet linked, through that site's LinkageError catch.
        return (MethodHandle) linked.get();
    }

    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Type of every linked target here: no parameters, returns int; it is passed to the bootstrap
     * and checked again in Linkage$.site.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same lazy pattern as site$0, with cell 2 and its own int argument; test calls it for null or
     * non-matching states.
     */
    private static int site$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902445892),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 3; toBoolean calls this first, on every call, before any condition.
     */
    private static int site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cells 4 to 6 feed the first condition in toBoolean, so these three are linked on every call
     * to toBoolean.
     */
    private static int site$3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$5() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440929),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 7; called only when the first condition in toBoolean holds, and its result is ignored.
     */
    private static int site$6() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440877),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cells 8 to 10 form the second condition, evaluated only when the first fails.
     */
    private static int site$7() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$8() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440958),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$9() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440945),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 11; run only when the second condition holds.
     */
    private static int site$10() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902436814),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cells 12 to 15 form the third condition; site$12 is an int shift count, so only its low five
     * bits affect the result.
     */
    private static int site$11() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$12() {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$13() {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$14() {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 16; run only when the third condition holds.
     */
    private static int site$15() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902439952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cells 17 to 23 are reached only in the final else branch of toBoolean, so they link only
     * when a call gets that far.
     */
    private static int site$16() {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440851),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$17() {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$18() {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$19() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440946),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$20() {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440925),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$21() {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 23, the last of the 24 cells; its value is XORed into the final branch's result.
     */
    private static int site$22() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440928),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Lazily linked call sites and handles; the first link result (or error) per cell is kept.
    private static final class Linkage$ {
        /**
         * 24 slots: 23 call sites plus the bootstrap handle in slot 1. Atomic compare-and-set lets
         * racing threads agree on one stored result per slot.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(24);
        /**
         * get checks error first, so a record with both fields set behaves as a failure.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new record only if the cell is still empty, then returns whatever the cell
         * holds; if two threads link at once, both get the first stored record and the other
         * result is dropped.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error instance on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments, expecting the third to be the MethodType
         * the target must have.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Example: a site bootstrapped with type ()int whose target is ()long fails here
                // with WrongMethodTypeException, which the catch below wraps in
                // BootstrapMethodError.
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
         * Like site, but for bootstrap methods that return a plain value: the handle must take at
         * least two parameters with a Lookup first, and the result is passed through an identity
         * handle of the class in the third argument, which casts or converts it to that type.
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
         * Converts a reflective exception into a LinkageError: a LinkageError cause is returned as
         * is, otherwise the exception type picks the error class, defaulting to
         * IncompatibleClassChangeError.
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
            // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception; if it has a cause, that cause is chained instead.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked exception leave without being declared; the
            // method never returns normally, and the RuntimeException return type lets callers
            // write throw pass(x).
            throw (T) thrown;
        }
    }
}
