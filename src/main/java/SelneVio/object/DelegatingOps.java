package SelneVio.object;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.ListBuilder;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleSupport")
public abstract class DelegatingOps<T> implements DynamicOps<T> {
    /**
     * Set once in the constructor and never reassigned. It is public, so code outside can bypass
     * any override by calling it directly.
     */
    public final DynamicOps<T> delegate;
    /**
     * The delegate is not checked for null; a null delegate fails with NullPointerException on the
     * first forwarded call.
     */
    public DelegatingOps(final DynamicOps<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T empty() {
        return delegate.empty();
    }

    @Override
    public <U> U convertTo(final DynamicOps<U> outOps, final T input) {
        return delegate.convertTo(outOps, input);
    }

    @Override
    public DataResult<Number> getNumberValue(final T input) {
        return delegate.getNumberValue(input);
    }

    @Override
    public T createNumeric(final Number i) {
        return delegate.createNumeric(i);
    }

    @Override
    public T createByte(final byte value) {
        return delegate.createByte(value);
    }

    @Override
    public T createShort(final short value) {
        return delegate.createShort(value);
    }

    @Override
    public T createInt(final int value) {
        return delegate.createInt(value);
    }

    @Override
    public T createLong(final long value) {
        return delegate.createLong(value);
    }

    @Override
    public T createFloat(final float value) {
        return delegate.createFloat(value);
    }

    @Override
    public T createDouble(final double value) {
        return delegate.createDouble(value);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(final T input) {
        return delegate.getBooleanValue(input);
    }

    @Override
    public T createBoolean(final boolean value) {
        return delegate.createBoolean(value);
    }

    @Override
    public DataResult<String> getStringValue(final T input) {
        return delegate.getStringValue(input);
    }

    @Override
    public T createString(final String value) {
        return delegate.createString(value);
    }

    @Override
    public DataResult<T> mergeToList(final T list, final T value) {
        return delegate.mergeToList(list, value);
    }

    @Override
    public DataResult<T> mergeToList(final T list, final List<T> values) {
        return delegate.mergeToList(list, values);
    }

    @Override
    public DataResult<T> mergeToMap(final T map, final T key, final T value) {
        return delegate.mergeToMap(map, key, value);
    }

    @Override
    public DataResult<T> mergeToMap(final T map, final MapLike<T> values) {
        return delegate.mergeToMap(map, values);
    }

    @Override
    public DataResult<Stream<Pair<T, T>>> getMapValues(final T input) {
        return delegate.getMapValues(input);
    }

    @Override
    public DataResult<Consumer<BiConsumer<T, T>>> getMapEntries(final T input) {
        return delegate.getMapEntries(input);
    }

    @Override
    public T createMap(final Stream<Pair<T, T>> map) {
        return delegate.createMap(map);
    }

    @Override
    public DataResult<MapLike<T>> getMap(final T input) {
        return delegate.getMap(input);
    }

    @Override
    public DataResult<Stream<T>> getStream(final T input) {
        return delegate.getStream(input);
    }

    @Override
    public DataResult<Consumer<Consumer<T>>> getList(final T input) {
        return delegate.getList(input);
    }

    @Override
    public T createList(final Stream<T> input) {
        return delegate.createList(input);
    }

    @Override
    public DataResult<ByteBuffer> getByteBuffer(final T input) {
        return delegate.getByteBuffer(input);
    }

    @Override
    public T createByteList(final ByteBuffer input) {
        return delegate.createByteList(input);
    }

    @Override
    public DataResult<IntStream> getIntStream(final T input) {
        return delegate.getIntStream(input);
    }

    @Override
    public T createIntList(final IntStream input) {
        return delegate.createIntList(input);
    }

    @Override
    public DataResult<LongStream> getLongStream(final T input) {
        return delegate.getLongStream(input);
    }

    @Override
    public T createLongList(final LongStream input) {
        return delegate.createLongList(input);
    }

    @Override
    public T remove(final T input, final String key) {
        return delegate.remove(input, key);
    }

    @Override
    public boolean compressMaps() {
        return delegate.compressMaps();
    }

    @Override
    public ListBuilder<T> listBuilder() {
        return delegate.listBuilder();
    }

    @Override
    public RecordBuilder<T> mapBuilder() {
        return delegate.mapBuilder();
    }

    /**
     * These three codes are public and mutable, so changing one at runtime changes how the mapping
     * method reads codes. If two hold the same value, the earlier check wins, in the order TRUE,
     * FALSE, null.
     */
    public static int TRUE_CODE = 26633;
    public static int FALSE_CODE = 13428;
    public static int NULL_CODE = 22093;

    // Maps the three codes to TRUE, FALSE and null; any other code gives FALSE.
    public static Boolean toBoolean(final int code) {
        // Each siteValue call links its call site on first use. A cached linkage failure is
        // rethrown here as an Error before the code is compared.
        int seed = siteValue0();
        if ((siteValue1() + 429490355 + (seed - 429490355)) * siteValue2() - 1350865011 - -1350865011 < siteValue3()) {
            siteValue4();
        } else if ((siteValue5() ^ siteValue6()) != siteValue7()) {
            siteValue8();
        } else if ((siteValue9() << siteValue10()) % siteValue11() + 835489689 - 835489689 >= siteValue12()) {
            siteValue13();
        } else {
            int quotient = ((siteValue14() - 2014792358 - (siteValue15() - 2014792358)) * siteValue16() - 166788657 - -166788657)
                    / siteValue17() - 184948710 - -184948710;
            int mixed = (siteValue18() & siteValue19()) + 1951106704 + (quotient - 1951106704) ^ siteValue20();
        }
        // The order of these checks decides the result when two of the codes are equal.
        if (code == DelegatingOps.TRUE_CODE) {
            return Boolean.TRUE;
        }
        if (code == DelegatingOps.FALSE_CODE) {
            return Boolean.FALSE;
        }
        if (code == DelegatingOps.NULL_CODE) {
            // Callers that unbox this result into a boolean will throw NullPointerException for
            // this code.
            return null;
        }
        // Unknown codes get the same answer as the second code, so callers cannot tell the two
        // apart.
        return Boolean.FALSE;
    }

    // Caches each resolved call site (or its linkage error) in a fixed cell, once.
    private static final class Linkage {
        /**
         * Cell 1 holds the bootstrap handle. Cells 0 and 2 to 21 hold the call sites for
         * siteValue0 to siteValue20. Each index must stay unique to one site.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet makes the first writer win. A racing thread's result is discarded, and
         * both threads return the stored cell. Failures are stored too, so a failed link is never
         * retried.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is rethrown as the same instance on every later use.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Arguments must be lookup, name, MethodType and then the extra operands. The result must
         * be a CallSite whose target type equals the requested MethodType. Errors pass through as
         * they are; any other Throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite))
                    throw new ClassCastException();
                // arguments[2] is the requested MethodType, so the argument order above must not
                // change.
                if (!((CallSite)made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return made;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * The bootstrap must take at least two parameters, with MethodHandles.Lookup first. The
         * result is adapted through identity on the class in arguments[2]. A ClassCastException
         * from that adaptation is not an Error, so it is wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)arguments[2])
                                    .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a reflective lookup failure into the matching linkage error. A cause that is
         * already a LinkageError is returned unchanged. The type checks run in order, so the last
         * matching subtype wins. For example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError)
                return (LinkageError)exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException)
                error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException)
                error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException)
                error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T)t; }
    }

    /**
     * Resolves the bootstrap method lazily by name and by the type (Lookup, String, MethodType,
     * int) returning CallSite, then caches it in cell 1. A lookup failure is converted to a
     * LinkageError and cached as well.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
                        ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        // Rethrows the cached failure, if there is one, on every call.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, int.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intSupplierType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Links a site named "c" of type () -> int with one int operand, caching it in cell 0. The
     * target is read from the CallSite on each call, so a retargeted site is seen at once. The
     * (int) cast with no arguments must match intSupplierType exactly, or invokeExact throws
     * WrongMethodTypeException.
     */
    private static int siteValue0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            // A failure in bootstrapHandle or in site arrives as a LinkageError, since site wraps
            // everything else in BootstrapMethodError. It is then cached in this cell. Other
            // Errors are not cached and propagate directly.
            try { linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440944), null); } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        // Exceptions thrown by the target reach the caller unchanged through pass.
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    /**
     * From here on, siteValueN uses cell N + 1, because cell 1 belongs to the bootstrap handle.
     * Each method differs only in its cell and its int operand.
     */
    private static int siteValue1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try { linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440948), null); } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try { linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440949), null); } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try { linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440929), null); } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try { linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440877), null); } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try { linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440952), null); } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try { linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440958), null); } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try { linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440945), null); } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try { linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902436814), null); } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try { linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440901), null); } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try { linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440949), null); } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try { linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440944), null); } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try { linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440948), null); } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try { linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902439952), null); } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try { linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440851), null); } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try { linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440901), null); } catch (LinkageError e) {
                linked = Linkage.keep(16, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try { linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440948), null); } catch (LinkageError e) {
                linked = Linkage.keep(17, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try { linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440946), null); } catch (LinkageError e) {
                linked = Linkage.keep(18, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try { linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440925), null); } catch (LinkageError e) {
                linked = Linkage.keep(19, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try { linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440952), null); } catch (LinkageError e) {
                linked = Linkage.keep(20, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }

    private static int siteValue20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try { linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c",
                    intSupplierType(), 902440928), null); } catch (LinkageError e) {
                linked = Linkage.keep(21, null, e);
            }
        }
        try { return (int) ((CallSite) linked.get()).getTarget().invokeExact(); }
        catch (Throwable t) { throw Linkage.pass(t); }
    }
}
