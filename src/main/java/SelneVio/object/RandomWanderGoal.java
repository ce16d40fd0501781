/*
 * Decides whether a mob should start wandering. A mob with no revenge target that is not burning
 * gets its answer from a result code. Any other mob asks getRandPos for a destination, stores its
 * coordinates in the inherited target fields, and falls back to findRandomPosition when none is
 * found. Every integer used here, both the result codes and the two extra getRandPos arguments,
 * comes from a CallSite that a static bootstrap method on ConstantBootstrap builds on first use.
 * The nested Linkage class holds those sites, the bootstrap handle, or the error from linking
 * them, in a shared array of 26 cells. A failure is stored and rethrown just like a success is
 * reused.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice(value="Protected by Sentinel | All rights reserved. Questions? -> t.me/SentinelSupport")
public class RandomWanderGoal
extends RandomStrollBase {
    /**
     * Result codes that toResult compares against. They are mutable public statics read on every
     * call, so reassigning one changes how later codes map. If two of them were equal, the first
     * matching test in toResult would win.
     */
    public static int RESULT_TRUE = 21886;
    public static int RESULT_FALSE = 15764;
    public static int RESULT_NULL = 4361;

    /**
     * Passes the mob and speed straight to RandomStrollBase; nothing else is set here.
     */
    public RandomWanderGoal(Creature entita, double speed) {
        super(entita, speed);
    }

    @Override
    public boolean shouldExecute() {
        // Only a mob with neither a revenge target nor fire skips the position search; its answer
        // is the code from linkedInt0 mapped by toResult.
        if (this.mob.getRevengeTarget() == null && !this.mob.isBurning()) {
            return RandomWanderGoal.toResult(RandomWanderGoal.linkedInt0());
        }
        // range comes from the mob. The third and fourth arguments are the integers returned by
        // linkedInt1 and linkedInt2, linked on the first call that reaches this line.
        Position vec3d = this.getRandPos(this.mob.range, this.mob, RandomWanderGoal.linkedInt1(), RandomWanderGoal.linkedInt2());
        // A null position means getRandPos found nothing, and control falls to findRandomPosition.
        // Otherwise the target fields are written before toResult runs, so they hold the new
        // destination whatever it answers.
        if (vec3d != null) {
            this.targetX = vec3d.getX();
            this.targetY = vec3d.getY();
            this.targetZ = vec3d.getZ();
            return RandomWanderGoal.toResult(RandomWanderGoal.linkedInt3());
        }
        // Reached only when the mob has a revenge target or is burning and getRandPos returned
        // null; its answer is returned unchanged.
        return this.findRandomPosition();
    }

    /**
     * Every call evaluates the branch chain before looking at resultCode. So the first call links
     * several sites, and any linkage or arithmetic error thrown there escapes before any code is
     * mapped. The caller in shouldExecute returns the Boolean as a primitive boolean, so it is
     * unboxed there.
     */
    public static Boolean toResult(int resultCode) {
        // Opaque arithmetic whose results are discarded; it only evaluates the linked call sites.
        int base = RandomWanderGoal.linkedInt4();
        // The paired constants cancel under int wraparound, so the left side is (linkedInt5 +
        // base) * linkedInt6. For example, 1 and base 2 give 1 + 1259072108 = 1259072109 and 2 -
        // 1259072108 = -1259072106, which sum to 3. Conditions are tried in order and stop at the
        // first true one, so later sites are linked only when reached.
        if ((RandomWanderGoal.linkedInt5() + 1259072108 + (base - 1259072108)) * RandomWanderGoal.linkedInt6() + 666498444 - 666498444 < RandomWanderGoal.linkedInt7()) {
            // Its value is dropped; the call only links and runs the site in cell 9.
            RandomWanderGoal.linkedInt8();
        } else if ((RandomWanderGoal.linkedInt9() ^ RandomWanderGoal.linkedInt10()) != RandomWanderGoal.linkedInt11()) {
            RandomWanderGoal.linkedInt12();
        } else if ((RandomWanderGoal.linkedInt13() << RandomWanderGoal.linkedInt14()) % RandomWanderGoal.linkedInt15() - 881192670 - -881192670 >= RandomWanderGoal.linkedInt16()) {
            RandomWanderGoal.linkedInt17();
        } else {
            // Each added constant is subtracted again, so quotient is (linkedInt18 - linkedInt19)
            // * linkedInt20 / linkedInt21. For example, 10, 4, 3 and 2 give 6 * 3 / 2 = 9. A zero
            // divisor throws ArithmeticException.
            int quotient = ((RandomWanderGoal.linkedInt18() - -1119110889 - (RandomWanderGoal.linkedInt19() - -1119110889)) * RandomWanderGoal.linkedInt20() + 1996643917 - 1996643917)
                    / RandomWanderGoal.linkedInt21() + 1129931594 - 1129931594;
            // The additive constants cancel, so this is (linkedInt22 & linkedInt23) + quotient,
            // then XOR linkedInt24, because + binds tighter than ^.
            int mixed = (RandomWanderGoal.linkedInt22() & RandomWanderGoal.linkedInt23()) + 1077385304 + (quotient - 1077385304) ^ RandomWanderGoal.linkedInt24();
        }
        // Compares against the current static codes in the order TRUE, FALSE, NULL. RESULT_NULL
        // yields null, and any code matching none of them falls to FALSE.
        return resultCode == RESULT_TRUE ? Boolean.TRUE : (resultCode == RESULT_FALSE ? Boolean.FALSE : (resultCode == RESULT_NULL ? null : Boolean.FALSE));
    }

    /**
     * Lazily links cell 0 and returns the int its target produces; every linkedIntN repeats this
     * with its own cell and argument. An empty cell is filled by building the site through
     * bootstrapHandle0 with the name "c", the type ()int and a per-site int. keep stores either
     * the site or the LinkageError, so a failure is rethrown on every later call instead of
     * bootstrapping again.
     */
    private static int linkedInt0() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle0 runs inside this try, so a cached failure to find the bootstrap
                // method is caught and stored in cell 0 as well.
                linked = Linkage.keep(0, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902437475), null);
            }
            catch (LinkageError error) {
                // Only LinkageError is cached here. Linkage.site turns other non-Error throwables
                // into BootstrapMethodError, which is a LinkageError. Other Errors escape without
                // being stored, and the next call tries again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call type to be exactly ()int, which the (int) cast and the
            // empty argument list give. Linkage.site already checked that the target has that
            // type, so a mismatch surfaces at link time.
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            // pass rethrows whatever the target threw, checked or not, without wrapping; the throw
            // keyword only satisfies the compiler.
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Finds the static bootstrap method on ConstantBootstrap once and caches it in cell 1, which
     * every linkedIntN shares.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic needs an exact match with bootstrapType0; a method with any other
                // signature is not found and ends in NoSuchMethodException.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", RandomWanderGoal.bootstrapType0()), null);
            }
            catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into the matching LinkageError, so it can
                // be stored like any other link failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            }
            catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get throws the stored error if the lookup failed, so every later call fails the same
        // way.
        return (MethodHandle)linked.get();
    }

    /**
     * The signature (Lookup, String, MethodType, int) returning CallSite, matching the four
     * arguments each linkedIntN hands to Linkage.site.
     */
    private static MethodType bootstrapType0() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE);
    }

    /**
     * The type every site here must have: no parameters, returning int. Linkage.site compares each
     * target against this object, which it receives as arguments[2].
     */
    private static MethodType callSiteType() {
        return MethodType.methodType(Integer.TYPE, new Class[0]);
    }

    /**
     * Supplies the third argument of getRandPos in shouldExecute.
     */
    private static int linkedInt1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440944), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Supplies the fourth argument of getRandPos.
     */
    private static int linkedInt2() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440947), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Supplies the result code returned when getRandPos finds a position.
     */
    private static int linkedInt3() {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902460041), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Passes the same int argument as linkedInt1 but uses a separate cell, so its site is
     * bootstrapped separately. It supplies base in toResult.
     */
    private static int linkedInt4() {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440944), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Left operand of the first comparison in toResult.
     */
    private static int linkedInt5() {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440948), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt6() {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440949), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Right-hand side of the first comparison; a value here decides whether linkedInt8 or the
     * second test runs.
     */
    private static int linkedInt7() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440929), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Runs only when the first comparison in toResult holds.
     */
    private static int linkedInt8() {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440877), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Together with linkedInt10, it is XORed and compared against linkedInt11 in the second test
     * of toResult.
     */
    private static int linkedInt9() {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440952), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt10() {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440958), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt11() {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440945), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Runs only when the second test in toResult holds.
     */
    private static int linkedInt12() {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902436814), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * The value shifted left in the third test of toResult.
     */
    private static int linkedInt13() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440901), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt14() {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440949), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Divisor of the remainder in the third test; zero makes toResult throw.
     */
    private static int linkedInt15() {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440944), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt16() {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440948), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Runs only when the third test in toResult holds.
     */
    private static int linkedInt17() {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902439952), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * linkedInt18 and linkedInt19 form the difference in the final branch of toResult.
     */
    private static int linkedInt18() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440851), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt19() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440901), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt20() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440948), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Divisor for quotient in toResult; zero makes the division throw.
     */
    private static int linkedInt21() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440946), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * linkedInt22 and linkedInt23 are ANDed for mixed in toResult.
     */
    private static int linkedInt22() {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440925), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static int linkedInt23() {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440952), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * The last XOR operand of mixed, and the highest cell, 25.
     */
    private static int linkedInt24() {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(RandomWanderGoal.bootstrapHandle0(), MethodHandles.lookup(), "c", RandomWanderGoal.callSiteType(), 902440928), null);
            }
            catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        }
        catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /*
     * Caches each bootstrapped call site, or the linkage failure, in its own cell.
     */
    private static final class Linkage {
        /**
         * Cell 1 holds the bootstrap MethodHandle, and cells 0 and 2 to 25 each hold one CallSite
         * for one linkedIntN. Only keep writes a cell, and only while it is empty, so a set cell
         * is never replaced.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(26);
        /**
         * Callers set one of these two and leave the other null; get checks error first.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        /**
         * compareAndSet only fills an empty cell, so when threads race, the first stored entry
         * wins. Every caller gets that entry back from the second read, and a losing thread's site
         * or error is dropped.
         */
        static Linkage keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new Linkage(object, linkageError));
            return cells.get(n);
        }

        /**
         * Rethrows the very same error object each time, so its stack trace points at the first
         * failed link.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap with the lookup, the name, the type and the extra int. The result
         * must be a CallSite whose target type equals arguments[2]. Otherwise ClassCastException
         * or WrongMethodTypeException is raised inside the try and wrapped in
         * BootstrapMethodError, while Errors pass through as they are.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object object = bootstrap.invokeWithArguments(arguments);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (((CallSite)object).getTarget().type().equals(arguments[2])) return object;
                throw new WrongMethodTypeException();
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires at least two bootstrap parameters with a Lookup first, then invokes the
         * bootstrap. Its result passes through an identity handle of the class in arguments[2],
         * which casts it to that class or unboxes it when the class is primitive.
         */
        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
         * cause is that exception. An exception whose cause is already a LinkageError returns that
         * cause unchanged. Exception types other than the three checked become
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            linkageError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return linkageError;
        }

        /**
         * Erasure turns the cast to T into a no-op, so checked throwables escape without being
         * declared or wrapped. The RuntimeException return type lets callers write throw pass(e),
         * and the method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
