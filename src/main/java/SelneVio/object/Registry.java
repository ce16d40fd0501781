package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleSupport")
public class Registry extends BaseEntry {
    public Toggle toggle;
    public static Settings settings;
    /**
     * The three keys are public, static and not final, so reassigning any of them changes every
     * later toBoolean result. The static initializer reads them before any outside code can.
     */
    public static int TRUE_KEY = 30755;
    public static int FALSE_KEY = 748;
    public static int NULL_KEY = 13298;

    static {
        // The static block runs once, when the class is initialized. If any site here fails,
        // initialization fails, and later uses of the class raise NoClassDefFoundError.
        String name = site$0();
        String value = site$1();
        // The array length comes from a linked site. If either key below maps to TRUE, the length
        // must be at least 2.
        String[] choices = new String[site$2()];
        // toBoolean turns each key into index 0 or 1. If both keys give the same index, the second
        // write replaces the first and the other slot stays null.
        choices[toBoolean(site$3()).booleanValue() ? 1 : 0] = site$4();
        choices[toBoolean(site$5()).booleanValue() ? 1 : 0] = site$6();
        // Settings is built only after both slots are written. The constructor depends on this
        // field being set first.
        settings = new Settings(name, value, choices);
    }

    public Registry() {
        // The visibility lambda reads the static settings and calls site$7 each time it runs, not
        // once here, so later changes to settings are seen.
        toggle = new Toggle(site$8(), toBoolean(site$9()).booleanValue()).setVisible(() -> Registry.settings.isEnabled(site$7()));
        // The same rule as the static block applies: the length comes from a site, and slots 0 and
        // 1 are picked by toBoolean. Any slot left unassigned stays null when passed to setItems.
        Option[] items = new Option[site$10()];
        items[toBoolean(site$11()).booleanValue() ? 1 : 0] = toggle;
        items[toBoolean(site$12()).booleanValue() ? 1 : 0] = settings;
        // setItems is called only after both slots are assigned.
        setItems(items);
    }

    /**
     * Only TRUE_KEY gives TRUE, and NULL_KEY gives null. Every other value, including FALSE_KEY,
     * gives FALSE. Every caller here unboxes the result, so a key equal to NULL_KEY raises
     * NullPointerException there.
     */
    public static Boolean toBoolean(int key) {
        // The results of these branches are discarded.
        int i1 = site$13();
        // Adding then subtracting the same constant cancels even on overflow, since int arithmetic
        // wraps modulo 2^32. For example, a + 848885864 + (b - 848885864) always equals a + b.
        // These calls still link their sites, so a linkage failure in any of them surfaces here.
        if ((site$14() + 848885864 + (i1 - 848885864)) * site$15() - 1681165297 - -1681165297 < site$16()) {
            site$17();
        } else if ((site$18() ^ site$19()) != site$20()) {
            site$21();
        } else if ((site$22() << site$23()) % site$24() - 604040953 - -604040953 >= site$25()) {
            site$26();
        } else {
            // If site$30 yields 0, the division raises ArithmeticException before the key is
            // checked.
            int i2 = ((site$27() - -284683703 - (site$28() - -284683703)) * site$29() - 49774393 - -49774393)
                    / site$30() - 1180551652 - -1180551652;
            int i3 = (site$31() & site$32()) - 1837299468 + (i2 - -1837299468) ^ site$33();
        }
        // The keys are tested in this order, so if two keys are set equal, the earlier test wins.
        if (key == TRUE_KEY) {
            return Boolean.TRUE;
        }
        if (key == FALSE_KEY) {
            return Boolean.FALSE;
        }
        if (key == NULL_KEY) {
            return null;
        }
        return Boolean.FALSE;
    }

