package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleChannel")
public abstract class PassiveBeeGoal extends Goal {
    public final Bee bee;
    // Status codes compared against the values of the linked call sites.
    public static int TRUE_CODE = 7775;
    public static int FALSE_CODE = 19787;
    public static int NULL_CODE = 8190;

    /**
     * The bee is fixed at construction and read by both execution checks.
     */
    public PassiveBeeGoal(final Bee bee) {
        this.bee = bee;
    }

    /**
     * The subclass's start condition. shouldExecute evaluates it before the bee check.
     */
    public abstract boolean canBeeStart();

    /**
     * The subclass's condition for carrying on. shouldContinueExecuting evaluates it before the
     * bee check.
     */
    public abstract boolean canBeeContinue();

    @Override
    public boolean shouldExecute() {
        // The ternary's condition is the whole && expression. func_233678_J__ is only called when
        // canBeeStart() is true. Both branches go through the status mapping, and its Boolean
        // result is unboxed, so a null result throws NullPointerException here.
        return this.canBeeStart() && !this.bee.func_233678_J__() ? toBoolean(linkedValue0()) : toBoolean(linkedValue1());
    }

    @Override
    public boolean shouldContinueExecuting() {
        // Same shape as shouldExecute, with linkedValue2 and linkedValue3. These link their own
        // call sites in cells 3 and 4, even though their bootstrap arguments repeat those of
        // linkedValue0 and linkedValue1.
        return this.canBeeContinue() && !this.bee.func_233678_J__() ? toBoolean(linkedValue2()) : toBoolean(linkedValue3());
    }

    // Maps a status code to TRUE, FALSE or null; the arithmetic before it is never used.
    public static Boolean toBoolean(final int n) {
        final int seed = linkedValue4();
        if ((linkedValue5() - 957710325 + (seed - -957710325)) * linkedValue6() + 2090606584 - 2090606584 < linkedValue7()) {
            linkedValue8();
        } else if ((linkedValue9() ^ linkedValue10()) != linkedValue11()) {
            linkedValue12();
        } else if ((linkedValue13() << linkedValue14()) % linkedValue15() - 654529072 - -654529072 >= linkedValue16()) {
            linkedValue17();
        } else {
            final int mixed = ((linkedValue18() - 729648231 - (linkedValue19() - 729648231)) * linkedValue20() + 439802405 - 439802405) / linkedValue21()
                    - 799751364 - -799751364;
            final int unused = (linkedValue22() & linkedValue23()) - 1922946511 + (mixed - -1922946511) ^ linkedValue24();
        }
        // Codes are tested in this order, so if two status fields hold the same number, the
        // earlier result wins. A code matching none of them maps to FALSE. The fields are public
        // and not final, so reassigning one changes the mapping at run time.
        if (n == TRUE_CODE) {
            return Boolean.TRUE;
        }
        if (n == FALSE_CODE) {
            return Boolean.FALSE;
        }
        if (n == NULL_CODE) {
            return null;
        }
        return Boolean.FALSE;
    }
    
    private static int linkedValue0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linking runs at most once per cell. Only LinkageError is cached; any other Error
                // from the bootstrap propagates and leaves the cell empty, so the next call tries
                // again. If bootstrapHandle() throws its own cached failure, that failure is
                // caught here and stored in this cell as well.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902445480), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The int cast gives invokeExact the symbolic type ()int, which must equal the target
            // type checked in site(). Anything the target throws is rethrown unwrapped.
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the shared bootstrap handle, not a value, so the value cells skip index 1.
        // linkedValue0 uses cell 0, linkedValue1 uses cell 2, and so on up to linkedValue24 in
        // cell 25.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }
    
    private static MethodType bootstrapType() {
        // findStatic needs an exact signature match: (Lookup, String, MethodType, int) returning
        // CallSite. Any difference gives a NoSuchMethodException, which is turned into a
        // NoSuchMethodError and cached in cell 1.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }
    
    private static MethodType intSupplierType() {
        // The no-argument type returning int that site() compares each linked target against.
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(int.class, parameters);
    }
    
    private static int linkedValue1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902458044), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902445480), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902458044), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440929), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440877), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440958), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902436814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902439952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440851), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440925), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue23() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static int linkedValue24() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intSupplierType(), 902440928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    // Holds each lazily linked value, or the error its linking raised.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;
        
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        /**
         * The first result stored in a cell wins. compareAndSet only fills an empty slot, so a
         * thread that loses a race drops its own result and returns the one already there. Each
         * cell is written at most once.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }
        
        /**
         * A stored error is thrown again on every call, so a failed link is never retried and the
         * same LinkageError instance comes back each time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * Runs the bootstrap with the arguments lookup, name, type and one int. The result must be
         * a CallSite whose target has the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The callers use invokeExact, which needs an exact type match. arguments[2] is
                // the MethodType the caller passed, here ()int, so a mismatch fails once at link
                // time rather than on each call.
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
        
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Turns a reflective lookup failure into the LinkageError the VM would raise for the same
         * problem. A cause that is already a LinkageError is returned as is. Otherwise the error
         * type follows the exception's class and defaults to IncompatibleClassChangeError. The
         * underlying cause, or the exception itself, is attached.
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
            error.initCause((thrown.getCause() == null) ? thrown : thrown.getCause());
            return error;
        }
        
        /**
         * Rethrows any throwable, checked or not, without declaring it. T is inferred as
         * RuntimeException at the call site and the cast is erased, so no check happens. It never
         * returns; callers write "throw pass(...)" only so the compiler sees that path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
        
        static {
            // The 26 cells cover indices 0 to 25. A new linked value needs a larger array, or
            // cells.get throws IndexOutOfBoundsException.
            cells = new AtomicReferenceArray(26);
        }
    }
}
