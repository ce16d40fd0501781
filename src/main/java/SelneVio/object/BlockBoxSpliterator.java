package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Spliterators;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/TheRottenGuard")
public class BlockBoxSpliterator extends Spliterators.AbstractSpliterator<BlockPos> {
    public final BoxCursor cursor;
    public final int startX;
    public final int startY;
    public final int startZ;
    public final int endX;
    public final int endY;
    public final int endZ;
    /**
     * These three keys are public and mutable. The result selector reads their current values on
     * every call, so reassigning one changes what tryAdvance returns.
     */
    public static int TRUE_CODE = 31585;
    public static int FALSE_CODE = 25699;
    public static int NULL_CODE = 14903;

    /**
     * Bounds are stored and passed to the cursor in the order given. estimatedSize and
     * characteristics go straight to the base class and are not checked against the bounds.
     */
    public BlockBoxSpliterator(long estimatedSize, int characteristics, int startX, int startY, int startZ, int endX, int endY, int endZ) {
        super(estimatedSize, characteristics);
        this.startX = startX;
        this.startY = startY;
        this.startZ = startZ;
        this.endX = endX;
        this.endY = endY;
        this.endZ = endZ;
        // Built last so it reads the bound fields after all six are assigned.
        this.cursor = new BoxCursor(this.startX, this.startY, this.startZ, this.endX, this.endY, this.endZ);
    }

    @Override
    public boolean tryAdvance(final Consumer<? super BlockPos> action) {
        if (this.cursor.hasNext()) {
            action.accept(new BlockPos(this.cursor.getX(), this.cursor.getY(), this.cursor.getZ()));
            return toBoolean(linkedInt0());
        }
        return toBoolean(linkedInt1());
    }

    /**
     * Maps a key to true, false or null by comparing it with the three static keys in that order.
     * If two keys hold equal values the earlier comparison wins, and any key that matches none
     * gives false.
     */
    public static Boolean toBoolean(final int key) {
        // Opaque branches over linked constants; only the key comparisons below pick the result
        final int base = linkedInt2();
        // The added and subtracted literals cancel under wrapping int arithmetic: linkedInt3() +
        // 1788302835 + (base - 1788302835) equals linkedInt3() + base even if an intermediate sum
        // overflows. Linking errors from these calls still propagate, although no value here
        // reaches the result.
        if ((linkedInt3() + 1788302835 + (base - 1788302835)) * linkedInt4() - 135930688 - -135930688 < linkedInt5()) {
            linkedInt6();
        }
        else if ((linkedInt7() ^ linkedInt8()) != linkedInt9()) {
            linkedInt10();
        }
        else if ((linkedInt11() << linkedInt12()) % linkedInt13() + 644975157 - 644975157 >= linkedInt14()) {
            linkedInt15();
        }
        else {
            // Throws ArithmeticException if linkedInt19() returns zero. quotient and mixed are
            // computed only for the calls they make.
            final int quotient = ((linkedInt16() - 302116095 - (linkedInt17() - 302116095)) * linkedInt18() - 728021641 - -728021641) / linkedInt19() + 713867742 - 713867742;
            final int mixed = (linkedInt20() & linkedInt21()) + 1477438232 + (quotient - 1477438232) ^ linkedInt22();
        }
        if (key == TRUE_CODE) {
            return true;
        }
        if (key == FALSE_CODE) {
            return false;
        }
        if (key == NULL_CODE) {
            return null;
        }
        return false;
    }

