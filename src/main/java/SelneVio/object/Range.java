/*
 * Range keeps two ints ordered as min and max and classifies a value as below, inside or above
 * that span. isInRange picks a different linked call site for each of the three cases, and
 * toBoolean maps the int code it returns onto a Boolean. Each dynamicIntN method and concat links
 * its call site lazily on first use, through a bootstrap method on ConstantBootstrap, and then
 * invokes it. The nested Linkage class holds the state they all share: one cache slot per method,
 * filled once with either the linked object or the error raised while linking it.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/TheRottenGuard")
public class Range {

    public int min;
    public int max;
    /**
     * These codes are public, static and not final, so reassigning them changes how every later
     * toBoolean call maps a code.
     */
    public static int TRUE_VALUE = 20916;
    public static int FALSE_VALUE = 25549;
    public static int NULL_VALUE = 3775;

    /**
     * The arguments are sorted, so their order does not matter: Range(7, 3) and Range(3, 7) both
     * give min 3 and max 7, and Range(5, 5) covers only 5.
     */
    public Range(int first, int second) {
        this.min = Math.min(first, second);
        this.max = Math.max(first, second);
    }

    /**
     * Exactly one call site is consulted per call, and which one depends on where value lies. With
     * min 3 and max 7, an input of 2 goes through dynamicInt0, 5 or 7 goes through dynamicInt1,
     * and 9 goes through dynamicInt2. Each code then passes through toBoolean.
     */
    public boolean isInRange(int value) {
        if (value < min) {
            return toBoolean(dynamicInt0());
        }
        // Both bounds are inclusive. The lower bound is covered because the earlier check only
        // catches value < min; the upper bound is covered by the <= here.
        return value <= max ? toBoolean(dynamicInt1()).booleanValue()
                : toBoolean(dynamicInt2()).booleanValue();
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    @Override
    public String toString() {
        // The text is built from min and max by the call site linked in cell 4 rather than by
        // ordinary string concatenation, so its format comes from the constant passed to that
        // site.
        return concat(this.min, this.max);
    }

    /**
     * Maps a code onto a Boolean. TRUE_VALUE gives TRUE, FALSE_VALUE gives FALSE and NULL_VALUE
     * gives null; any other code, such as 0, falls through to FALSE.
     */
    public static Boolean toBoolean(int code) {
        // Branches only evaluate linked constants; none of them affects the result
        int seed = dynamicInt4();
        if ((dynamicInt5() - 1359423151 + (seed - -1359423151)) * dynamicInt6() + 341257391 - 341257391 < dynamicInt7()) {
            dynamicInt8();
        } else if ((dynamicInt9() ^ dynamicInt10()) != dynamicInt11()) {
            dynamicInt12();
        } else if ((dynamicInt13() << dynamicInt14()) % dynamicInt15() - 415176757 - -415176757 >= dynamicInt16()) {
            dynamicInt17();
        } else {
            int mixed = ((dynamicInt18() - -1510863273 - (dynamicInt19() - -1510863273)) * dynamicInt20() + 111737281 - 111737281)
                    / dynamicInt21() - 1693176130 - -1693176130;
            int folded = (dynamicInt22() & dynamicInt23()) + 1826773887 + (mixed - 1826773887) ^ dynamicInt24();
        }
        // The checks run in a fixed order. If the codes were reassigned to equal values,
        // TRUE_VALUE would win over FALSE_VALUE, which would win over NULL_VALUE.
        if (code == TRUE_VALUE) {
            return Boolean.TRUE;
        }
        if (code == FALSE_VALUE) {
            return Boolean.FALSE;
        }
        if (code == NULL_VALUE) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * This is the pattern every dynamicIntN method follows. It reads its own Linkage slot and
     * links the call site only if the slot is empty. It then invokes the cached site with no
     * arguments and returns the int it produces.
     */
    private static int dynamicInt0() {
        Linkage linked = Linkage.cells.get(0);
        // A null slot means no thread has stored a result yet. Threads racing here may each link a
        // site, but keep stores only the first result.
        if (linked == null) {
            try {
                // The bootstrap gets a lookup for this class, the name "c", the type ()int and the
                // int argument. If bootstrapHandle itself throws its cached LinkageError, the
                // catch below stores that same error in this slot.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902448186),
                        null);
            } catch (LinkageError error) {
                // A failed link is cached as well, so later calls rethrow the same error instead
                // of retrying the bootstrap.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's exact type. The (int) cast with no arguments matches
            // noArgsType; changing either would throw WrongMethodTypeException at runtime.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Exceptions thrown by the target reach the caller unwrapped, checked ones included,
            // because pass rethrows them as they are.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap method that all the dynamicIntN methods share, once, and caches the
     * resulting handle or error in cell 1.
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
                // A reflective failure is turned into a LinkageError so that it can be cached and
                // rethrown through Linkage.get like any other linking error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get throws the cached error if linking failed, so callers never receive a null handle
        // from a failed lookup.
        return (MethodHandle) linked.get();
    }

    /**
     * The bootstrap signature expected: lookup, name, call type and one int argument, returning a
     * CallSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The call type for the int sites, taking no parameters and returning int. Linkage.site
     * compares each linked target against this value.
     */
    private static MethodType noArgsType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Same pattern as dynamicInt0 with cell 2. isInRange uses it when the value lies within
     * min..max.
     */
    private static int dynamicInt1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902460995),
                        null);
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
     * The bootstrap gets the same int argument as dynamicInt0, but this method uses its own cell
     * 3, so the two are linked and cached independently.
     */
    private static int dynamicInt2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902448186),
                        null);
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
     * Links a call site named makeConcatWithConstants whose type takes two ints, passing a string
     * constant as the extra bootstrap argument. The site is cached in cell 4.
     */
    private static String concat(int low, int high) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(concatHandle(), MethodHandles.lookup(), "makeConcatWithConstants", concatType(),
                        "\u4d0f\u4d0b\u4d0c\u4d58\u4d42\u4d63\u4d4e\u4d42\u4d0f\u4d03\u4d1a\u4d58\u4d42\u4d63"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            // The String cast and the two int arguments must match concatType exactly for
            // invokeExact to succeed.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(low, high);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the bootstrap used only by concat and caches it in cell 5, separately from the int
     * bootstrap in cell 1.
     */
    private static MethodHandle concatHandle() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u7ff1\u7963\u5472\u6e3f\u7923\u6f0b", concatBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(5, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The concat bootstrap signature: lookup, name, call type, a String and an Object array,
     * returning a CallSite.
     */
    private static MethodType concatBootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class,
                Object[].class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The call type (int, int) String. It must agree with the arguments and cast used in concat.
     */
    private static MethodType concatType() {
        Class<?>[] parameters = {int.class, int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 6. toBoolean keeps its result as a seed that feeds only the first branch condition.
     */
    private static int dynamicInt4() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440944),
                        null);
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

    private static int dynamicInt5() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440948),
                        null);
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

    private static int dynamicInt6() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440949),
                        null);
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

    private static int dynamicInt7() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440929),
                        null);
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

    /**
     * Cell 10. Called only when toBoolean's first condition holds, and its result is discarded.
     */
    private static int dynamicInt8() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440877),
                        null);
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

    private static int dynamicInt9() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440952),
                        null);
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

    private static int dynamicInt10() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440958),
                        null);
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

    private static int dynamicInt11() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440945),
                        null);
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

    /**
     * Cell 14. Reached only through toBoolean's second branch, with its result ignored.
     */
    private static int dynamicInt12() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902436814),
                        null);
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

    private static int dynamicInt13() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440901),
                        null);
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

    private static int dynamicInt14() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440949),
                        null);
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

    private static int dynamicInt15() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440944),
                        null);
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

    private static int dynamicInt16() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440948),
                        null);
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

    /**
     * Cell 19. Called from toBoolean's third branch, and its value is not used.
     */
    private static int dynamicInt17() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902439952),
                        null);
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

    private static int dynamicInt18() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440851),
                        null);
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

    private static int dynamicInt19() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440901),
                        null);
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

    private static int dynamicInt20() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440948),
                        null);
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

    private static int dynamicInt21() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440946),
                        null);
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

    private static int dynamicInt22() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440925),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int dynamicInt23() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 26 is the last slot, so adding another linked method needs a new index and a larger
     * cells array.
     */
    private static int dynamicInt24() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", noArgsType(), 902440928),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches each linked call site or handle, or the error raised while linking it
    private static final class Linkage {
        /**
         * One slot per linked method, using indices 0 to 26. An atomic array lets concurrent
         * callers publish and read slots without locking.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(27);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value or error is set at each call site that creates an entry.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet fills the slot only while it is empty. Reading the slot back returns the
         * winner, so every racing thread then uses the same site or the same error.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every access, which makes a failed link permanent for that
         * slot.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap and checks its result. The third argument is taken to be the expected
         * MethodType, so callers must pass lookup, name and type in that order.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A site whose target type differs from the requested type is rejected here,
                // before any invokeExact could fail on it later.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Any other throwable is wrapped in BootstrapMethodError, which is a LinkageError
                // and so is caught and cached by the callers.
                throw new BootstrapMethodError(thrown);
            }
        }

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
         * Converts a reflective lookup failure into the matching LinkageError. A LinkageError
         * cause is returned directly. IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts, and anything else becomes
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
            // The new error's cause is the original cause when there is one, otherwise the
            // exception itself, so the stack trace still leads back to the lookup.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets a checked exception escape without being declared. The
            // RuntimeException return type lets callers write throw pass(...), although this
            // method never returns normally.
            throw (T) thrown;
        }
    }
}