    /**
     * Each site method owns one cell. It links once and then reuses the cached call site, or
     * rethrows the cached error on every later call.
     */
    private static String site$0() {
        Linkage$ linked = Linkage$.cells.get(0);
        if (linked == null) {
            try {
                // Under contention, two threads may both run the bootstrap. keep stores only the
                // first result, and both threads then use that one.
                linked = Linkage$.keep(0,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4940\u495a\u495d\u4d42\u4943\u495d\u4922\u495a\u495f\u4920\u4952"), null);
            } catch (LinkageError error) {
                // Only a LinkageError is cached here. Other Errors from the bootstrap propagate
                // with the cell still empty, so the next call retries linking.
                linked = Linkage$.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's descriptor to match the target type exactly. The
            // (String) cast and no arguments match type$1, and any other cast raises
            // WrongMethodTypeException.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the target's own throwable unchanged. The throw keeps the compiler
            // satisfied that the method does not fall through.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This bootstrap handle is cached in cell 1 and shared by every String site. A failed lookup
     * is stored too, so every such site fails with the same error.
     */
    private static MethodHandle handle$0() {
        Linkage$ linked = Linkage$.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage$.keep(1,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u5d5f\u8f46\u563e\u5fdd\u50ab", type$0()), null);
            } catch (ReflectiveOperationException error) {
                // The reflective exception is turned into a LinkageError so that it can be cached
                // and rethrown like the other linkage failures.
                linked = Linkage$.keep(1, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This must match the bootstrap's declared signature (Lookup, String, MethodType, String)
     * returning CallSite, or findStatic fails.
     */
    private static MethodType type$0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * This is the target type that Linkage$.site checks against. It must stay in line with the
     * (String) cast in the invokeExact calls.
     */
    private static MethodType type$1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * The argument is the same as in site$4, but the cell is different, so each site is linked and
     * cached on its own.
     */
    private static String site$1() {
        Linkage$ linked = Linkage$.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage$.keep(2,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4d26\u4d07\u4d04\u4d03\u4d17\u4d0e\u4d16"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(2, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$2() {
        Linkage$ linked = Linkage$.cells.get(3);
        if (linked == null) {
            try {
                // The trailing int is the bootstrap's fourth argument and must fit the int slot in
                // type$2.
                linked = Linkage$.keep(3, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This is the int bootstrap, cached in cell 4. Failures are cached as in handle$0.
     */
    private static MethodHandle handle$1() {
        Linkage$ linked = Linkage$.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage$.keep(4,
                        MethodHandles.lookup()
                        .findStatic(ConstantBootstrap.class,
                        "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", type$2()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage$.keep(4, null, Linkage$.failure(error));
            } catch (LinkageError error) {
                linked = Linkage$.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * This must match the int bootstrap's declared signature, or findStatic fails.
     */
    private static MethodType type$2() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * This must stay in line with the (int) cast in the int sites' invokeExact calls.
     */
    private static MethodType type$3() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    private static int site$3() {
        Linkage$ linked = Linkage$.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage$.keep(5, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440219),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(5, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$4() {
        Linkage$ linked = Linkage$.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage$.keep(6,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4d26\u4d07\u4d04\u4d03\u4d17\u4d0e\u4d16"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$5() {
        Linkage$ linked = Linkage$.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage$.keep(7, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902455252),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(7, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$6() {
        Linkage$ linked = Linkage$.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage$.keep(8,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4d24\u4d17\u4d0c\u4d36\u4d0b\u4d0f\u4d07"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$7() {
        Linkage$ linked = Linkage$.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage$.keep(9,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4979\u4957\u4951\u495a\u4920\u4d4f\u4943\u495f\u4952\u495d"), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$8() {
        Linkage$ linked = Linkage$.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage$.keep(10,
                        Linkage$.site(handle$0(), MethodHandles.lookup(), "c", type$1(),
                        "\u4941\u4956\u4957\u4922\u4954\u495a\u4950\u4952\u4920\u492e\u4d42\u4950\u4923\u4957\u4951\u4956\u4952"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$9() {
        Linkage$ linked = Linkage$.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage$.keep(11, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902455252),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(11, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$10() {
        Linkage$ linked = Linkage$.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage$.keep(12, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(12, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$11() {
        Linkage$ linked = Linkage$.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage$.keep(13, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440219),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(13, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$12() {
        Linkage$ linked = Linkage$.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902455252),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(14, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$13() {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$14() {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$15() {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$16() {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440929),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$17() {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440877),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$18() {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$19() {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440958),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$20() {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440945),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$21() {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902436814),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$22() {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$23() {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440949),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$24() {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440944),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$25() {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage$.keep(27, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$26() {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902439952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$27() {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440851),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$28() {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440901),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$29() {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440948),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$30() {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440946),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$31() {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440925),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$32() {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440952),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$33() {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35, Linkage$.site(handle$1(), MethodHandles.lookup(), "c", type$3(), 902440928),
                        null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    // Caches each linked call site or handle, or the error from linking it, once per cell.
    private static final class Linkage$ {
        /**
         * Cells 0 to 35 are all taken. A new site or handle needs a larger array, or get and
         * compareAndSet raise IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage$> cells = new AtomicReferenceArray<>(36);
        final Object value;
        final LinkageError error;

        Linkage$(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The first writer wins. Reading the cell back after compareAndSet means every caller gets
         * the same stored entry, even if its own was discarded.
         */
        static Linkage$ keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage$(value, error));
            return cells.get(cell);
        }

        /**
         * An entry holding an error rethrows that same error instance on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The arguments are, in order: lookup, name, type, then the extra bootstrap argument.
         * arguments[2] is the expected MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                // A bootstrap that returns something other than a CallSite, including null, is
                // rejected here.
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This rejects a call site whose target type differs from the requested type.
                // Without it, the mismatch would surface later, in invokeExact.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Checked and runtime exceptions are wrapped in BootstrapMethodError, which is a
                // LinkageError, so callers cache them like any other linkage failure.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * The bootstrap must take at least two parameters with a Lookup first. arguments[2] is
         * treated as a Class, and the identity handle casts the bootstrap result to it.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * A LinkageError cause is returned as is. Otherwise the exception type picks the matching
         * error, and anything else becomes IncompatibleClassChangeError.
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
            // The chained cause is the underlying cause if there is one, otherwise the reflective
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so it never raises ClassCastException, and any checked
            // exception escapes undeclared.
            throw (T) thrown;
        }
    }
}
