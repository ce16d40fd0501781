/*
 * Places one configured block state at a position during world generation, but only when the
 * blocks below, at and above that position all belong to the config's allowed sets, and reports
 * the outcome as a Boolean. The integer codes passed to decode and the update flags for the write
 * are not written inline. They come from call sites that a static method in ConstantBootstrap
 * builds on first use. Each fetch method owns one slot of Linkage.cells: its first call links a
 * call site or records the LinkageError, and every later call reuses that slot's entry. decode
 * then compares the fetched code with TRUE_CODE, FALSE_CODE and NULL_CODE to choose the result.
 */
package SelneVio.object;

@ProtectionNotice("Protected by ExampleShield | All rights reserved. Questions? -> support.example")
public class RottenFeature extends Feature<BlockWithContextConfig>
{
    /**
     * decode tests these three in order: TRUE_CODE, then FALSE_CODE, then NULL_CODE. They are not
     * final, so assigning any of them changes which fetched codes map to which result, and if two
     * held the same value the earlier test would win.
     */
    public static int TRUE_CODE = 8530;
    public static int FALSE_CODE = 578;
    public static int NULL_CODE = 5296;

    /**
     * The codec goes to the Feature superclass, which uses it for BlockWithContextConfig.
     */
    public RottenFeature(com.mojang.serialization.Codec<BlockWithContextConfig> codec)
    {
        super(codec);
    }

    /**
     * The three neighbour checks run before any write, so a rejected position leaves the world
     * unchanged and returns decode(linkedInt1()). The generator and rand arguments are never read.
     */
    @Override
    public boolean func_241855_a(WorldGenRegion world, ChunkGenerator generator, java.util.Random rand, BlockPos pos, BlockWithContextConfig config)
    {
        // The block directly below must be one of the states in placeOn.
        if (!config.placeOn.contains(world.getBlockState(pos.down()))) {
            return decode(linkedInt1());
        }
        if (!config.placeIn.contains(world.getBlockState(pos))) {
            return decode(linkedInt1());
        }
        // The block directly above must be in placeUnder; only after all three pass is the world
        // modified.
        if (!config.placeUnder.contains(world.getBlockState(pos.up())))
        {
            return decode(linkedInt1());
        }
        // The third argument is the update-flags value that setBlockState takes, fetched from slot
        // 0. Java evaluates arguments first, so if linking that slot fails, the error is thrown
        // before the block is written.
        world.setBlockState(pos, config.toPlace, linkedIntFlags());
        // This code is fetched after the write, so a failure here propagates with the block
        // already placed.
        return decode(linkedInt0());
    }

    /**
     * Maps a result code to TRUE, FALSE or null; unknown codes map to FALSE.
     *
     * @param code result code
     * @return the mapped value, possibly null
     */
    public static Boolean decode(int code)
    {
        // Opaque arithmetic on linked constants; the results are not used.
        int base = linkedInt2();
        // Every call evaluates linkedInt2 through linkedInt5, and each branch below calls further
        // slots. If any of them throws its cached LinkageError, decode throws before code is
        // examined, so a failure in slots 4 to 24 reaches every caller of decode.
        if ((linkedInt3() - 2949094 + (base - -2949094)) * linkedInt4() - 80808790 - -80808790 < linkedInt5()) {
            linkedInt6();
        } else if ((linkedInt7() ^ linkedInt8()) != linkedInt9()) {
            linkedInt10();
        } else if ((linkedInt11() << linkedInt12()) % linkedInt13() - 1264467221 - -1264467221 >= linkedInt14()) {
            linkedInt15();
        } else {
            // The paired constants cancel in two's-complement int arithmetic even when an
            // intermediate value overflows: (a - 1195318997) - (b - 1195318997) equals a - b. The
            // division by linkedInt19 throws ArithmeticException on zero.
            int scaled = ((linkedInt16() - 1195318997 - (linkedInt17() - 1195318997)) * linkedInt18() - 766810855 - -766810855)
                / linkedInt19() + 1656825863 - 1656825863;
            // + binds tighter than ^, so the sum reduces to (linkedInt20 & linkedInt21) + scaled
            // before the XOR with linkedInt22 is applied.
            int mixed = (linkedInt20() & linkedInt21()) + 1854185705 + (scaled - 1854185705) ^ linkedInt22();
        }
        if (code == TRUE_CODE) {
            return true;
        }
        if (code == FALSE_CODE) {
            return false;
        }
        // func_241855_a returns the primitive boolean, so a null from this branch would throw
        // NullPointerException when it is unboxed there.
        if (code == NULL_CODE) {
            return null;
        }
        // Any code matching none of the three maps to false. With the default field values, for
        // example, code 0 yields false.
        return false;
    }

