/*
 * Extends Item so that both enchantability answers come from integers fetched at run time through
 * lazily linked call sites and then passed through resolveFlag. Each linkInt method checks its own
 * slot in Linkage.cells. On first use it gets the bootstrap method handle (cached in slot 1),
 * invokes it with a lookup, the name "c", an ()int type and an int argument, and stores either the
 * resulting CallSite or the LinkageError that linking produced. Later calls reuse the stored
 * entry, invoking the site's target with invokeExact or rethrowing the stored error. resolveFlag
 * maps TRUE_CODE, FALSE_CODE and NULL_CODE to TRUE, FALSE and null and every other value to FALSE,
 * after evaluating a chain of linkInt calls whose arithmetic is discarded.
 */
package SelneVio.object;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleSupport")
public class EnchantableItem extends Item {
    /**
     * Codes compared by resolveFlag. The fields are not final, so a reassignment changes how every
     * later code is resolved.
     */
    public static int TRUE_CODE = 22542;
    public static int FALSE_CODE = 3725;
    public static int NULL_CODE = 17324;
    public EnchantableItem(ItemProperties owner) {
        super(owner);
    }

    @Override
    public boolean isEnchantable(ItemStack itemStack) {
        // itemStack.getCount() is evaluated before any linkInt call, so a null stack throws before
        // linking starts. A TRUE flag from linkInt0 gives 1, and FALSE or an unknown code gives 0.
        // If the count equals that number, linkInt1's flag is returned; otherwise linkInt2's is.
        // Example: with flag0 TRUE and a count of 1 the result is resolveFlag(linkInt1()), and a
        // count of 3 gives resolveFlag(linkInt2()). A null flag anywhere here throws
        // NullPointerException on unboxing.
        return itemStack.getCount() == (resolveFlag(linkInt0()) ? 1 : 0) ? resolveFlag(linkInt1()) : resolveFlag(linkInt2());
    }

    @Override
    public int getItemEnchantability() {
        // Gives 1 when linkInt3 resolves to TRUE and 0 for FALSE or any unrecognised code. A
        // NULL_CODE result throws NullPointerException when it is unboxed for the conditional.
        return resolveFlag(linkInt3()) ? 1 : 0;
    }

    /**
     * Before value is examined, linkInt4 through linkInt7 run on every call, plus further linkInt
     * methods depending on the branch. Any link error stored for those slots is therefore thrown
     * here, even though matching the codes needs none of them.
     */
    public static Boolean resolveFlag(int value) {
        int first = linkInt4();
        // Opaque arithmetic; the results are discarded
        if ((linkInt5() - 278029875 + (first - -278029875)) * linkInt6() + 890940047 - 890940047 < linkInt7()) {
            linkInt8();
        } else if ((linkInt9() ^ linkInt10()) != linkInt11()) {
            linkInt12();
        } else if ((linkInt13() << linkInt14()) % linkInt15() - 1986360372 - -1986360372 >= linkInt16()) {
            linkInt17();
        } else {
            // Reduces to (linkInt18() - linkInt19()) * linkInt20() / linkInt21(). The division
            // truncates toward zero, and a zero divisor throws ArithmeticException.
            int quotient = ((linkInt18() - 363222524 - (linkInt19() - 363222524)) * linkInt20() - 1506872975 - -1506872975)
                    / linkInt21() + 202905957 - 202905957;
            // Because + binds tighter than ^, and the constants cancel, this is ((linkInt22() &
            // linkInt23()) + quotient) ^ linkInt24(). For example, an AND result of 4, a quotient
            // of 2 and a last value of 1 give 6 ^ 1 = 7.
            int mixed = (linkInt22() & linkInt23()) + 477038944 + (quotient - 477038944) ^ linkInt24();
        }
        // Codes are tested in the order TRUE, FALSE, NULL. Since the three fields start with
        // distinct numbers, at most one test matches; for example resolveFlag(17324) returns null.
        if (value == TRUE_CODE) {
            return Boolean.TRUE;
        }
        if (value == FALSE_CODE) {
            return Boolean.FALSE;
        }
        if (value == NULL_CODE) {
            return null;
        }
        // Any unmatched code, such as 0 or a negative number, falls back to FALSE rather than
        // null.
        return Boolean.FALSE;
    }

    /**
     * Per-slot cache entry holding either a linked value or the LinkageError met while linking it.
     * Once stored in a cell it is not replaced.
     */
    private static final class Linkage {
        /**
         * 26 slots: slot 0 and slots 2 to 25 hold the linkInt call sites, and slot 1 holds the
         * bootstrap handle. An empty slot means that entry is not linked yet.
         */
        private static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(26);
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the entry only if the slot is still empty, and the slot is then
         * re-read. When two threads link at once, both return the first stored entry and the other
         * result is dropped.
         */
        private static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * A stored error is rethrown as the same instance on every call, so a failed link is never
         * retried.
         */
        private Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args must be the lookup, the name, the MethodType and the extra int, in that order,
         * because args[2] is read as the expected target type.
         */
        private static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                // Requires the target type to equal the requested type exactly. Callers depend on
                // this because invokeExact fails on any mismatch.
                if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return site;
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Checks that the bootstrap takes at least two parameters with a Lookup first. Its result
         * then goes through an identity handle for the class in args[2], which converts it to that
         * class; an incompatible result fails and is wrapped as BootstrapMethodError.
         */
        private static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                java.lang.invoke.MethodHandle identity = java.lang.invoke.MethodHandles.identity((Class<?>) args[2]);
                return identity.invoke(bootstrap.invokeWithArguments(args));
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A cause that is already a LinkageError is returned unchanged. Otherwise the default
         * IncompatibleClassChangeError is replaced by the matching error for the three named
         * exception types. For example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError whose cause is that exception.
         */
        private static LinkageError failure(ReflectiveOperationException reflective) {
            if (reflective.getCause() instanceof LinkageError) {
                return (LinkageError) reflective.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
                failure = new IllegalAccessError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(reflective.getMessage());
            }
            if (reflective instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(reflective.getMessage());
            }
            failure.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return failure;
        }

