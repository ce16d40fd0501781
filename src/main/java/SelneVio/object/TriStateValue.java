package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleSupport")
public class TriStateValue extends ValueHeader {

    /**
     * These codes are public and not final, so reassigning one changes what fromCode returns. If
     * two are made equal, the earlier check wins: TRUE, then FALSE, then null.
     */
    public static int TRUE_CODE = 28219;
    public static int FALSE_CODE = 19347;
    public static int NULL_CODE = 8033;

    public TriStateValue(int sign, int magic, int checksum, String meta) {
        // Both extra super arguments are linked while the constructor runs, so a link failure
        // surfaces as an error thrown from the constructor.
        super(sign, magic, checksum, linkedInt0(), linkedInt1(), meta);
    }

    /**
     * Only the last four checks decide the result. Any code other than the three constants maps to
     * FALSE, so an unknown code can't be told apart from FALSE_CODE.
     */
    public static Boolean fromCode(int code) {
        // Opaque arithmetic on linked values; every result is discarded.
        int seed = linkedInt2();
        if ((linkedInt3() - 546453783 + (seed - -546453783)) * linkedInt4() - 271108552 - -271108552 < linkedInt5()) {
            linkedInt6();
        } else if ((linkedInt7() ^ linkedInt8()) != linkedInt9()) {
            linkedInt10();
        } else if ((linkedInt11() << linkedInt12()) % linkedInt13() + 954382053 - 954382053 >= linkedInt14()) {
            linkedInt15();
        } else {
            // The same holds for linkedInt19 as the divisor here.
            int quotient = ((linkedInt16() - 1043694653 - (linkedInt17() - 1043694653)) * linkedInt18() + 890559995 - 890559995)
                    / linkedInt19() - 294097105 - -294097105;
            int mixed = (linkedInt20() & linkedInt21()) + 1890421405 + (quotient - 1890421405) ^ linkedInt22();
        }
        if (code == TRUE_CODE) return Boolean.TRUE;
        if (code == FALSE_CODE) return Boolean.FALSE;
        if (code == NULL_CODE) return null;
        return Boolean.FALSE;
    }
/**
 * Each getter owns one cache slot. linkedInt0 uses slot 0, slot 1 belongs to bootstrapHandle, and
 * linkedIntN uses slot N+1 from linkedInt1 on. Adding a getter means growing the 24-slot cache.
 */
private static int linkedInt0(){Linkage s;
    if ((s = Linkage.cache.get(0)) == null) {
        try {
            // The argument array is {lookup, "c", ()int, 902440801}, so arguments[2] is the ()int
            // type that callSite checks the target against. That check is what lets invokeExact
            // below, which needs exactly ()int, succeed.
            s = Linkage.cell(0, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440801), null);
        } catch (LinkageError e) {
            s = Linkage.cell(0, null, e);
        }
    }
    try {
        // The cast to int and the empty argument list must match intGetterType exactly, or
        // invokeExact throws WrongMethodTypeException.
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        // Checked throwables from the target escape unwrapped through rethrow.
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt1(){Linkage s;
    if ((s = Linkage.cache.get(2)) == null) {
        try {
            s = Linkage.cell(2, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440931), null);
        } catch (LinkageError e) {
            s = Linkage.cell(2, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt2(){Linkage s;
    if ((s = Linkage.cache.get(3)) == null) {
        try {
            s = Linkage.cell(3, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440944), null);
        } catch (LinkageError e) {
            s = Linkage.cell(3, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt3(){Linkage s;
    if ((s = Linkage.cache.get(4)) == null) {
        try {
            s = Linkage.cell(4, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440948), null);
        } catch (LinkageError e) {
            s = Linkage.cell(4, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt4(){Linkage s;
    if ((s = Linkage.cache.get(5)) == null) {
        try {
            s = Linkage.cell(5, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440949), null);
        } catch (LinkageError e) {
            s = Linkage.cell(5, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt5(){Linkage s;
    if ((s = Linkage.cache.get(6)) == null) {
        try {
            s = Linkage.cell(6, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440929), null);
        } catch (LinkageError e) {
            s = Linkage.cell(6, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt6(){Linkage s;
    if ((s = Linkage.cache.get(7)) == null) {
        try {
            s = Linkage.cell(7, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440877), null);
        } catch (LinkageError e) {
            s = Linkage.cell(7, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt7(){Linkage s;
    if ((s = Linkage.cache.get(8)) == null) {
        try {
            s = Linkage.cell(8, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440952), null);
        } catch (LinkageError e) {
            s = Linkage.cell(8, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt8(){Linkage s;
    if ((s = Linkage.cache.get(9)) == null) {
        try {
            s = Linkage.cell(9, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440958), null);
        } catch (LinkageError e) {
            s = Linkage.cell(9, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt9(){Linkage s;
    if ((s = Linkage.cache.get(10)) == null) {
        try {
            s = Linkage.cell(10, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440945), null);
        } catch (LinkageError e) {
            s = Linkage.cell(10, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt10(){Linkage s;
    if ((s = Linkage.cache.get(11)) == null) {
        try {
            s = Linkage.cell(11, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902436814), null);
        } catch (LinkageError e) {
            s = Linkage.cell(11, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt11(){Linkage s;
    if ((s = Linkage.cache.get(12)) == null) {
        try {
            s = Linkage.cell(12, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440901), null);
        } catch (LinkageError e) {
            s = Linkage.cell(12, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt12(){Linkage s;
    if ((s = Linkage.cache.get(13)) == null) {
        try {
            s = Linkage.cell(13, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440949), null);
        } catch (LinkageError e) {
            s = Linkage.cell(13, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt13(){Linkage s;
    if ((s = Linkage.cache.get(14)) == null) {
        try {
            s = Linkage.cell(14, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440944), null);
        } catch (LinkageError e) {
            s = Linkage.cell(14, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt14(){Linkage s;
    if ((s = Linkage.cache.get(15)) == null) {
        try {
            s = Linkage.cell(15, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440948), null);
        } catch (LinkageError e) {
            s = Linkage.cell(15, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt15(){Linkage s;
    if ((s = Linkage.cache.get(16)) == null) {
        try {
            s = Linkage.cell(16, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902439952), null);
        } catch (LinkageError e) {
            s = Linkage.cell(16, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt16(){Linkage s;
    if ((s = Linkage.cache.get(17)) == null) {
        try {
            s = Linkage.cell(17, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440851), null);
        } catch (LinkageError e) {
            s = Linkage.cell(17, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt17(){Linkage s;
    if ((s = Linkage.cache.get(18)) == null) {
        try {
            s = Linkage.cell(18, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440901), null);
        } catch (LinkageError e) {
            s = Linkage.cell(18, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt18(){Linkage s;
    if ((s = Linkage.cache.get(19)) == null) {
        try {
            s = Linkage.cell(19, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440948), null);
        } catch (LinkageError e) {
            s = Linkage.cell(19, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt19(){Linkage s;
    if ((s = Linkage.cache.get(20)) == null) {
        try {
            s = Linkage.cell(20, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440946), null);
        } catch (LinkageError e) {
            s = Linkage.cell(20, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt20(){Linkage s;
    if ((s = Linkage.cache.get(21)) == null) {
        try {
            s = Linkage.cell(21, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440925), null);
        } catch (LinkageError e) {
            s = Linkage.cell(21, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt21(){Linkage s;
    if ((s = Linkage.cache.get(22)) == null) {
        try {
            s = Linkage.cell(22, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440952), null);
        } catch (LinkageError e) {
            s = Linkage.cell(22, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
private static int linkedInt22(){Linkage s;
    if ((s = Linkage.cache.get(23)) == null) {
        try {
            s = Linkage.cell(23, Linkage.callSite(bootstrapHandle(), MethodHandles.lookup(), "c", intGetterType(), 902440928), null);
        } catch (LinkageError e) {
            s = Linkage.cell(23, null, e);
        }
    }
    try {
        return (int) ((CallSite) s.get()).getTarget().invokeExact();
    } catch (Throwable e) {
        throw Linkage.rethrow(e);
    }
}
    /**
     * Slot 1 holds the one bootstrap handle shared by all sites. findStatic needs the target's
     * type to equal bootstrapType exactly.
     */
    private static MethodHandle bootstrapHandle() {Linkage s;
        if ((s = Linkage.cache.get(1)) == null) {
            try {
                s = Linkage.cell(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are turned into LinkageErrors so they can be cached like any
                // other link failure.
                s = Linkage.cell(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                s = Linkage.cell(1, null, e);
            }
        }
        return (MethodHandle) s.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intGetterType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    // Lazily linked call sites and handles, one cell per site; a failed link is cached as its error.
    private static final class Linkage {

        final Object value;
        final LinkageError error;

        /**
         * Errors pass through unchanged, and any other throwable becomes a BootstrapMethodError,
         * which is itself a LinkageError and so gets cached by the caller.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return site;
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        /**
         * The first cell stored wins. A thread that loses the race drops its own cell and returns
         * the stored one, so all callers see the same site even if the bootstrap ran twice. A
         * cached error is never replaced, so the link is never retried.
         */
        static Linkage cell(int index, Object value, LinkageError error) {
            cache.compareAndSet(index, null, new Linkage(value, error));
            return cache.get(index);
        }
        // Resolves a constant through a bootstrap method
        static Object constantValue(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * If the cause is already a LinkageError, it is returned as is. Otherwise the exception
         * type picks the error: for example, NoSuchMethodException becomes NoSuchMethodError, and
         * anything unlisted becomes IncompatibleClassChangeError. The cause is set to the inner
         * cause, or to e when there is none.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError er = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) er = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) er = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) er = new NoSuchFieldError(e.getMessage());
            er.initCause(e.getCause() == null ? e : e.getCause());
            return er;
        }

        /**
         * The unchecked cast lets a checked throwable be thrown without being declared. The method
         * never returns, and the RuntimeException return type only lets callers write "throw".
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        Object get() {
            // A failed cell rethrows the same error object on every call.
            if (error != null) throw error;
            return value;
        }

        /**
         * There are 24 slots, indexed 0 to 23: slot 1 for the bootstrap handle and the rest for
         * the int getters.
         */
        static final AtomicReferenceArray<Linkage> cache = new AtomicReferenceArray<>(24);

    }
}
