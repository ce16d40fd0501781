/*
 * Decides whether an avoid-entity goal starts or keeps running by first checking the owner's tamed
 * state and the parent goal, then reading an int from one of two call sites and turning it into a
 * Boolean with toBoolean. Each site$ accessor links its CallSite on first use. It does this
 * through a bootstrap handle from handle$0 and caches either the site or the LinkageError in a
 * shared 26-slot array in Linkage$. Later calls reuse that cell and invoke the site's current
 * target. toBoolean also calls site$4 to site$24, which link and cache the same way.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by SampleShield | All rights reserved. Questions? -> t.me/SampleShieldHelp")

public class UntamedAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
    /**
     * Same object as the owner given to the parent goal; its tamed state is read on every check,
     * so taming the creature later changes which call site each check uses.
     */
    public final TameableCreature tameable;
    public static int TRUE_CODE = 27755;
    public static int FALSE_CODE = 4680;
    public static int NULL_CODE = 11220;

    /**
     * avoidDistance, farSpeed and nearSpeed go to the parent goal unchanged; this class only adds
     * the tamed check and the call-site lookups.
     */
    public UntamedAvoidEntityGoal(TameableCreature owner, Class<T> classTarget, float avoidDistance, double farSpeed, double nearSpeed) {
        // The last argument is a method reference to the test method of IS_ALIVE,
        // passed on unchanged.
        super(owner, classTarget, avoidDistance, farSpeed, nearSpeed, EntityPredicates.IS_ALIVE::test);
        // Kept as TameableCreature so isTamed can be called without casting the parent's entity
        // field.
        this.tameable = owner;
    }

    @Override
    public boolean shouldExecute() {
        // The && short-circuits, so when the owner is tamed super.shouldExecute() is not called
        // and site$1 decides. When untamed, site$0 decides if the parent goal agrees, otherwise
        // site$1. The parent's answer only picks the site and is never returned directly.
        return !this.tameable.isTamed() && super.shouldExecute() ? toBoolean(site$0()).booleanValue() : toBoolean(site$1()).booleanValue();
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Mirrors shouldExecute with site$2 and site$3. site$2 links with the same int argument as
        // site$0, and site$3 with the same one as site$1, but each has its own cache cell and is
        // linked separately.
        return !this.tameable.isTamed() && super.shouldContinueExecuting() ? toBoolean(site$2()).booleanValue() : toBoolean(site$3()).booleanValue();
    }

    /**
     * Maps a code from a call site to a Boolean. A code equal to TRUE_CODE gives
     * TRUE, FALSE_CODE gives FALSE, NULL_CODE gives null, and any other value
     * gives FALSE. The three fields are public and not final, so changing them at runtime changes
     * the mapping.
     */
    public static Boolean toBoolean(int code) {
        // Filler arithmetic: the computed values are never used
        int mut = site$4();
        // Even though the results are discarded, each call on the taken branch links its site on
        // first use and invokes its target, so a linkage error in any of them makes toBoolean
        // throw before the code is compared.
        if ((site$5() - 1168713908 + (mut - -1168713908)) * site$6() + 337394006 - 337394006 < site$7()) {
            site$8();
        } else if ((site$9() ^ site$10()) != site$11()) {
            site$12();
        } else if ((site$13() << site$14()) % site$15() + 983633987 - 983633987 >= site$16()) {
            site$17();
        } else {
            int filler = ((site$18() - -747837761 - (site$19() - -747837761)) * site$20() - 2096504948 - -2096504948)
                    / site$21() + 1445160243 - 1445160243;
            int folded = (site$22() & site$23()) + 1711796122 + (filler - 1711796122) ^ site$24();
        }

        // The three fields are read at call time and tested in this order, so if two collide the
        // earlier test wins: with FALSE_CODE set to 27755 and TRUE_CODE left at 27755, code 27755
        // gives TRUE.
        return code == TRUE_CODE ? Boolean.TRUE : (code == FALSE_CODE ? Boolean.FALSE : (code == NULL_CODE ? null : Boolean.FALSE));
    }

    /**
     * Links cell 0 by calling the handle$0 bootstrap with this class's lookup, the name "c", the
     * type ()int and an int constant, then invokes the site's current target with no arguments.
     */
    private static int site$0() {
        // A null cell means no thread has finished linking this site yet.
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // Two threads may both run the bootstrap here, but keep stores only the first
                // holder and returns it to both, so every caller uses one CallSite.
                linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902450076), null);
            } catch (LinkageError error) {
                // Linkage$.site turns non-Error throwables into BootstrapMethodError, a
                // LinkageError, so those are cached. Other Errors pass through uncached, and the
                // next call retries the link.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // A cached error is thrown again on every call without re-running the bootstrap. The
            // (int) cast makes the symbolic type ()int, which invokeExact needs to match the
            // target type that Linkage$.site already checked.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the Throwable unchanged, checked or not. The throw keyword exists only
            // for the compiler, since pass never returns.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Every site$ method uses this bootstrap handle, which is cached in cell 1. Only the first
     * successful caller runs findStatic.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs a static method on ConstantBootstrap with exactly the type$0
                // signature. A wrong name, type or access fails here rather than at invoke time.
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // Linkage$ can cache only a LinkageError, so failure turns the reflective
                // exception into the matching LinkageError subclass.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        // If the lookup failed, get throws the cached error here. The calling site$ method then
        // catches it and stores it in its own cell too.
        return (MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, MethodType, int) returning CallSite matches the argument list each site$
     * method passes: lookup, "c", type$1() and one int.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * ()int is both the type requested from the bootstrap and the type Linkage$.site checks.
     * MethodType equality is by value, so the fresh instance built on each call still compares
     * equal.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 2; the int argument differs from site$0, so the bootstrap may return a different
     * target.
     */
    private static int site$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902444479), null);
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
     * Cell 3, with the same int argument as site$0. The bootstrap still runs again for this cell
     * and may return a distinct CallSite instance.
     */
    private static int site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902450076), null);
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
     * Cell 4, with the same int argument as site$1.
     */
    private static int site$3() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902444479), null);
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

    /**
     * From here on, site$N uses cell N+1, so site$24 ends at cell 25.
     */
    private static int site$4() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440944), null);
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
                linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948), null);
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

    private static int site$6() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440949), null);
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

    private static int site$7() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440929), null);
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
                linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440877), null);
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
                linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440952), null);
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

    private static int site$10() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440958), null);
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

    private static int site$11() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440945), null);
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
                linked = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902436814), null);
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
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440901), null);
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

    /**
     * Shares its int argument with site$6 but is cached in its own cell.
     */
    private static int site$14() {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440949), null);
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
     * Shares its int argument with site$4.
     */
    private static int site$15() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440944), null);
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
     * Shares its int argument with site$5 and site$20.
     */
    private static int site$16() {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948), null);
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
                linked = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902439952), null);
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
                linked = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440851), null);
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
                // Shares its int argument with site$13.
                linked = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440901), null);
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
                linked = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440948), null);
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
                linked = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440946), null);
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

    private static int site$22() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440925), null);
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

    private static int site$23() {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                // Shares its int argument with site$9.
                linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Cell 25 is the last index of the 26-slot array. Any further site would need the array in
     * Linkage$ to grow, or cells.get throws IndexOutOfBoundsException.
     */
    private static int site$24() {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(), 902440928), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Write-once holder of either a linked value or the LinkageError from linking it, plus the
     * static array that serves as the shared cache.
     */
    private static final class Linkage$ {
        /**
         * 26 slots: cell 0 for site$0, cell 1 for handle$0, and cells 2 to 25 for site$1 to
         * site$24.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(26);
        /**
         * Callers pass either a value with a null error or a null value with an error, so exactly
         * one of the two is meaningful.
         */
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet succeeds only while the cell is still null. Reading the cell back means a
         * thread that loses the race gets the winner's holder, and its own result is dropped.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * The error takes priority, and the same error instance is thrown on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Expects arguments in the order lookup, name, type, extra, so arguments[2] must be the
         * MethodType requested by the caller.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                // invokeWithArguments spreads the array and converts boxed values, so the boxed
                // int reaches the bootstrap's int parameter.
                Object made = bootstrap.invokeWithArguments(arguments);
                // A null result also fails instanceof and ends up wrapped in BootstrapMethodError.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                // Errors, LinkageError included, pass through unchanged, so callers can cache them
                // directly.
                throw error;
            } catch (Throwable thrown) {
                // Everything else, including the two exceptions thrown above, becomes a
                // BootstrapMethodError so it fits the LinkageError cache.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * If the reflective exception already wraps a LinkageError, that cause is returned as is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // IncompatibleClassChangeError is the default; for example, ClassNotFoundException
                // ends up here. The three exception types checked next are sibling classes, so at
                // most one of them replaces this default.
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

                // initCause works because each error was built with a message only. The original
                // cause is preferred, so the stack trace points at the root problem.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * T is inferred as RuntimeException at each call, so the compiler needs no throws clause.
         * At runtime the cast is erased, and the original Throwable is thrown unchanged.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
