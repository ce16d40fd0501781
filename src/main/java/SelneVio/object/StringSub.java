/*
 * Implements a Lua varargs function that returns part of a string argument between a start
 * position and an optional end position, clamping both before it calls substring. Every integer it
 * needs comes from a private zero-argument site method: the argument indexes, the default end, the
 * clamp limits and the offset subtracted before substring. On first use, each site method links a
 * CallSite through a static bootstrap handle on ConstantBootstrap and then invokes the site's
 * target. Linked sites and the bootstrap handle share one AtomicReferenceArray, which also keeps
 * any LinkageError so that later calls rethrow it. toBoolean maps a site's int to a Boolean
 * through the three code fields, and invoke reads that Boolean as 0 or 1.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;
import org.luaj.vm2.LuaString;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

@ProtectionNotice("Protected by ExampleShield | All rights reserved. " +
        "Questions? -> t.me/ExampleShieldTeam")
public class StringSub extends VarArgFunction {
    /**
     * Code that toBoolean maps to true. The field is public, static and not final, so assigning it
     * changes how every later helper result in this class is read.
     */
    public static int TRUE_CODE = 19469;
    /**
     * Code that toBoolean maps to false. Values matching none of the three codes also come out
     * false, so this field and an unknown value give the same result.
     */
    public static int FALSE_CODE = 4190;
    /**
     * Code that toBoolean maps to null. When a site yields this value, unboxing the result in
     * invoke fails.
     */
    public static int NULL_CODE = 553;

    /**
     * Returns the result of obj.substring over a clamped range, or EMPTYSTRING
     * when the range is empty. Each "? 1 : 0" below turns a helper result into 0 or 1, and each
     * one resolves its own site separately.
     */
    @Override
    public Varargs invoke(Varargs next) {
        // booleanValue() throws NullPointerException if the helper returns null, which happens
        // when the site yields the value of NULL_CODE. This holds for every helper call
        // in this method.
        LuaString obj = next.checkstring(
                toBoolean(site0()).booleanValue() ? 1 : 0);

        // LuaString.length() counts bytes, so bound is the byte length and becomes the upper limit
        // for max.
        int bound = obj.length();
        // The start comes from the required int argument at the index site1 yields, and
        // StringPositions.posrelat converts it against bound. A non-integer argument there makes
        // checkint raise a Lua error.
        int min = StringPositions.posrelat(
                next.checkint(site1()), bound);
        // The end comes from the optional int argument at the index site2 yields. When that
        // argument is absent or nil, optint uses site3's value, and the result is also passed
        // through posrelat against bound.
        int max = StringPositions.posrelat(
                next.optint(site2(), site3()), bound);

        // The lower clamp compares min with a 0-or-1 limit from site4 and raises it to a 0-or-1
        // value from site5. For example, if both read as 1, a min of 0 becomes 1.
        if (min < (toBoolean(site4()).booleanValue() ? 1 : 0))
            min = toBoolean(site5()).booleanValue() ? 1 : 0;
        // The upper clamp caps max at the byte length. For example, with bound 5, a max of 9
        // becomes 5, while a max of 3 is kept.
        if (max > bound)
            max = bound;

        // substring takes a begin index and an exclusive end, and begin is min minus a 0-or-1
        // offset from site6. For example, with offset 1, min 2 and max 4 give substring(1, 4),
        // which is three bytes. When min passes max, no substring is taken and EMPTYSTRING is
        // returned.
        return min <= max ? obj.substring(
                min - (toBoolean(site6()).booleanValue() ? 1 : 0), max)
                : EMPTYSTRING;
    }

    /**
     * Only sites in the conditions that are evaluated and in the branch that is taken get invoked.
     * site7 through site10 run on every call, and later sites run only when earlier conditions
     * fail. A linking or invocation failure in any of them propagates out of toBoolean before var
     * is checked.
     */
    public static Boolean toBoolean(int var) {
        // Opaque branches: every call site is still resolved, but the results are discarded.
        int seed = site7();
        // The added and subtracted constants cancel under int wraparound, so this tests (site8() +
        // seed) * site9() < site10(). For example, 5 + 711828793 + (2 - 711828793) is 7.
        if ((site8() + 711828793 + (seed - 711828793)) * site9() + 2025480012 - 2025480012 < site10()) {
            site11();
        } else if ((site12() ^ site13()) != site14()) {
            site15();
        } else if ((site16() << site17()) % site18() + 902107052 - 902107052 >= site19()) {
            site20();
        } else {
            // After the constants cancel, folded is (site21() - site22()) * site23() / site24(). A
            // zero from site24 throws ArithmeticException. Neither folded nor mixed is read
            // afterwards.
            int folded = ((site21() - 1351914712 - (site22() - 1351914712)) * site23() - 1987241372 - -1987241372)
                    / site24() - 485535761 - -485535761;
            // Because ^ binds more loosely than + and -, this is ((site25() & site26()) + folded)
            // ^ site27() once the constants cancel.
            int mixed = (site25() & site26()) - 1423739817 + (folded - -1423739817) ^ site27();
        }

        if (var == TRUE_CODE)
            return true;
        if (var == FALSE_CODE)
            return false;
        if (var == NULL_CODE)
            return null;
        // Any int other than the three codes falls through to false.
        return false;
    }

    // Each site links its call site through the bootstrap on first use and keeps it in its own cell.
    private static int site0() {
        // Cell 0 belongs to site0. Null means the site has not been linked yet, or the link
        // attempt has not yet been stored.
        Linkage linked = Linkage.STORE.get(0);
        if (linked == null) {
            try {
                // callSite invokes the bootstrap handle with a lookup for this class, the name
                // "c", the ()int type and this site's int constant. It returns the CallSite only
                // after checking that its target type matches ()int.
                linked = Linkage.keep(0, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902458362),
                        null);
            } catch (LinkageError error) {
                // A failed link is stored too, so later calls rethrow the same error without
                // trying to link again.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // get() rethrows any stored error. invokeExact needs the exact ()int type, which
            // callSite already checked at link time.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked exceptions included, without
            // wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        // Cell 1 holds the bootstrap handle that all 28 site methods share, so the reflective
        // lookup runs only until a result is stored.
        Linkage linked = Linkage.STORE.get(1);
        if (linked == null) {
            try {
                // The static method is looked up by the exact name and bootstrapType shown. Its
                // parameter list has to match the four arguments that callSite passes.
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are converted to the matching LinkageError so they can be
                // stored and rethrown like link errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // This returns the stored handle, or throws the stored error, on every call after the
        // first.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // The parameter order (Lookup, String, MethodType, int) matches the argument order each
        // site gives to callSite. callSite reads the MethodType at index 2.
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType intType() {
        // An empty parameter list makes the type ()int, which is what every site target must have
        // for invokeExact to succeed.
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    private static int site1() {
        // Cell 2 holds the site that yields the argument index for the start position.
        Linkage linked = Linkage.STORE.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site2() {
        // Cell 3 holds the site that yields the argument index for the optional end position.
        Linkage linked = Linkage.STORE.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site3() {
        // Cell 4 holds the site that yields the default end when that argument is absent.
        Linkage linked = Linkage.STORE.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), -902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site4() {
        // Cell 5 is linked with the same constant as cells 0, 6 and 7, but each cell links and
        // caches its own CallSite independently.
        Linkage linked = Linkage.STORE.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902458362),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site5() {
        Linkage linked = Linkage.STORE.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902458362),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site6() {
        Linkage linked = Linkage.STORE.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902458362),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site7() {
        // Cells 8 through 28 serve only toBoolean's unused conditions, yet a link failure in any
        // of them stops invoke.
        Linkage linked = Linkage.STORE.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site8() {
        Linkage linked = Linkage.STORE.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site9() {
        Linkage linked = Linkage.STORE.get(10);
        if (linked == null) {
            try {
                // This site's constant repeats site1's and site17's. Each of them still links its
                // own CallSite in its own cell.
                linked = Linkage.keep(10, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site10() {
        Linkage linked = Linkage.STORE.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440929),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site11() {
        Linkage linked = Linkage.STORE.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440877),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site12() {
        Linkage linked = Linkage.STORE.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site13() {
        Linkage linked = Linkage.STORE.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440958),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site14() {
        Linkage linked = Linkage.STORE.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440945),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site15() {
        Linkage linked = Linkage.STORE.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902436814),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site16() {
        Linkage linked = Linkage.STORE.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site17() {
        Linkage linked = Linkage.STORE.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site18() {
        Linkage linked = Linkage.STORE.get(19);
        if (linked == null) {
            try {
                // The site stored here is the divisor for the remainder in toBoolean's third
                // condition.
                linked = Linkage.keep(19, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site19() {
        Linkage linked = Linkage.STORE.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site20() {
        Linkage linked = Linkage.STORE.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902439952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site21() {
        Linkage linked = Linkage.STORE.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440851),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site22() {
        Linkage linked = Linkage.STORE.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site23() {
        Linkage linked = Linkage.STORE.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site24() {
        Linkage linked = Linkage.STORE.get(25);
        if (linked == null) {
            try {
                // The site stored here is the divisor for folded in toBoolean.
                linked = Linkage.keep(25, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440946),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site25() {
        Linkage linked = Linkage.STORE.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440925),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site26() {
        Linkage linked = Linkage.STORE.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int site27() {
        Linkage linked = Linkage.STORE.get(28);
        if (linked == null) {
            try {
                // Cell 28 is the last index in STORE, which is sized 29: cell 1 for the bootstrap
                // handle, plus cells 0 and 2 through 28 for site0 through site27.
                linked = Linkage.keep(28, Linkage.callSite(bootstrap(), MethodHandles.lookup(), "c", intType(), 902440928),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Holds either a linked value or the linkage error raised while linking it.
    private static final class Linkage {
        /**
         * Cells start null and are written only through keep, so each one holds at most one
         * Linkage for the life of the class.
         */
        static final AtomicReferenceArray<Linkage> STORE =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(29);

        /**
         * A linked CallSite or MethodHandle. Every keep call in this file passes null here when it
         * passes an error.
         */
        final Object value;
        /**
         * The error raised while linking. When it is non-null, get throws it instead of returning
         * value.
         */
        final LinkageError error;

        Linkage(
                Object value,
                LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            // compareAndSet installs a Linkage only into an empty cell. When threads race, every
            // thread returns the first stored Linkage, even if a later thread linked successfully.
            STORE.compareAndSet(id, null, new Linkage(value, error));
            return STORE.get(id);
        }

            /**
             * Callers cast the result to CallSite or MethodHandle according to which cell they
             * read.
             */
            Object get() {
                if (error != null) {
                    throw error;
                }
                return value;
            }

            static Object callSite(
                    MethodHandle mh,
                    Object ... callsiteArgs) {
                try {
                    // The varargs become the bootstrap's arguments in order, and the int constant
                    // is boxed. Index 2 is expected to be the requested MethodType.
                    Object site = mh.invokeWithArguments(callsiteArgs);
                    if (!(site instanceof CallSite)) {
                        throw new ClassCastException();
                    }
                    // The ClassCastException and WrongMethodTypeException thrown here are not
                    // Errors, so the Throwable catch below wraps them in BootstrapMethodError.
                    if (!((CallSite) site).getTarget().type().equals(callsiteArgs[2])) {
                        throw new WrongMethodTypeException();
                    }
                    return site;
                } catch (Error ex) {
                    // Errors, including stored LinkageErrors, pass through unchanged so their type
                    // reaches the caller.
                    throw ex;
                } catch (Throwable t) {
                    throw new BootstrapMethodError(t);
                }
            }

            /**
             * This requires a handle whose first parameter is Lookup and that takes at least two
             * parameters. Its result passes through an identity handle for the class at
             * callsiteArgs[2], so a result that cannot convert to that class fails and is wrapped
             * in BootstrapMethodError.
             */
            static Object constant(MethodHandle mh,
                                           Object... callsiteArgs) {
                try {
                    if (mh.type().parameterCount() < 2 ||
                            mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                        throw new BootstrapMethodError();
                    }
                    return MethodHandles
                            .identity((Class<?>) callsiteArgs[2])
                            .invoke(mh.invokeWithArguments(callsiteArgs));
                } catch (Error ex) {
                    throw ex;
                } catch (Throwable t) {
                    throw new BootstrapMethodError(t);
                }
            }

        static LinkageError failure(ReflectiveOperationException e) {
                // A cause that is already a LinkageError is returned as is, without a new wrapper.
                if (e.getCause() instanceof LinkageError) {
                    return (LinkageError) e.getCause();
                }

                // IncompatibleClassChangeError is the fallback. The checks below replace it for
                // access, method and field lookup failures.
                LinkageError ex = new IncompatibleClassChangeError(e.getMessage());

                if (e instanceof IllegalAccessException) {
                    ex = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    ex = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    ex = new NoSuchFieldError(e.getMessage());
                }

                // The cause is the original cause when there is one, otherwise the exception
                // itself. For example, a NoSuchMethodException with no cause becomes a
                // NoSuchMethodError caused by that exception.
                ex.initCause(e.getCause() == null ? e : e.getCause());
                return ex;
            }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
                // The cast to T is erased, so it performs no check and t is thrown as it is. The
                // RuntimeException return type is never produced; it lets callers write throw
                // Linkage.pass(...) so the compiler sees the path end.
                throw (T) t;
            }
    }
}
