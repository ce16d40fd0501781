/*
 * Forwards update and initialize calls to an array of RottenChild children, with the first index
 * and initialize's results decided by int codes that toBoolean turns into Booleans. Those codes
 * come from site0 through site24. Each of these links a CallSite on first use through a static
 * bootstrap method on ConstantBootstrap, then invokes its no-argument int target. The nested
 * Linkage class stores each linked site, the bootstrap handle, or the LinkageError hit while
 * linking, in its own slot of one shared 26-slot atomic array. A slot is settled once, and every
 * later call returns the same site or rethrows the same error.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by Obscura | All rights reserved. Questions? -> chat.example/Obscura")

public class RottenObject implements RottenChild {

    /**
     * Holds the children that update and initialize visit in index order. The array must be
     * non-null, since both loops read its length, and a null element throws when it is reached.
     * The caller's array reference is stored, so later changes made through that reference are
     * seen here.
     */
    public RottenChild[] children;
    /**
     * Status codes that toBoolean compares against. They are static but not final, so each call
     * compares id with whatever values the fields hold at that moment.
     */
    public static int TRUE_CODE=19560,FALSE_CODE=26544,NULL_CODE=7780;

    public RottenObject(RottenChild[] children) {
        this.children = children;
    }

    public void update() {
        // The start index is 1 when toBoolean(site0()) is TRUE, skipping children[0], and 0 when
        // it is FALSE. With three children and TRUE, only children[1] and children[2] are updated.
        // A null from toBoolean makes booleanValue() throw NullPointerException before any child
        // runs.
        for (int i = RottenObject.toBoolean(site0()).booleanValue() ? 1 : 0; i < children.length; i++) {
            children[i].update();
        }
    }

    public boolean initialize(RottenContext context) {
        // Uses the same start rule as update, but the decision comes from site1's own linked call
        // site. Children are initialized in order.
        for (int i = RottenObject.toBoolean(site1()).booleanValue() ? 1 : 0; i < children.length; i++) {
            // The first child that returns false ends the loop, so later children are never
            // initialized. The result then comes from toBoolean(site2()), unboxed to boolean, and
            // a null there throws NullPointerException.
            if (!children[i].initialize(context))
                return RottenObject.toBoolean(site2());
        }
        // Reached when no visited child failed, which includes an empty array and a single child
        // skipped by a start index of 1. The result is unboxed again, so a code that maps to null
        // throws here.
        return RottenObject.toBoolean(site3());
    }

    // Maps a status code to TRUE, FALSE or null; unknown codes map to FALSE.
    public static Boolean toBoolean(int id){
        // Each site called in this block is linked on first use and invoked, and any exception it
        // raises propagates out of toBoolean. The returned Boolean depends only on id and the
        // three code fields.
        int seed = site4();
        // The tests run in order and only the first that holds takes its branch, so whether site8,
        // site12, site17 or the final block runs depends on the values the earlier sites return.
        if ((site5() - 377843616 + (seed - -377843616)) * site6() + 420253660 - 420253660 < site7()) {
            site8();
        } else if ((site9() ^ site10()) != site11()) {
            site12();
        } else if ((site13() << site14()) % site15() - 818208547 - -818208547 >= site16()) {
            site17();
        } else {
            // site21 is a divisor here, so a zero from it throws ArithmeticException.
            int scratch = ((site18() - 1379528329 - (site19() - 1379528329)) * site20() + 1637285004 - 1637285004)
                    / site21() - 724633101 - -724633101;
            int mixed = (site22() & site23()) - 1736789100 + (scratch - -1736789100) ^ site24();
        }

        // The codes are checked in the order TRUE, FALSE, NULL, so if two fields held the same
        // value the earlier check would win. An id matching none of them, such as 0 with the
        // default codes, returns FALSE.
        if(id == TRUE_CODE)
            return Boolean.TRUE;
        if(id == FALSE_CODE)
            return Boolean.FALSE;
        if(id == NULL_CODE)
            return null;
        return Boolean.FALSE;
    }

    // Each siteN lazily links a dynamic call site through the bootstrap method, caches it and invokes it.
    private static int site0() {
        // Slot 0 belongs to site0. A null slot means no link has finished yet, while a filled slot
        // holds either the CallSite or the error from the attempt that won the slot.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrap() runs inside this try, so a LinkageError from finding the bootstrap
                // method is also cached in this site's slot. If another thread filled the slot
                // first, keep returns that thread's result instead of this one.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902447175), null);
            } catch (LinkageError failed) {
                // Link failures are cached, not retried, so every later site0 call rethrows this
                // same error from get().
                linked = Linkage.keep(0, null, failed);
            }
        }
        try {
            // invokeExact requires the target type to be exactly ()int, and Linkage.site checked
            // this while linking. When the slot holds an error, get throws before the cast is
            // reached.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // Any throwable from the target, checked or not, is rethrown as it is through pass.
            // The throw keyword only satisfies the compiler, since pass never returns.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        // Slot 1 caches the bootstrap MethodHandle shared by every site method, so the lookup's
        // outcome is stored once and reused by all of them.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Finds a static method on ConstantBootstrap with the signature from
                // bootstrapType, using this class's own lookup for access checks.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException failed) {
                // Reflective lookup failures are checked exceptions, so failure converts each one
                // to a matching LinkageError before caching. This keeps every stored error
                // unchecked.
                linked = Linkage.keep(1, null, Linkage.failure(failed));
            } catch (LinkageError failed) {
                linked = Linkage.keep(1, null, failed);
            }
        }
        // Throws the cached error if the lookup failed; otherwise returns the handle.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches the four values that Linkage.site passes: the caller's lookup, the name, the
        // site's type and an int.
        Class<?>[] p = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, p);
    }

    private static MethodType siteType() {
        // Every site here takes no arguments and returns int. This type is both the one requested
        // from the bootstrap method and the one Linkage.site checks the target against.
        Class<?>[] p = {};
        return MethodType.methodType(int.class, p);
    }

    private static int site1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                // site0, site1 and site2 pass the same int to the bootstrap method but link into
                // separate slots, so each gets a CallSite from its own bootstrap call.
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902447175), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(2, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902447175), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(3, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902458271), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(4, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site4() {
        // Slot numbers run one ahead of site numbers after site0, because slot 1 holds the
        // bootstrap handle; site4 therefore uses slot 5.
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(5, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(6, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(7, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440929), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(8, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440877), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(9, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(10, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440958), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(11, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440945), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(12, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902436814), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(13, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(14, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(15, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(16, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(17, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902439952), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(18, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440851), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(19, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(20, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(21, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440946), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(22, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440925), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(23, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site23() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(24, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site24() {
        // site24 uses slot 25, the last of the 26 slots in Linkage.cells.
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440928), null);
            } catch (LinkageError failed) {
                linked = Linkage.keep(25, null, failed);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static final class Linkage {
        /**
         * Holds one slot per site method plus one for the bootstrap handle: slot 0 for site0, slot
         * 1 for bootstrap, and slots 2 to 25 for site1 to site24. AtomicReferenceArray lets
         * threads link concurrently while agreeing on one result per slot.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);

        /**
         * Holds the linked CallSite or MethodHandle. It is null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into a null slot, so the first attempt to finish wins. Reading
         * the slot back returns that winner, which can differ from the value passed in when
         * threads race.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored LinkageError on each call, so one failed link keeps failing the same
         * way.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments holds the lookup, name, type and extra int in that order, matching
                // bootstrapType.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType. A target of any other type is rejected
                // here, which guarantees the later invokeExact sees ()int.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error failure) {
                // Errors thrown by the bootstrap method pass through unchanged. The
                // ClassCastException and WrongMethodTypeException raised above are not Errors, so
                // they fall to the next handler.
                throw failure;
            } catch (Throwable failure) {
                // BootstrapMethodError is a LinkageError, so the site methods' catch of
                // LinkageError caches it in their slot.
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Requires a bootstrap handle with at least two parameters, the first being a
                // Lookup. Otherwise BootstrapMethodError is thrown without invoking it.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Passing the result through identity for the class in arguments[2] casts it to
                // that class, or unboxes it when the class is primitive. A mismatch fails with an
                // exception that the handler below wraps as BootstrapMethodError.
                return MethodHandles.identity((Class<?>)arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error failure) {
                throw failure;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(ReflectiveOperationException failed) {
            // A cause that is already a LinkageError is returned as it is.
            if (failed.getCause() instanceof LinkageError) {
                return (LinkageError) failed.getCause();
            }
            // IncompatibleClassChangeError is the default. The checks below replace it for the
            // three kinds with direct counterparts; for example, NoSuchMethodException becomes
            // NoSuchMethodError with the same message.
            LinkageError error = new IncompatibleClassChangeError(failed.getMessage());
            if (failed instanceof IllegalAccessException) {
                error = new IllegalAccessError(failed.getMessage());
            }
            if (failed instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(failed.getMessage());
            }
            if (failed instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(failed.getMessage());
            }
            // The new error keeps the original cause, or the exception itself when there is none,
            // so its stack trace still leads back to the failed lookup.
            error.initCause(failed.getCause() == null ? failed : failed.getCause());
            return error;
        }

        /**
         * T is erased to Throwable, so the unchecked cast never fails and any throwable, checked
         * ones included, leaves pass without being declared or wrapped. The RuntimeException
         * return type only lets callers write throw pass(x); no value is ever returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
