/*
 * A named on/off option that implements Option, whose visibility is a condition asked on every
 * isVisible call, and whose static fromCode turns one of three int codes into TRUE, FALSE or null.
 * Before fromCode compares its code, it calls the private valueN helpers. Each helper links a call
 * site once, through a bootstrap handle found by reflection on ConstantBootstrap, and then invokes
 * it with no arguments to get an int. The bootstrap handle and every call site are cached in one
 * shared 22-cell atomic array, so each cell is filled once and is never replaced. A linking
 * failure is cached as well, and every later call to that helper throws it again.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BooleanSupplier;

@ProtectionNotice(value = "Protected by ExampleShield | All rights reserved. Questions? -> support.example/shield")
public class Toggle implements Option {

    /**
     * These codes are public and not final, and fromCode reads their current values on each call,
     * so reassigning one changes which input maps to which result.
     */
    public static int TRUE_CODE = 0x11CF;
    public static int FALSE_CODE = 0x4078;
    public static int NULL_CODE = 0x7E33;

    /**
     * The flag is public as well as having accessors, and nothing synchronizes it, so writes from
     * other threads need outside ordering.
     */
    public boolean flag;

    public Toggle(boolean flag) {
        this.flag = flag;
    }

    public String name;
    /**
     * The default makes the option always visible; isVisible calls this supplier directly, so
     * setting it to null makes isVisible throw NullPointerException.
     */
    public BooleanSupplier visibility = () -> true;

    /**
     * This delegates to the one-argument constructor and then assigns the name; with
     * Toggle(boolean) alone the name stays null, and getName returns null.
     */
    public Toggle(String name, boolean flag) {
        this(flag);
        this.name = name;
    }

    /** Shows the toggle only while the condition holds; it is asked each time. */
    public Toggle setVisible(BooleanSupplier visibility) {
        // This returns the same instance so it can be chained after the constructor; the supplier
        // is stored as given and is not wrapped or null-checked.
        this.visibility = visibility;
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isVisible() {
        // The supplier is evaluated on every call and its answer is never cached, so visibility
        // can change between two calls without any setter being used.
        return visibility.getAsBoolean();
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * This returns a boxed Boolean so the NULL_CODE case can yield null; assigning the result
     * straight to a boolean will then throw NullPointerException on unboxing.
     */
    public static Boolean fromCode(int code) {
        // Arithmetic on dynamically linked values; the results are never used.
        int first = value0();
        int masked = value1() - 2061907096 + (first - -2061907096);
        int parity = masked * value2() - 384182392 - -384182392;
        if ((parity < value3())) {
            value4();
        } else {
            if ((value5() ^ value6()) != value7()) {
                value8();
            } else {
                if ((value9() << value10()) % value11() + 1675480124 - 1675480124 >= value12()) {
                    value13();
                } else {
                    int token = value14() - 1563925552 - (value15() - 1563925552);
                    int product = token * value16() + 613882628 - 613882628;
                    int q = product / value17();
                    int part = q - 166726062 - -166726062;
                    int bit = value18() & value19();
                    int term = bit + 871846395 + (part - 871846395);
                    int baseval = term ^ value20();
                }
            }
        }


        // The code is compared by value against the current statics in this order; with the
        // initial values, fromCode(0x11CF) returns TRUE and fromCode(0x4078) returns FALSE.
        if (code == TRUE_CODE) {
            return true;
        }
        if (code == FALSE_CODE) {
            return false;
        }
        // null here is a deliberate third result, separate from the false returned for unknown
        // codes.
        if (code == NULL_CODE) {
            return null;
        }
        // Any code that matches none of the three gives false, so a caller cannot tell an unknown
        // code from FALSE_CODE; for example, fromCode(0) returns false.
        return false;
    }

    // Each valueN() links an invokedynamic-style call site once and invokes it.
    private static int value0() {
        // The cell is read without locking, and null means no thread has linked it yet; several
        // threads may link at once, but keep lets only the first result stick.
        Linkage cached = Linkage.cells.get(0);
        if (cached == null) {
            try {
                // The bootstrap handle receives the lookup, the name "c", the type ()int and an
                // int argument; bind checks that it returned a CallSite whose target has exactly
                // that type.
                cached = Linkage.keep(0, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440944), null);
            } catch (LinkageError e) {
                // The failure is stored in place of a call site, so later calls rethrow this same
                // error through get() without trying to link again. A failed bootstrapHandle()
                // lookup also ends up here, cached in this helper's own cell.
                cached = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call-site type to equal the target type exactly, and the (int)
            // cast with no arguments produces ()int, the type bind already checked.
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            // Checked throwables from the target are rethrown unchanged rather than wrapped; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw Linkage.rethrow(t);
        }
    }

    
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap method handle, which is shared by every valueN helper, while
        // cells 0 and 2 to 21 hold call sites.
        Linkage cached = Linkage.cells.get(1);
        if (cached == null) {
            try {
                // The static method is looked up on ConstantBootstrap with the signature from
                // lookupType; if that signature does not match, findStatic fails and the error is
                // cached.
                cached = Linkage.keep(1, MethodHandles
                        .lookup()
                        .findStatic(
                                ConstantBootstrap.class,
                                "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",
                                lookupType()
                        ), null);
            } catch (ReflectiveOperationException e) {
                // Reflection failures are turned into a LinkageError so the cell only ever holds
                // one error type, and the valueN helpers catch just LinkageError.
                cached = Linkage.keep(1, null, Linkage.toLinkageError(e));
            } catch (LinkageError e) {
                cached = Linkage.keep(1, null, e);
            }
        }
        // If cell 1 holds an error, get() throws it here, and the calling helper stores it in its
        // own cell.
        return (MethodHandle) cached.get();
    }

    
    private static MethodType lookupType() {
        // This is the bootstrap signature: lookup, name, expected type and one int, returning a
        // CallSite.
        return (MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, int.class));
    }

    
    private static MethodType noArgType() {
        // This is the type every linked target must have; bind compares it with equals, not
        // assignability.
        return (MethodType.methodType(int.class));
    }

    /**
     * This works like value0, but caches in cell 2 with its own int argument; each helper valueN
     * uses cell N+1, since cell 1 belongs to the bootstrap handle.
     */
    private static int value1() {
        Linkage cached = Linkage.cells.get(2);
        if (cached == null) {
            try {
                cached = Linkage.keep(2, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(2, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value2() {
        Linkage cached = Linkage.cells.get(3);
        if (cached == null) {
            try {
                cached = Linkage.keep(3, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440949), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(3, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value3() {
        Linkage cached = Linkage.cells.get(4);
        if (cached == null) {
            try {
                cached = Linkage.keep(4, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440929), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(4, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value4() {
        Linkage cached = Linkage.cells.get(5);
        if (cached == null) {
            try {
                cached = Linkage.keep(5, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440877), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(5, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value5() {
        Linkage cached = Linkage.cells.get(6);
        if (cached == null) {
            try {
                cached = Linkage.keep(6, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440952), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(6, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value6() {
        Linkage cached = Linkage.cells.get(7);
        if (cached == null) {
            try {
                cached = Linkage.keep(7, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440958), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(7, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value7() {
        Linkage cached = Linkage.cells.get(8);
        if (cached == null) {
            try {
                cached = Linkage.keep(8, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440945), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(8, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value8() {
        Linkage cached = Linkage.cells.get(9);
        if (cached == null) {
            try {
                cached = Linkage.keep(9, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902436814), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(9, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value9() {
        Linkage cached = Linkage.cells.get(10);
        if (cached == null) {
            try {
                cached = Linkage.keep(10, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440901), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(10, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value10() {
        Linkage cached = Linkage.cells.get(11);
        if (cached == null) {
            try {
                cached = Linkage.keep(11, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440949), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(11, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value11() {
        Linkage cached = Linkage.cells.get(12);
        if (cached == null) {
            try {
                cached = Linkage.keep(12, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440944), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(12, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value12() {
        Linkage cached = Linkage.cells.get(13);
        if (cached == null) {
            try {
                cached = Linkage.keep(13, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(13, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value13() {
        Linkage cached = Linkage.cells.get(14);
        if (cached == null) {
            try {
                cached = Linkage.keep(14, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902439952), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(14, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value14() {
        Linkage cached = Linkage.cells.get(15);
        if (cached == null) {
            try {
                cached = Linkage.keep(15, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440851), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(15, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value15() {
        Linkage cached = Linkage.cells.get(16);
        if (cached == null) {
            try {
                cached = Linkage.keep(16, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440901), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(16, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value16() {
        Linkage cached = Linkage.cells.get(17);
        if (cached == null) {
            try {
                cached = Linkage.keep(17, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440948), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(17, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value17() {
        Linkage cached = Linkage.cells.get(18);
        if (cached == null) {
            try {
                cached = Linkage.keep(18, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440946), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(18, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value18() {
        Linkage cached = Linkage.cells.get(19);
        if (cached == null) {
            try {
                cached = Linkage.keep(19, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440925), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(19, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    private static int value19() {
        Linkage cached = Linkage.cells.get(20);
        if (cached == null) {
            try {
                cached = Linkage.keep(20, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440952), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(20, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    /**
     * This is the last helper, and its cell 21 is the highest index the 22-slot array allows, so
     * adding a helper means enlarging the cells array.
     */
    private static int value20() {
        Linkage cached = Linkage.cells.get(21);
        if (cached == null) {
            try {
                cached = Linkage.keep(21, Linkage.bind(bootstrapHandle(), MethodHandles.lookup(), "c", noArgType(), 902440928), null);
            } catch (LinkageError e) {
                cached = Linkage.keep(21, null, e);
            }
        }
        try {
            return (int) ((CallSite) cached.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.rethrow(t);
        }
    }

    /**
     * Each instance holds either a linked value or the error from linking it, never both in normal
     * use, and it is immutable once built.
     */
    private static final class Linkage {
        
        /**
         * There are 22 slots, indexed 0 to 21, which matches cell 1 for the bootstrap handle plus
         * cells 0 and 2 to 21 for the twenty-one helpers.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
        final Object value;
        final LinkageError error;

        
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        
        static Linkage keep(int index, Object value, LinkageError error) {
            // compareAndSet succeeds only while the slot is null, so a thread that loses the race
            // drops its own Linkage and returns the winner's. Whichever result landed first, a
            // value or an error, is kept for good.
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        
        Object get() {
            // A stored error is thrown again on every access, so one linking failure makes that
            // helper fail the same way on each call.
            if (error != null) {
                throw error;
            }
            return value;
        }

        
        static Object bind(MethodHandle handle, Object... args) {
            try {
                // The args are (lookup, name, type, int); for value0 that is lookup, "c", ()int,
                // 902440944, which invokeWithArguments spreads across the four bootstrap
                // parameters.
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType passed by the helper, so the target must be exactly
                // ()int, or invokeExact in the helper would fail later with a less clear error.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                // Errors, including the ClassCastException-free WrongMethodTypeException path's
                // wrapper, pass through as they are; only non-Error throwables are wrapped, so a
                // LinkageError from the bootstrap reaches the helper's catch unchanged.
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        
        static Object bindConstant(MethodHandle handle, Object... args) {
            try {
                MethodHandle h = handle;
                if (h.type().parameterCount() < 2 || h.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(h.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        
        static LinkageError toLinkageError(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as it is, so the original error
            // type survives.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError out = new IncompatibleClassChangeError(e.getMessage());
            // The checks run in order, and each later match replaces the default
            // IncompatibleClassChangeError. For example, a NoSuchMethodException becomes a
            // NoSuchMethodError whose cause is the exception itself when it has no cause of its
            // own.
            if (e instanceof IllegalAccessException) out = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) out = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) out = new NoSuchFieldError(e.getMessage());
            out.initCause(e.getCause() == null ? e : e.getCause());
            return out;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