    // Caches each lazily linked value or its linkage failure per slot.
    private static final class Linkage {
        /**
         * Slot 0 holds the flags call site, slot 1 the bootstrap handle, and slots 2 to 24 serve
         * linkedInt0 through linkedInt22. keep fills each slot at most once.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
            new java.util.concurrent.atomic.AtomicReferenceArray<Linkage>(25);

        /**
         * Callers set exactly one of value and error. value is a CallSite in the int slots and a
         * MethodHandle in slot 1.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot. If two threads link the same slot at once,
         * the loser's result is discarded and both return the winner's entry, so every caller sees
         * a single outcome per slot.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is rethrown as the same instance on every call, so a slot that failed to
         * link never retries.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args must be (Lookup, name, MethodType, extra int), because args[2] is compared with the
         * target type. That check moves a type mismatch to link time, where it is cached, instead
         * of letting each invokeExact call fail.
         */
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return site;
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The BootstrapMethodError thrown when the handle has fewer than two parameters or does
         * not take a Lookup first is an Error, so it leaves unwrapped. The identity handle of
         * class args[2] converts the bootstrap result to that class through invoke, and a
         * mismatching result raises ClassCastException, which is wrapped below.
         */
        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                    || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                    .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error thrown) {
                throw thrown;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the default
         * IncompatibleClassChangeError is replaced by the matching subtype; the three instanceof
         * tests name unrelated classes, so at most one applies. Example: a NoSuchMethodException
         * with no cause becomes a NoSuchMethodError with the same message, whose cause is that
         * exception.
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so the original Throwable is rethrown unwrapped even when it is
         * checked. The RuntimeException return type only lets callers write throw
         * Linkage.pass(...); the method never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The lookup result, or its failure, is cached in slot 1. Every linkedInt method calls this
     * before linking its own slot.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // The lookup searches ConstantBootstrap for a static method with exactly the type
                // from bootstrapType. The name literal is used as it stands.
                linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup()
                    .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException thrown) {
                // A missing or inaccessible method is turned into the matching LinkageError and
                // stored, so later calls fail the same way without searching again.
                linked = Linkage.keep(1, null, Linkage.failure(thrown));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If slot 1 holds an error, this throws it. Each linkedInt method catches it as a
        // LinkageError and stores it in its own slot too.
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * (Lookup, String, MethodType, int) returning CallSite matches the four arguments each
     * linkedInt method passes to Linkage.site.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        Class<?>[] p = new Class<?>[]{java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, int.class};
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, p);
    }

    /**
     * This ()int type is passed as args[2], so Linkage.site accepts only a target of exactly this
     * type, which the (int) invokeExact calls require.
     */
    private static java.lang.invoke.MethodType intNoArgsType() {
        Class<?>[] p = new Class<?>[]{};
        return java.lang.invoke.MethodType.methodType(int.class, p);
    }

    /**
     * Slot 0 supplies the flags for the block write in func_241855_a.
     */
    private static int linkedIntFlags() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The target is read from the call site on every call rather than cached, so a later
            // change of target is seen. Whatever the target throws is rethrown unchanged through
            // Linkage.pass.
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 2 supplies the code decoded after a successful placement.
     */
    private static int linkedInt0() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902432421), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 3 supplies the code decoded for each of the three rejections.
     */
    private static int linkedInt1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440373), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4 is read as base on every decode call.
     */
    private static int linkedInt2() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5 is read in decode's first test on every call.
     */
    private static int linkedInt3() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6 passes the same integer argument as linkedIntFlags, but in its own slot, so the
     * bootstrap method runs separately for it.
     */
    private static int linkedInt4() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7 is the right-hand side of decode's first comparison.
     */
    private static int linkedInt5() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440929), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8 is called only when decode's first test holds.
     */
    private static int linkedInt6() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440877), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9 is the left operand of the XOR in decode's second test.
     */
    private static int linkedInt7() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10 is the right operand of that XOR.
     */
    private static int linkedInt8() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440958), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11 is compared with the XOR result.
     */
    private static int linkedInt9() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440945), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12 is called only when the XOR result differs from linkedInt9.
     */
    private static int linkedInt10() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902436814), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13 is shifted in decode's third test.
     */
    private static int linkedInt11() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14 is the shift distance; Java uses only its low five bits for an int shift.
     */
    private static int linkedInt12() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15 is the divisor of the remainder in decode's third test.
     */
    private static int linkedInt13() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16 is the bound in decode's third test.
     */
    private static int linkedInt14() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17 is called only when the third test holds.
     */
    private static int linkedInt15() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902439952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18 starts the scaled expression in decode's final branch.
     */
    private static int linkedInt16() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440851), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19 is subtracted from linkedInt16 in that expression.
     */
    private static int linkedInt17() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20 is the multiplier in the scaled expression.
     */
    private static int linkedInt18() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21 is the divisor of the scaled expression.
     */
    private static int linkedInt19() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440946), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22 is the left operand of the AND in decode's mixed value.
     */
    private static int linkedInt20() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440925), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23 is the right operand of that AND.
     */
    private static int linkedInt21() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24, the last of the 25 cells, is XORed into the mixed value.
     */
    private static int linkedInt22() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(),
                    java.lang.invoke.MethodHandles.lookup(), "c", intNoArgsType(), 902440928), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
