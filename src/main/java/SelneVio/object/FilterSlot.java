/*
 * Decides whether an ItemStack may go into a slot tied to an Inventory. It picks one of two int
 * codes by the stack's item and maps that code to a Boolean through toTriState. Each constantN
 * helper gets its int from a CallSite that is linked on first use and then cached, together with
 * any LinkageError raised while linking, in one shared AtomicReferenceArray. Cell 1 holds the
 * bootstrap MethodHandle that all the other cells need. Cells 0 and 2 to 23 each hold one call
 * site. Caching goes through compareAndSet, so the first outcome stored in a cell is the one every
 * later call sees.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by ExampleShield | All rights reserved. Questions? -> t.me/example_shield")
public class FilterSlot extends ItemSlotBase
{
    public final Inventory inventory;

    /**
     * Only the Inventory is kept here; the slot handler, coordinates and id go to ItemSlotBase.
     */
    public FilterSlot(Inventory inventory, SlotHandler slotHandler, int xCoord, int yCoord, int id) {
        super(slotHandler, xCoord, yCoord, id);
        this.inventory = inventory;
    }

    /**
     * The stack must be non-null, because getItem is called on it directly. Stacks holding
     * ItemConstants.TARGET_ITEM use constant0 and all others use constant1. The int is mapped by
     * toTriState and then unboxed, so a value equal to NULL_CODE would make booleanValue throw
     * NullPointerException.
     */
    @Override
    public boolean isItemValid(ItemStack par1ItemStack)
    {
        if (par1ItemStack.getItem() == ItemConstants.TARGET_ITEM) {
            return toTriState(constant0()).booleanValue();
        } else {
            return toTriState(constant1()).booleanValue();
        }
    }

    /**
     * These three codes are public, static and not final, so assigning to them changes
     * toTriState's mapping for every caller from then on.
     */
    public static int TRUE_CODE  = 24719;
    public static int FALSE_CODE = 22082;
    public static int NULL_CODE  = 20529;


    // Maps a status code to TRUE, FALSE or null; unknown codes give FALSE.
    public static Boolean toTriState(int code) {
        // The branches below only evaluate linked constants; their results are discarded.
        int first = constant2();
        // Adding and then subtracting the same literal cancels under int wraparound. This test is
        // therefore (constant3() + constant2()) * constant4() < constant5(). Only one branch runs,
        // so constants in untaken branches stay unlinked until some call reaches them. A linkage
        // error from any of them propagates out before the code is checked.
        if ((constant3() + 1330093979 + (first - 1330093979)) * constant4() + 2128614714 - 2128614714 < constant5()) {
            constant6();
        } else if ((constant7() ^ constant8()) != constant9()) {
            constant10();
        } else if ((constant11() << constant12()) % constant13() - 1118759631 - -1118759631 >= constant14()) {
            constant15();
        } else {
            // The paired literals cancel, leaving (constant16() - constant17()) * constant18() /
            // constant19(). A zero from constant19 throws ArithmeticException.
            int quotient = ((constant16() - 1332361136 - (constant17() - 1332361136)) * constant18() - 388490998 - -388490998)
                    / constant19() - 1792598610 - -1792598610;
            // Addition binds tighter than ^, so this reduces to ((constant20() & constant21()) +
            // quotient) ^ constant22().
            int mixed = (constant20() & constant21()) + 2119682712 + (quotient - 2119682712) ^ constant22();
        }
        // The code is compared with the fields' current values in the order TRUE, FALSE, NULL. If
        // two fields were set equal, the earlier check wins. With the initial values,
        // toTriState(24719) returns Boolean.TRUE and toTriState(20529) returns null.
        if (code == TRUE_CODE) {
            return Boolean.TRUE;
        }
        if (code == FALSE_CODE) {
            return Boolean.FALSE;
        }
        if (code == NULL_CODE) {
            return null;
        }
        return Boolean.FALSE;
    }


    /**
     * Reads cell 0. If the cell is empty, it links a call site by passing the bootstrap handle, a
     * fresh lookup, the name "c", the type ()int and a numeric argument to Linkage.site, or it
     * stores the LinkageError instead. It then invokes the site's target. invokeExact needs the
     * target type to be exactly ()int, which site has already checked.
     */
    private static int constant0() {
        Linkage L = Linkage.cells.get(0);
        if (L == null) {
            try {
                // keep may return a Linkage stored by another thread that got there first. L is
                // whatever the cell ends up holding, not necessarily the object built on this
                // line.
                L = Linkage.keep(0,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902449016), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(0, null,  ex);
            }
        }
        try {
            // L.get() rethrows a stored LinkageError. A failed link therefore fails again on every
            // call and is never retried.
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            // pass always throws, so this throw is never reached. It is there only to satisfy the
            // compiler's flow analysis.
            throw  Linkage.pass(t);
        }
    }

    /**
     * Looks up a static method on ConstantBootstrap that has bootstrapType's signature. A
     * ReflectiveOperationException is turned into a LinkageError through failure and cached in
     * cell 1, so every later call rethrows that same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage L = Linkage.cells.get(1);
        if (L == null) {
            try {
                MethodHandle mh = MethodHandles.lookup().findStatic(ConstantBootstrap.class,  "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType());
                L = (Linkage) Linkage.keep(1, (mh), (LinkageError)null);
            } catch (ReflectiveOperationException ex) {
                LinkageError ex2 =  Linkage.failure(ex);
                L = Linkage.keep(1, (null), ex2);
            } catch (LinkageError ex) {
                L = Linkage.keep(1, null, ex);
            }
        }
        return (MethodHandle) L.get();
    }

    /**
     * The parameters (Lookup, String, MethodType, int) match, one for one, the four arguments each
     * helper passes to Linkage.site after the handle.
     */
    private static MethodType bootstrapType() {
        return  MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, int.class });
    }


    /**
     * site compares the call-site target's type against this value with equals. MethodType
     * equality is by value, so building a fresh instance on every call still matches.
     */
    private static MethodType constantType() {
        return MethodType.methodType(int.class,  (Class<?>[]) new Class[] { });
    }


    /**
     * Same scheme as constant0, using cell 2 and its own numeric argument. From here on, each
     * helper constantN uses cell N + 1.
     */
    private static int constant1() {
        Linkage L = Linkage.cells.get(2);
        if (L == null) {
            try {
                L = Linkage.keep(2,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902459829), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(2, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * toTriState calls this helper first, so cell 3 is linked before any other cell used there.
     */
    private static int constant2() {
        Linkage L = Linkage.cells.get(3);
        if (L == null) {
            try {
                L = Linkage.keep(3,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440944), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(3, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Used in the first test of toTriState, which runs on every call. It is linked on the first
     * call just after constant2.
     */
    private static int constant3() {
        Linkage L = Linkage.cells.get(4);
        if (L == null) {
            try {
                L = Linkage.keep(4,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440948), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(4, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Used as the multiplier in the first test; int multiplication wraps silently on overflow.
     */
    private static int constant4() {
        Linkage L = Linkage.cells.get(5);
        if (L == null) {
            try {
                L = Linkage.keep(5,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440949), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(5, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant5() {
        Linkage L = Linkage.cells.get(6);
        if (L == null) {
            try {
                L = Linkage.keep(6,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440929), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(6, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Reached only when the first test of toTriState holds.
     */
    private static int constant6() {
        Linkage L = Linkage.cells.get(7);
        if (L == null) {
            try {
                L = Linkage.keep(7,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440877), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(7, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * constant7 through constant9 are linked only once toTriState's first test has failed.
     */
    private static int constant7() {
        Linkage L = Linkage.cells.get(8);
        if (L == null) {
            try {
                L = Linkage.keep(8,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440952), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(8, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant8() {
        Linkage L = Linkage.cells.get(9);
        if (L == null) {
            try {
                L = Linkage.keep(9,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440958), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(9, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant9() {
        Linkage L = Linkage.cells.get(10);
        if (L == null) {
            try {
                L = Linkage.keep(10,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440945), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(10, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Reached only when the second test of toTriState holds.
     */
    private static int constant10() {
        Linkage L = Linkage.cells.get(11);
        if (L == null) {
            try {
                L = Linkage.keep(11,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902436814), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(11, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant11() {
        Linkage L = Linkage.cells.get(12);
        if (L == null) {
            try {
                L = Linkage.keep(12,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440901), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(12, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Used as a shift count. Java uses only the low five bits of an int shift, so a value of 33
     * shifts by 1.
     */
    private static int constant12() {
        Linkage L = Linkage.cells.get(13);
        if (L == null) {
            try {
                L = Linkage.keep(13,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440949), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(13, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Used as the % divisor in the third test.
     */
    private static int constant13() {
        Linkage L = Linkage.cells.get(14);
        if (L == null) {
            try {
                L = Linkage.keep(14,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440944), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(14, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant14() {
        Linkage L = Linkage.cells.get(15);
        if (L == null) {
            try {
                L = Linkage.keep(15,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440948), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(15, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Reached only when the third test of toTriState holds.
     */
    private static int constant15() {
        Linkage L = Linkage.cells.get(16);
        if (L == null) {
            try {
                L = Linkage.keep(16,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902439952), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(16, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * constant16 through constant22 are linked only when all three tests of toTriState fail.
     */
    private static int constant16() {
        Linkage L = Linkage.cells.get(17);
        if (L == null) {
            try {
                L = Linkage.keep(17,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440851), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(17, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant17() {
        Linkage L = Linkage.cells.get(18);
        if (L == null) {
            try {
                L = Linkage.keep(18,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440901), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(18, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant18() {
        Linkage L = Linkage.cells.get(19);
        if (L == null) {
            try {
                L = Linkage.keep(19,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440948), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(19, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * Used as a divisor; int division truncates toward zero, so -7 / 2 gives -3.
     */
    private static int constant19() {
        Linkage L = Linkage.cells.get(20);
        if (L == null) {
            try {
                L = Linkage.keep(20,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440946), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(20, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant20() {
        Linkage L = Linkage.cells.get(21);
        if (L == null) {
            try {
                L = Linkage.keep(21,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440925), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(21, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    private static int constant21() {
        Linkage L = Linkage.cells.get(22);
        if (L == null) {
            try {
                L = Linkage.keep(22,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440952), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(22, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }


    /**
     * This is the last helper, and it uses cell 23, the highest index in the 24-slot array.
     */
    private static int constant22() {
        Linkage L = Linkage.cells.get(23);
        if (L == null) {
            try {
                L = Linkage.keep(23,  Linkage.site( bootstrapHandle(),  MethodHandles.lookup() , "c",  constantType(), 902440928), (LinkageError)null);
            } catch (LinkageError ex) {
                L = Linkage.keep(23, null,  ex);
            }
        }
        try {
            return (int) ((CallSite) L.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw  Linkage.pass(t);
        }
    }





    // Caches each lazily linked value or the error raised while linking it.
    private static final class Linkage {
        /**
         * A null cell means linking has not yet been attempted there. Once a cell is set it never
         * changes, so 24 cells cover indices 0 to 23, and any other index throws
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);


        /**
         * Holds a MethodHandle in cell 1 and a CallSite in every other cell. It is null when error
         * is set.
         */
        final Object value;


        final LinkageError error;


        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }


        /**
         * compareAndSet writes only into a still-empty cell. A thread that loses a race discards
         * its own Linkage and returns the winner's, and a stored error is never replaced by a
         * later success.
         */
        static Linkage keep(int id, Object value, LinkageError errors) {
            cells.compareAndSet(id, null, new Linkage(value, errors));
            return cells.get(id);
        }


        /**
         * The same error instance is thrown on every call, so callers see one consistent failure.
         */
        Object get() {
            if (this.error != null) throw this.error;
            return this.value;
        }


        /**
         * Calls the bootstrap with all the arguments and requires a CallSite whose target type
         * equals bsmArgs[2]. For (lookup, "c", ()int, n), bsmArgs[2] is ()int. Errors pass through
         * unchanged, and any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... bsmArgs) {
            try {
                Object result = bootstrap.invokeWithArguments(bsmArgs);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(bsmArgs[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }


        /**
         * The bootstrap must take at least two parameters, the first a Lookup. Its result is
         * passed through an identity handle for the class in bsmArgs[2], which converts it to that
         * type or throws.
         */
        static Object constant(MethodHandle bootstrap, Object... bsmArgs) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class) bsmArgs[2]).invoke(bootstrap.invokeWithArguments(bsmArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }


        /**
         * If the cause is already a LinkageError, it is returned as is. Otherwise the error type
         * follows the exception's type, with IncompatibleClassChangeError as the default. For
         * example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same
         * message, caused by that exception.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) return (LinkageError) ex.getCause();
            LinkageError err = (LinkageError) new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) err = (LinkageError) new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException) err = (LinkageError) new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException) err = (LinkageError) new NoSuchFieldError(ex.getMessage());
            err.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return err;
        }


        /**
         * At the call sites T is inferred as RuntimeException, so any throwable, checked ones
         * included, leaves undeclared. The method never returns; its return type lets callers
         * write "throw" in front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
