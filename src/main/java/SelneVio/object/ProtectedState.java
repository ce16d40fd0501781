/*
 * Keeps per-object state: a final StateContext, a nullable Role mode, an int bit set keyed by Role
 * ordinals, and a second int set only through reset. setBit and test build their one-bit mask from
 * toBoolean applied to a linked int, and test picks its answer the same way. Each constantN method
 * links a CallSite on first use by calling a static bootstrap method on ConstantBootstrap, caches
 * it in its own Linkage cell, then invokes its target for an int. A link failure is cached too and
 * rethrown on every later call to that method.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.Nullable;

@ProtectionNotice("Protected by Shieldware | All rights reserved. Questions? -> contact.example/shieldware")
public class ProtectedState {
    /**
     * Set once in the constructor; reset leaves it unchanged.
     */
    public final StateContext context;
    /**
     * May be null from the constructor or from reset; none of the methods here read it.
     */
    public Role mode;
    /**
     * Bit i stands for the Role whose ordinal is i modulo 32, as set by setBit and read by test.
     */
    public int bits;
    /**
     * Stays 0 after construction and changes only through reset.
     */
    public int extra;
    /**
     * These three codes are public and not final, and toBoolean compares against their current
     * values on each call, so reassigning one changes the mapping for every instance. If two are
     * made equal, the earlier check in toBoolean wins: TRUE before FALSE before NULL.
     */
    public static int TRUE_CODE = 32645;
    public static int FALSE_CODE = 26656;
    public static int NULL_CODE = 8464;

    /**
     * mode may be null here.
     */
    public ProtectedState(StateContext context, @Nullable Role mode, int commonBits) {
        // Stored as given, with no null check here.
        this.context = context;
        this.mode = mode;
        // extra is not set here and keeps its default of 0.
        this.bits = commonBits;
    }

    /**
     * Only ORs into bits, so it can set bits but never clear them; reset is the only method here
     * that can lower bits.
     */
    public void setBit(byte bit, Role owner) {
        // Shift binds tighter than |, so this is bit | (flag << owner.ordinal()). bit is
        // sign-extended: (byte) 0x80 ORs in 0xFFFFFF80, setting bits 7 to 31. Only the low five
        // bits of the ordinal count, so ordinal 33 shifts by 1. A null owner throws
        // NullPointerException. It throws the same if toBoolean returns null.
        this.bits |= bit | (ProtectedState.toBoolean(ProtectedState.constant0()).booleanValue() ? 1 : 0) << owner.ordinal();
    }

    /**
     * Mask is built as in setBit, but from constant1. Example: bits = 0b100, ordinal 2 and a true
     * flag give mask 4, and 4 & 4 = 4 > 0 selects toBoolean(constant2()). A false flag makes the
     * mask 0, so the constant3 branch is always taken. At shift 31 the mask is 0x80000000, the AND
     * is negative, and > 0 picks the constant3 branch even when the bit is set. If the chosen
     * toBoolean gives null, booleanValue throws NullPointerException.
     */
    public boolean test(Role owner) {
        return (this.bits & (ProtectedState.toBoolean(ProtectedState.constant1()).booleanValue() ? 1 : 0) << owner.ordinal()) > 0 ? ProtectedState.toBoolean(ProtectedState.constant2()).booleanValue() : ProtectedState.toBoolean(ProtectedState.constant3()).booleanValue();
    }

    /**
     * Replaces all three mutable fields together; context is final and is kept, and mode may be
     * null.
     */
    public void reset(Role mode, int commonBits, int protectBits) {
        this.mode = mode;
        this.bits = commonBits;
        this.extra = protectBits;
    }

    // Maps the encoded codes to TRUE, FALSE or null; unknown codes give FALSE.
    public static Boolean toBoolean(int value) {
        // Every constantN call below links its call site on first use, so a link failure in any of
        // them leaves toBoolean by exception before value is compared.
        int seed = ProtectedState.constant4();
        // The added and subtracted pairs cancel under int wraparound, so the test is (constant5 +
        // seed) * constant6 < constant7.
        if ((ProtectedState.constant5() - 79198013 + (seed - -79198013)) * ProtectedState.constant6() - 1871109445 - -1871109445 < ProtectedState.constant7()) {
            ProtectedState.constant8();
        } else if ((ProtectedState.constant9() ^ ProtectedState.constant10()) != ProtectedState.constant11()) {
            ProtectedState.constant12();
        } else if ((ProtectedState.constant13() << ProtectedState.constant14()) % ProtectedState.constant15() + 1434723598 - 1434723598 >= ProtectedState.constant16()) {
            ProtectedState.constant17();
        } else {
            // Reduces under wraparound to (constant18 - constant19) * constant20 / constant21; a
            // zero divisor throws ArithmeticException.
            int mixed = ((ProtectedState.constant18() - 473493886 - (ProtectedState.constant19() - 473493886)) * ProtectedState.constant20() + 1581425804 - 1581425804) / ProtectedState.constant21() + 686262310 - 686262310;
            // + binds tighter than ^ and the two large terms cancel, so this is ((constant22 &
            // constant23) + mixed) ^ constant24.
            int folded = (ProtectedState.constant22() & ProtectedState.constant23()) + 1027266926 + (mixed - 1027266926) ^ ProtectedState.constant24();
        }
        // value is matched against the current codes in order, so the first equal code decides the
        // result.
        if (value == TRUE_CODE) {
            return Boolean.TRUE;
        }
        if (value == FALSE_CODE) {
            return Boolean.FALSE;
        }
        if (value == NULL_CODE) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Each constantN method follows one pattern: read its cell, link and store a CallSite if the
     * cell is empty, then invoke the site's target for an int.
     */
    private static int constant0() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(0);
        // A null cell means no thread has stored a site or an error at index 0 yet.
        if (linked == null) {
            try {
                // Arguments follow bootstrapType's order: this class's Lookup, the name "c", the
                // ()int type and an int. The Lookup comes from ProtectedState, so the bootstrap
                // method sees this class as caller.
                linked = ProtectedState.Linkage.store(0, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902453362), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(0, null, error);
            }
        }
        try {
            // invokeExact needs the exact ()int type, which the (int) cast supplies; bootstrapSite
            // has already checked the target has that type. getTarget is read on every call, so a
            // changed target on a mutable site is picked up.
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            // The throwable passes through unchanged, checked or not, including a cached
            // LinkageError from get().
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    /**
     * Cell 1 holds the bootstrap MethodHandle, not a CallSite, and is shared by all constantN
     * methods.
     */
    private static MethodHandle bootstrap() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic requires a static method with exactly bootstrapType's signature,
                // looked up by a fixed name.
                linked = ProtectedState.Linkage.store(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", ProtectedState.bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures become LinkageErrors through toError so they fit in a cell
                // and rethrow through get().
                linked = ProtectedState.Linkage.store(1, null, ProtectedState.Linkage.toError(error));
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(1, null, error);
            }
        }
        // get() throws the cached error if the lookup failed; otherwise the stored value is the
        // handle.
        return (MethodHandle)linked.get();
    }

    /**
     * (Lookup, String, MethodType, int) returning CallSite, the same order the constantN methods
     * pass to bootstrapSite.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[4];
        parameters[0] = MethodHandles.Lookup.class;
        parameters[1] = String.class;
        parameters[2] = MethodType.class;
        parameters[3] = Integer.TYPE;
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * bootstrapSite compares each site's target type with this, so the bootstrap method must
     * produce ()int targets.
     */
    private static MethodType constantType() {
        return MethodType.methodType(Integer.TYPE, new Class[0]);
    }

    private static int constant1() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(2);
        if (linked == null) {
            try {
                // Passes the same integer as constant0 and constant2 but uses its own cell 2, so
                // the bootstrap runs separately for each of them.
                linked = ProtectedState.Linkage.store(2, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902453362), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(2, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant2() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(3, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902453362), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(3, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant3() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(4);
        if (linked == null) {
            try {
                // Cell 4; the integer differs from the one the first three constant methods pass.
                linked = ProtectedState.Linkage.store(4, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902451159), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(4, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant4() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(5);
        if (linked == null) {
            try {
                // Cell 5 supplies the seed in toBoolean; constant15 passes the same integer
                // through its own cell 16.
                linked = ProtectedState.Linkage.store(5, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440944), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(5, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant5() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(6);
        if (linked == null) {
            try {
                // constant16 and constant20 pass this same integer, each to its own cell.
                linked = ProtectedState.Linkage.store(6, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440948), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(6, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant6() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(7);
        if (linked == null) {
            try {
                // Cell 7; constant14 passes the same integer in cell 15.
                linked = ProtectedState.Linkage.store(7, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440949), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(7, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant7() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(8, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440929), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(8, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant8() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(9, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440877), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(9, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant9() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(10);
        if (linked == null) {
            try {
                // Cell 10; constant23 passes the same integer in cell 24.
                linked = ProtectedState.Linkage.store(10, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440952), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(10, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant10() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(11, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440958), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(11, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant11() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(12, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440945), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(12, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant12() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(13, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902436814), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(13, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant13() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(14);
        if (linked == null) {
            try {
                // Cell 14; constant19 passes the same integer in cell 20.
                linked = ProtectedState.Linkage.store(14, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440901), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(14, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant14() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(15, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440949), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(15, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant15() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(16, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440944), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(16, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant16() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(17, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440948), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(17, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant17() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(18, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902439952), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(18, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant18() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(19);
        if (linked == null) {
            try {
                // Cell 19 feeds the subtraction in toBoolean's last branch.
                linked = ProtectedState.Linkage.store(19, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440851), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(19, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant19() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(20, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440901), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(20, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant20() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(21, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440948), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(21, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant21() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(22);
        if (linked == null) {
            try {
                // Cell 22 is the divisor in toBoolean's last branch, so the int it returns must
                // not be zero for that branch to finish.
                linked = ProtectedState.Linkage.store(22, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440946), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(22, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant22() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(23, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440925), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(23, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant23() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = ProtectedState.Linkage.store(24, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440952), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(24, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    private static int constant24() {
        ProtectedState.Linkage linked = ProtectedState.Linkage.cells.get(25);
        if (linked == null) {
            try {
                // Cell 25, the highest index the 26-cell array allows.
                linked = ProtectedState.Linkage.store(25, ProtectedState.Linkage.bootstrapSite(ProtectedState.bootstrap(), MethodHandles.lookup(), "c", ProtectedState.constantType(), 902440928), null);
            } catch (LinkageError error) {
                linked = ProtectedState.Linkage.store(25, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw ProtectedState.Linkage.rethrow(t);
        }
    }

    // Caches each resolved call site (or the error raised while linking it) in its own cell.
    private static final class Linkage {
        /**
         * Index 1 holds the bootstrap handle, and 0 and 2 to 25 each belong to one constant
         * method; an index outside 0 to 25 throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<ProtectedState.Linkage> cells = new AtomicReferenceArray<>(26);
        /**
         * A MethodHandle in cell 1 or a CallSite elsewhere; null whenever error is set.
         */
        final Object value;
        /**
         * Non-null means linking failed; each store call here passes either a value or an error,
         * never both.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static ProtectedState.Linkage store(int index, Object value, LinkageError error) {
            // compareAndSet from null lets only the first store win. A thread that loses a race
            // reads the winner's entry below, so all threads see one site or one error even if the
            // bootstrap ran twice.
            cells.compareAndSet(index, null, new ProtectedState.Linkage(value, error));
            return cells.get(index);
        }

        Object get() {
            // The cached error is thrown as the same instance on every call.
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args holds the Lookup, name, MethodType and int in that order; invokeWithArguments
         * unboxes the Integer to the int parameter.
         */
        static Object bootstrapSite(MethodHandle bootstrap, Object ... args) {
            Object result;
            try {
                result = bootstrap.invokeWithArguments(args);
                // Rejects a null or non-CallSite result.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Checking the target type here means later invokeExact calls cannot fail on a
                // type mismatch.
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
            return result;
        }

        static Object bootstrapConstant(MethodHandle bootstrap, Object ... args) {
            try {
                // The handle must take at least two parameters with a Lookup first, or a
                // BootstrapMethodError is thrown.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // args[2] is treated as a Class, and the result goes through identity for it, so
                // it is converted to that type, for example unboxed for int.class; a value that
                // cannot convert fails and is wrapped in BootstrapMethodError.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError toError(ReflectiveOperationException exception) {
            // A LinkageError cause is returned as is, with no new wrapper.
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            // Defaults to IncompatibleClassChangeError; the checks below replace it for three
            // specific exception types, and at most one of them can match.
            LinkageError linkage = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(exception.getMessage());
            }
            // The new error was built with only a message, so initCause succeeds; it links to the
            // underlying cause or, if there is none, to the exception itself.
            linkage.initCause(exception.getCause() == null ? exception : exception.getCause());
            return linkage;
        }

        /**
         * At a throw rethrow(t) site, T is inferred as RuntimeException, so no checked exception
         * needs declaring. The cast is erased, so t is thrown unchanged whatever its type. It
         * never returns; the return type only lets callers write throw.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
