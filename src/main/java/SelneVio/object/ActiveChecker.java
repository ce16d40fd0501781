/*
 * Decides whether an array of ComputeObject entries holds an active entry, and returns the answer
 * through int codes taken from lazily linked call sites. hasActive scans the entries and stops at
 * the first one with a nonzero id or a nonempty program list. It then turns the chosen site's int
 * into a Boolean with toBoolean, which maps the three RESULT codes and treats any other code as
 * false. Each dynamicIntN method links its call site on first use through the shared bootstrap
 * handle, then keeps the site, or the LinkageError from linking, in its own slot of Linkage.cells.
 * Later calls reuse that site or rethrow that error.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by CodeShield | All rights reserved. Questions? -> help.example/codeshield")
public class ActiveChecker {

    /**
     * toBoolean compares against the current values of these mutable static codes, so reassigning
     * one changes which int maps to true, false or null.
     */
    public static int RESULT_TRUE = 0x7162;
    public static int RESULT_FALSE = 0x3DFB;
    public static int RESULT_NULL = 0x2BF9;

    /**
     * Returns at the first entry with a nonzero id or at least one compute program, or after the
     * scan ends. A null array or null element throws NullPointerException. The Boolean from
     * toBoolean is unboxed, so a code equal to RESULT_NULL would throw NullPointerException here.
     */
    public static boolean hasActive(ComputeObject[] entries) {

        // The start index is 1 when the first linked site yields RESULT_TRUE and 0 otherwise, so a
        // start of 1 skips entries[0]. With an empty array, or with one element and a start of 1,
        // no entry is examined. booleanValue() on a null result throws NullPointerException.
        int index = toBoolean(dynamicInt0()).booleanValue() ? 0x1 : 0x0;

        while (true) {

            for (; index < entries.length; ++index) {

                ComputeObject entry = entries[index];

                // The id test comes before the program test, so an entry with both a nonzero id
                // and programs takes this branch.
                if (entry.getId() != 0) {
                    return toBoolean(dynamicInt1());
                }

                // getComputePrograms() must return a non-null array, or reading its length throws
                // NullPointerException.
                if (entry.getComputePrograms().length > 0) {
                    return toBoolean(dynamicInt2());
                }

            }

            // Reached only when no examined entry matched, which includes the empty case.
            return toBoolean(dynamicInt3());

        }

    }

    /**
     * Runs the linked calls below first, then maps the given code: RESULT_TRUE gives true,
     * RESULT_FALSE false, RESULT_NULL null, and anything else false. A linkage error or exception
     * from any of those calls escapes before the code is examined.
     */
    public static Boolean toBoolean(int RESULT_VALUE) {

        // Only the side effects of these linked calls matter; their values are discarded.
        int jitterVar0 = dynamicInt4();

        // Each constant is added and then removed again, which stays exact under wrapping int
        // arithmetic. The test is therefore (dynamicInt5() + jitterVar0) * dynamicInt6() <
        // dynamicInt7().
        if ((dynamicInt5() + 1647411428 + (jitterVar0 - 1647411428)) * dynamicInt6() + 153764847 - 153764847 < dynamicInt7()) {
            dynamicInt8();
        } else if ((dynamicInt9() ^ dynamicInt10()) != dynamicInt11()) {
            dynamicInt12();
        } else if ((dynamicInt13() << dynamicInt14()) % dynamicInt15() + 1335191565 - 1335191565 >= dynamicInt16()) {
            dynamicInt17();
        } else {
            // Reduces to (dynamicInt18() - dynamicInt19()) * dynamicInt20() / dynamicInt21(),
            // since subtracting -261276146 undoes subtracting 261276146 and the other constants
            // cancel the same way. A zero divisor throws ArithmeticException.
            int jitterVar1 = ((dynamicInt18() - 380813976 - (dynamicInt19() - 380813976)) * dynamicInt20() + 534683637 - 534683637) / dynamicInt21()
                    - 261276146 - -261276146;
            // Since ^ binds more loosely than + and -, this equals ((dynamicInt22() &
            // dynamicInt23()) + jitterVar1) ^ dynamicInt24().
            int jitterVar2 = (dynamicInt22() & dynamicInt23()) - 864037517 + (jitterVar1 - -864037517) ^ dynamicInt24();
        }

        // The codes are checked in the order TRUE, FALSE, NULL, so if two of them were set equal,
        // the first match decides.
        if (RESULT_VALUE == RESULT_TRUE) {
            return true;
        } else if (RESULT_VALUE == RESULT_FALSE) {
            return false;
        } else if (RESULT_VALUE == RESULT_NULL) {
            return null;
        } else {
            // An unknown code falls back to false rather than throwing.
            return false;
        }
    }

    /**
     * Reads slot 0. When the slot is empty, it builds the call site by running the bootstrap with
     * this class's lookup, the name "c", type ()int and an int argument, then takes whatever
     * record the slot holds after keep. Under a race the bootstrap may run more than once, but
     * every thread uses the one stored result.
     */
    private static int dynamicInt0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902437388), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The cast to int makes the invokeExact call type ()int, which matches the target type
            // that site already checked. Any other call type would throw WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable unchanged, checked or not, so callers see
            // exactly what the target threw.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Kept in slot 1 and shared by every dynamicIntN method, so later calls reuse the stored
     * handle or rethrow the stored error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of ConstantBootstrap whose type must equal
                // bootstrapType().
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // ReflectiveOperationException is checked, so failure converts it into an
                // unchecked LinkageError before it is cached.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The usual call-site bootstrap shape (lookup, name, type) plus one int argument, returning a
     * CallSite.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE});

    }

    /**
     * A no-argument method returning int, the type that site requires of every linked target.
     */
    private static MethodType intReturnType() {
        return MethodType.methodType(Integer.TYPE, new Class<?>[0]);
    }

    /**
     * Passes the same int argument as dynamicInt2 but uses its own slot, so the two sites are
     * linked and cached independently.
     */
    private static int dynamicInt1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902452885), null);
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

    private static int dynamicInt2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902452885), null);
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
     * Uses the same int argument as dynamicInt0 but its own slot, 4.
     */
    private static int dynamicInt3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902437388), null);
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

    /**
     * From dynamicInt1 onward, each method's slot is its number plus one, because slot 1 holds the
     * bootstrap handle; dynamicInt4 therefore uses slot 5.
     */
    private static int dynamicInt4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440944), null);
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

    private static int dynamicInt5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440948), null);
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

    private static int dynamicInt6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440949), null);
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

    private static int dynamicInt7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440929), null);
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

    private static int dynamicInt8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440877), null);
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

    private static int dynamicInt9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440952), null);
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

    private static int dynamicInt10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440958), null);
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

    private static int dynamicInt11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440945), null);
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

    private static int dynamicInt12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902436814), null);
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

    private static int dynamicInt13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440901), null);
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

    private static int dynamicInt14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440949), null);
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

    private static int dynamicInt15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440944), null);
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

    private static int dynamicInt16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440948), null);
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

    private static int dynamicInt17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902439952), null);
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

    private static int dynamicInt18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440851), null);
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

    private static int dynamicInt19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440901), null);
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

    private static int dynamicInt20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440948), null);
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

    private static int dynamicInt21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440946), null);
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

    private static int dynamicInt22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440925), null);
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

    private static int dynamicInt23() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440952), null);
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

    /**
     * Uses slot 25, the last of the 26 in cells, so a further linked method would need the array
     * enlarged.
     */
    private static int dynamicInt24() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intReturnType(), 902440928), null);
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

    // Caches each lazily linked call site (or its linkage failure) in a fixed slot.
    private static final class Linkage {

        /**
         * One slot per linked item: 0 and 2 through 25 for call sites, 1 for the bootstrap handle.
         * A null slot means not yet linked.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);

        /**
         * Holds the linked CallSite or MethodHandle; it is null whenever error is set.
         */
        final Object value;

        /**
         * Non-null when linking failed; get() then rethrows it on every access.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs a record only into an empty slot and then returns whatever the
         * slot holds. A thread that loses a race gets the winner's record, and its own record is
         * dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new ActiveChecker.Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the same LinkageError instance each time, so its stack trace stays that of the
         * first failure.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Runs the bootstrap and accepts only a CallSite whose target type equals arguments[2],
         * the requested MethodType. Errors pass through as thrown. Anything else, including the
         * ClassCastException and WrongMethodTypeException raised here, is wrapped in
         * BootstrapMethodError by the catch below.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns a LinkageError cause as it is; otherwise picks the matching error type, falling
         * back to IncompatibleClassChangeError. For example, a NoSuchMethodException with no cause
         * becomes a NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            LinkageError error;
            if (thrown.getCause() instanceof LinkageError) {
                error = (LinkageError) thrown.getCause();
            } else {
                error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The cause is the exception's own cause when there is one, so the chain goes
                // straight to the underlying problem.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            }

            return error;
        }

        /**
         * The cast to T is unchecked and erased, so the throwable is rethrown as it is, checked or
         * not. The RuntimeException return type only lets callers write throw Linkage.pass(...);
         * the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