    /**
     * Lazily links a call site in slot 0 and invokes it with the exact type ()int. The first
     * outcome, call site or LinkageError, is kept, so later calls reuse that call site or rethrow
     * the same error instance. Errors other than LinkageError are not kept, so the next call tries
     * to link again.
     */
    private static int linkedInt0() {
        LinkCell cell = LinkCell.cells.get(0);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902454422);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            // If another thread stored a cell first, compareAndSet leaves that cell in place and
            // this call uses it.
            cell = LinkCell.keep(0, target, error);
        }
        try {
            // invokeExact needs a target typed exactly ()int, and link has already rejected any
            // other type. Checked exceptions from the target pass through unwrapped.
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    /**
     * Resolves the bootstrap method once and keeps it in slot 1, which every linked value shares.
     * A lookup failure is kept as a LinkageError, so every later linking attempt rethrows it and
     * stores it in its own slot as well.
     */
    private static MethodHandle bootstrapHandle() {
        LinkCell cell = LinkCell.cells.get(1);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType());
                error = null;
            } catch (ReflectiveOperationException rootCause) {
                target = null;
                // Reflective failures become the matching LinkageError so that the cache, which
                // stores only LinkageError, can hold them.
                error = LinkCell.failure(rootCause);
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(1, target, error);
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
        // Parameter order must match the arguments given to link: lookup, name, type, then the
        // int.
        return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, int.class });
    }

    private static MethodType linkedIntType() {
        return MethodType.methodType(int.class, new Class<?>[0]);
    }

    private static int linkedInt1() {
        // From here on the slot number is one more than the method number, because slot 1 holds
        // the bootstrap handle.
        LinkCell cell = LinkCell.cells.get(2);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902448020);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(2, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt2() {
        LinkCell cell = LinkCell.cells.get(3);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440944);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(3, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt3() {
        LinkCell cell = LinkCell.cells.get(4);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440948);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(4, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt4() {
        LinkCell cell = LinkCell.cells.get(5);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440949);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(5, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt5() {
        LinkCell cell = LinkCell.cells.get(6);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440929);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(6, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt6() {
        LinkCell cell = LinkCell.cells.get(7);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440877);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(7, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt7() {
        LinkCell cell = LinkCell.cells.get(8);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440952);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(8, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt8() {
        LinkCell cell = LinkCell.cells.get(9);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440958);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(9, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt9() {
        LinkCell cell = LinkCell.cells.get(10);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440945);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(10, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt10() {
        LinkCell cell = LinkCell.cells.get(11);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902436814);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(11, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt11() {
        LinkCell cell = LinkCell.cells.get(12);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440901);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(12, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt12() {
        LinkCell cell = LinkCell.cells.get(13);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                // Same trailing int as linkedInt4, but a separate slot, so it links and keeps its
                // own call site.
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440949);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(13, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt13() {
        LinkCell cell = LinkCell.cells.get(14);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440944);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(14, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt14() {
        LinkCell cell = LinkCell.cells.get(15);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440948);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(15, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt15() {
        LinkCell cell = LinkCell.cells.get(16);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902439952);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(16, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt16() {
        LinkCell cell = LinkCell.cells.get(17);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440851);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(17, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt17() {
        LinkCell cell = LinkCell.cells.get(18);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440901);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(18, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt18() {
        LinkCell cell = LinkCell.cells.get(19);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440948);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(19, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt19() {
        LinkCell cell = LinkCell.cells.get(20);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440946);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(20, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt20() {
        LinkCell cell = LinkCell.cells.get(21);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440925);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(21, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt21() {
        LinkCell cell = LinkCell.cells.get(22);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440952);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(22, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static int linkedInt22() {
        LinkCell cell = LinkCell.cells.get(23);
        if (cell == null) {
            LinkageError error;
            Object target;
            try {
                target  = LinkCell.link(bootstrapHandle(), MethodHandles.lookup(), "c", linkedIntType(), 902440928);
                error = null;
            } catch (LinkageError le) {
                target = null;
                error = le;
            }
            cell = LinkCell.keep(23, target, error);
        }
        try {
            return (int) ((CallSite) cell.get()).getTarget().invokeExact();
        } catch (Throwable error) {
            throw LinkCell.pass(error);
        }
    }

    private static final class LinkCell {
        /**
         * One slot per linked value plus slot 1 for the bootstrap handle, 24 in all. A new linked
         * value needs a larger array, or cells.get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(24);
        final Object value;
        final LinkageError error;

        LinkCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first cell stored for a slot survives. Callers that lose the race drop their
         * own cell and return the winner's, so every caller sees one value or one error per slot.
         */
        static LinkCell keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new LinkCell(value, error));
            return cells.get(slot);
        }

        Object get() {
            // Rethrows the stored error instance itself, so repeated failures share one stack
            // trace.
            if (error != null) throw error;
            return value;
        }

        /**
         * args[2] must be the expected MethodType. A result that is not a CallSite, or whose
         * target type differs, becomes a BootstrapMethodError because those runtime exceptions
         * reach the Throwable handler. Errors from the bootstrap pass unchanged.
         */
        static Object link(MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a bootstrap that takes at least two parameters with a Lookup first. Its result
         * goes through an identity handle typed by args[2], which casts or converts it to that
         * class.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if ((bootstrap.type().parameterCount() < 2)
                        || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception type picks the error,
         * IncompatibleClassChangeError by default, and the new error's cause is the root's cause
         * or, if there is none, the root itself.
         */
        static LinkageError failure(ReflectiveOperationException rootCause) {
            if (rootCause.getCause() instanceof LinkageError) {
                return (LinkageError) rootCause.getCause();
            }
            LinkageError incompatibility = new IncompatibleClassChangeError(rootCause.getMessage());
            if (rootCause instanceof IllegalAccessException) {
                incompatibility = new IllegalAccessError(rootCause.getMessage());
            }
            if (rootCause instanceof NoSuchMethodException) {
                incompatibility = new NoSuchMethodError(rootCause.getMessage());
            }
            if (rootCause instanceof NoSuchFieldException) {
                incompatibility = new NoSuchFieldError(rootCause.getMessage());
            }
            incompatibility.initCause(rootCause.getCause() == null ? rootCause : rootCause.getCause());
            return incompatibility;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