        /**
         * The unchecked cast to the inferred T lets a checked throwable leave without wrapping.
         * The RuntimeException return type only lets callers write throw pass(t), so the compiler
         * sees the path end; it never returns normally.
         */
        private static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Resolves the static bootstrap in ConstantBootstrap with the type from bootstrapType and
     * caches it in slot 1. Every linkInt call on an unlinked slot goes through here.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflective) {
                // Reflective lookup failures are converted into a LinkageError so they are cached
                // and rethrown like any other link error.
                linkage = Linkage.keep(1, null, Linkage.failure(reflective));
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(1, null, link);
            }
        }
        // Throws the cached error if the lookup failed, so each later first-time link fails with
        // that same instance.
        return (java.lang.invoke.MethodHandle) linkage.get();
    }

    private static java.lang.invoke.MethodType bootstrapType() {
        // The type (Lookup, String, MethodType, int) returning CallSite matches the four arguments
        // each linkInt method passes through site.
        Class<?>[] args = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, int.class};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, args);
    }

    private static java.lang.invoke.MethodType noArgsType() {
        // An ()int type. site requires the returned target to have exactly this type, which is
        // what invokeExact with an (int) cast and no arguments needs.
        Class<?>[] args = new Class<?>[0];
        return java.lang.invoke.MethodType.methodType(int.class, args);
    }

    /**
     * Slot 0. Every linkInt method follows this pattern: link once, then invoke the stored site's
     * target on each call. The target is read from the site on every call, not copied at link
     * time.
     */
    private static int linkInt0() {
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902463481);
                linkage = Linkage.keep(0, site, null);
            }
            catch (LinkageError link) {
                // A LinkageError thrown by bootstrapHandle is also caught here and stored in this
                // slot. Because site turns every other failure into a LinkageError, every failed
                // link ends up cached.
                linkage = Linkage.keep(0, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            // invokeExact needs the site type ()int to match this cast with no arguments exactly.
            // Anything the target throws is rethrown unwrapped through pass.
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Uses slot 2, because slot 1 holds the bootstrap handle; from here on linkIntN uses slot N+1.
     * It passes the same int as linkInt0 and linkInt3, yet each links its own site in its own
     * slot.
     */
    private static int linkInt1() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902463481);
                linkage = Linkage.keep(2, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(2, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Read by isEnchantable when the stack count differs from the number derived from linkInt0's
     * flag.
     */
    private static int linkInt2() {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902441338);
                linkage = Linkage.keep(3, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(3, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 4. Read only by getItemEnchantability.
     */
    private static int linkInt3() {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902463481);
                linkage = Linkage.keep(4, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(4, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 5. Supplies the local first in resolveFlag and is fetched on every resolveFlag call.
     */
    private static int linkInt4() {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440944);
                linkage = Linkage.keep(5, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(5, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt5() {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440948);
                linkage = Linkage.keep(6, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(6, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt6() {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440949);
                linkage = Linkage.keep(7, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(7, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt7() {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440929);
                linkage = Linkage.keep(8, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(8, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Called only when resolveFlag's first test holds, and its return value is dropped.
     */
    private static int linkInt8() {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440877);
                linkage = Linkage.keep(9, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(9, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt9() {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440952);
                linkage = Linkage.keep(10, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(10, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt10() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440958);
                linkage = Linkage.keep(11, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(11, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt11() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440945);
                linkage = Linkage.keep(12, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(12, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Called only in resolveFlag's second branch, and its return value is dropped.
     */
    private static int linkInt12() {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902436814);
                linkage = Linkage.keep(13, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(13, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt13() {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440901);
                linkage = Linkage.keep(14, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(14, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Supplies the shift count in resolveFlag's third test. Only its low five bits affect the
     * shift.
     */
    private static int linkInt14() {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440949);
                linkage = Linkage.keep(15, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(15, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Divisor of the remainder in resolveFlag's third test.
     */
    private static int linkInt15() {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440944);
                linkage = Linkage.keep(16, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(16, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt16() {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440948);
                linkage = Linkage.keep(17, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(17, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt17() {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902439952);
                linkage = Linkage.keep(18, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(18, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt18() {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440851);
                linkage = Linkage.keep(19, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(19, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt19() {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440901);
                linkage = Linkage.keep(20, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(20, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt20() {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440948);
                linkage = Linkage.keep(21, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(21, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Divisor for quotient in resolveFlag's last branch.
     */
    private static int linkInt21() {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440946);
                linkage = Linkage.keep(22, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(22, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt22() {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440925);
                linkage = Linkage.keep(23, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(23, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static int linkInt23() {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440952);
                linkage = Linkage.keep(24, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(24, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 25, the last of the 26 cells. Supplies the XOR operand for mixed.
     */
    private static int linkInt24() {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                Object site = Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "c", noArgsType(), 902440928);
                linkage = Linkage.keep(25, site, null);
            }
            catch (LinkageError link) {
                linkage = Linkage.keep(25, null, link);
            }
        }
        Object value = linkage.get();
        java.lang.invoke.MethodHandle target = ((java.lang.invoke.CallSite) value).getTarget();
        try {
            return (int) target.invokeExact();
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
}
