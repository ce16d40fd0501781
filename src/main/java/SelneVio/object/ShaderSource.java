package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> contact.example")
public class ShaderSource implements ShaderCode {

  public static int STATE_TRUE = 29683;
  public static int STATE_FALSE = 29098;
  public static int STATE_NULL = 13522;

  @Override
  public String glsl() {
    // The string is linked on the first call and reused afterwards. A linking failure is thrown
    // again on every call.
    return stringSite();
  }

  /**
   * Maps STATE_TRUE, STATE_FALSE and STATE_NULL to true, false and null, and any other value to
   * false. The STATE_ fields are not final, so reassigning one changes the mapping for every
   * caller. A caller that unboxes the result gets a NullPointerException for STATE_NULL. The
   * branch results are ignored, but a site that failed to link, or a zero divisor, still makes
   * this method throw before any state is returned.
   */
  @SuppressWarnings("unused")
  public static Boolean stateOf(int val) {
    // The linked values are only evaluated here; the results never affect the returned state.
    int first = intSite1();
    // The paired constants cancel under int wraparound: x + 695289961 + (first - 695289961) equals
    // x + first even when a step overflows. Only the sites in the conditions reached and in the
    // taken branch are linked and called.
    if ((intSite2() + 695289961 + (first - 695289961)) * intSite3() - 106355016 - -106355016 < intSite4()) {
      intSite5();
    } else if ((intSite6() ^ intSite7()) != intSite8()) {
      intSite9();
    } else if ((intSite10() << intSite11()) % intSite12() + 1377980438 - 1377980438 >= intSite13()) {
      intSite14();
    } else {
      // If intSite18() returns zero, the division throws ArithmeticException.
      int quotient = ((intSite15() - 536026396 - (intSite16() - 536026396)) * intSite17() - 274875091 - -274875091)
          / intSite18() + 588055951 - 588055951;
      int mixed = (intSite19() & intSite20()) - 916532125 + (quotient - -916532125) ^ intSite21();
    }

    // The first matching field wins, which matters only if two STATE_ fields are set to the same
    // value.
    if (val == STATE_TRUE) return true; else if (val == STATE_FALSE) return false; else if (val == STATE_NULL) return null; else return false;
  }

  private static String stringSite() {
    // Once cell 0 holds a result, later calls skip the bootstrap entirely.
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        linked = Linkage.keep(0, Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringType(), "\u4d41\u4d14\u4d07\u4d10\u4d11\u4d0b\u4d0d\u4d0c\u4d42\u4d53\u4d50\u4d52\u4d68\u4d68\u4d17\u4d0c\u4d0b\u4d04\u4d0d\u4d10\u4d0f\u4d42\u4d11\u4d03\u4d0f\u4d12\u4d0e\u4d07\u4d10\u4d50\u4d26\u4d42\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d2b\u4d0c\u4d4e\u4d42\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d36\u4d0d\u4d21\u4d0a\u4d07\u4d01\u4d09\u4d59\u4d68\u4d17\u4d0c\u4d0b\u4d04\u4d0d\u4d10\u4d0f\u4d42\u4d14\u4d07\u4d01\u4d50\u4d42\u4d16\u4d07\u4d1a\u4d07\u4d0e\u4d31\u4d0b\u4d18\u4d07\u4d4e\u4d42\u4d06\u4d0b\u4d10\u4d07\u4d01\u4d16\u4d0b\u4d0d\u4d0c\u4d59\u4d68\u4d17\u4d0c\u4d0b\u4d04\u4d0d\u4d10\u4d0f\u4d42\u4d04\u4d0e\u4d0d\u4d03\u4d16\u4d42\u4d11\u4d0b\u4d18\u4d07\u4d59\u4d68\u4d17\u4d0c\u4d0b\u4d04\u4d0d\u4d10\u4d0f\u4d42\u4d14\u4d07\u4d01\u4d51\u4d42\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d59\u4d68\u4d68\u4d41\u4d06\u4d07\u4d04\u4d0b\u4d0c\u4d07\u4d42\u4d0d\u4d04\u4d04\u4d11\u4d07\u4d16\u4d42\u4d06\u4d0b\u4d10\u4d07\u4d01\u4d16\u4d0b\u4d0d\u4d0c\u4d42\u4d48\u4d42\u4d16\u4d07\u4d1a\u4d07\u4d0e\u4d31\u4d0b\u4d18\u4d07\u4d68\u4d68\u4d14\u4d0d\u4d0b\u4d06\u4d42\u4d0f\u4d03\u4d0b\u4d0c\u4d4a\u4d4b\u4d42\u4d19\u4d68\u4d42\u4d42\u4d42\u4d42\u4d0b\u4d04\u4d42\u4d4a\u4d06\u4d0b\u4d10\u4d07\u4d01\u4d16\u4d0b\u4d0d\u4d0c\u4d4c\u4d1b\u4d42\u4d5f\u4d5f\u4d42\u4d53\u4d4b\u4d42\u4d19\u4d68\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d0b\u4d04\u4d42\u4d4a\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d50\u4d26\u4d4a\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d36\u4d0d\u4d21\u4d0a\u4d07\u4d01\u4d09\u4d4e\u4d42\u4d05\u4d0e\u4d3d\u4d36\u4d07\u4d1a\u4d21\u4d0d\u4d0d\u4d10\u4d06\u4d39\u4d52\u4d3f\u4d4c\u4d11\u4d16\u4d4b\u4d4c\u4d03\u4d42\u4d43\u4d5f\u4d42\u4d52\u4d4c\u4d52\u4d4b\u4d42\u4d06\u4d0b\u4d11\u4d01\u4d03\u4d10\u4d06\u4d59\u4d68\u4d42\u4d42\u4d42\u4d42\u4d1f\u4d68\u4d42\u4d42\u4d42\u4d42\u4d14\u4d07\u4d01\u4d56\u4d42\u4d0b\u4d0c\u4d0c\u4d07\u4d10\u4d23\u4d0e\u4d12\u4d0a\u4d03\u4d42\u4d5f\u4d42\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d50\u4d26\u4d4a\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d2b\u4d0c\u4d4e\u4d42\u4d05\u4d0e\u4d3d\u4d36\u4d07\u4d1a\u4d21\u4d0d\u4d0d\u4d10\u4d06\u4d39\u4d52\u4d3f\u4d4c\u4d11\u4d16\u4d4b\u4d59\u4d68\u4d68\u4d42\u4d42\u4d42\u4d42\u4d04\u4d0d\u4d10\u4d42\u4d4a\u4d04\u4d0e\u4d0d\u4d03\u4d16\u4d42\u4d10\u4d42\u4d5f\u4d42\u4d53\u4d4c\u4d52\u4d59\u4d42\u4d10\u4d42\u4d5e\u4d5f\u4d42\u4d11\u4d0b\u4d18\u4d07\u4d59\u4d42\u4d10\u4d42\u4d49\u4d49\u4d4b\u4d42\u4d19\u4d68\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d14\u4d07\u4d01\u4d56\u4d42\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d21\u4d17\u4d10\u4d10\u4d07\u4d0c\u4d16\u4d53\u4d42\u4d5f\u4d42\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d50\u4d26\u4d4a\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d2b\u4d0c\u4d4e\u4d42\u4d05\u4d0e\u4d3d\u4d36\u4d07\u4d1a\u4d21\u4d0d\u4d0d\u4d10\u4d06\u4d39\u4d52\u4d3f\u4d4c\u4d11\u4d16\u4d42\u4d49\u4d42\u4d0d\u4d04\u4d04\u4d11\u4d07\u4d16\u4d42\u4d48\u4d42\u4d10\u4d4b\u4d59\u4d68\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d14\u4d07\u4d01\u4d56\u4d42\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d21\u4d17\u4d10\u4d10\u4d07\u4d0c\u4d16\u4d50\u4d42\u4d5f\u4d42\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d50\u4d26\u4d4a\u4d16\u4d07\u4d1a\u4d16\u4d17\u4d10\u4d07\u4d2b\u4d0c\u4d4e\u4d42\u4d05\u4d0e\u4d3d\u4d36\u4d07\u4d1a\u4d21\u4d0d\u4d0d\u4d10\u4d06\u4d39\u4d52\u4d3f\u4d4c\u4d11\u4d16\u4d42\u4d4f\u4d42\u4d0d\u4d04\u4d04\u4d11\u4d07\u4d16\u4d42\u4d48\u4d42\u4d10\u4d4b\u4d59\u4d68\u4d68\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d42\u4d0b\u4d0c\u4d0c\u4d07\u4d10\u4d23\u4d0e\u4d12\u4d0a\u4d03\u4d42\u4d49\u4d5f\u4d42\u4d4a\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d21\u4d17\u4d10\u4d10\u4d07\u4d0c\u4d16\u4d53\u4d42\u4d49\u4d42\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d21\u4d17\u4d10\u4d10\u4d07\u4d0c\u4d16\u4d50\u4d4b\u4d59\u4d68\u4d68\u4d42\u4d42\u4d42\u4d42\u4d1f\u4d68\u4d68\u4d42\u4d42\u4d42\u4d42\u4d05\u4d0e\u4d3d\u4d24\u4d10\u4d03\u4d05\u4d21\u4d0d\u4d0e\u4d0d\u4d10\u4d42\u4d5f\u4d42\u4d14\u4d07\u4d01\u4d56\u4d4a\u4d01\u4d0d\u4d0e\u4d0d\u4d10\u4d4c\u4d10\u4d05\u4d00\u4d4e\u4d42\u4d0f\u4d0b\u4d1a\u4d4a\u4d53\u4d4e\u4d42\u4d53\u4d4c\u4d52\u4d42\u4d4f\u4d42\u4d07\u4d1a\u4d12\u4d4a\u4d4f\u4d0b\u4d0c\u4d0c\u4d07\u4d10\u4d23\u4d0e\u4d12\u4d0a\u4d03\u4d4c\u4d03\u4d4b\u4d4e\u4d42\u4d11\u4d16\u4d07\u4d12\u4d4a\u4d52\u4d4c\u4d52\u4d4e\u4d42\u4d06\u4d0b\u4d10\u4d07\u4d01\u4d16\u4d0b\u4d0d\u4d0c\u4d4c\u4d1b\u4d4b\u4d4b\u4d4b\u4d59\u4d68\u4d1f\u4d68"), null);
      } catch (LinkageError e) {
        // The failure is cached in cell 0, so get() rethrows it on every later call instead of
        // relinking.
        linked = Linkage.keep(0, null, e);
      }
    }
    try {
      // invokeExact needs the call shape to match exactly. A (String) cast with no arguments
      // matches stringType(), which site() already checked against the target.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Cell 1 caches this handle, so the lookup runs at most once per stored result.
   */
  private static java.lang.invoke.MethodHandle stringBootstrap() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        // A failed lookup is converted by failure() and cached in cell 1, so later calls fail the
        // same way without looking up again.
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u5d5f\u8f46\u563e\u5fdd\u50ab", stringBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(1, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static java.lang.invoke.MethodType stringBootstrapType() {
    // The bootstrap signature is (Lookup, String, MethodType, String) returning CallSite. The
    // arguments given in stringSite must match it in count and order.
    return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, String.class });
  }

  private static java.lang.invoke.MethodType stringType() {
    return MethodType.methodType(String.class, new Class<?>[] {});
  }

  private static int intSite1() {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        // Each intSiteN follows this pattern with its own cell and int argument. Sites with equal
        // arguments, such as intSite1 and intSite12, still link and cache separately.
        linked = Linkage.keep(2, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440944), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(2, null, e);
      }
    }
    try {
      // The (int) cast with no arguments matches intType(). Casting to Integer instead would not
      // satisfy invokeExact.
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * All int sites share this handle through cell 3, so one failed lookup makes every int site
   * fail.
   */
  private static MethodHandle intBootstrap() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", intBootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linked = Linkage.keep(3, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linked = Linkage.keep(3, null, e);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType intBootstrapType() {
    // Same shape as the string bootstrap, except that the last parameter is an int.
    return MethodType.methodType(CallSite.class, new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class, int.class });
  }

  private static MethodType intType() {
    return MethodType.methodType(int.class, new Class<?>[] {});
  }

  private static int intSite2() {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(4, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite3() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440949), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(5, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite4() {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440929), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(6, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite5() {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440877), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(7, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite6() {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440952), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(8, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite7() {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440958), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(9, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite8() {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440945), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(10, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite9() {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902436814), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(11, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite10() {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440901), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(12, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite11() {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440949), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(13, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite12() {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440944), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(14, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite13() {
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(15, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite14() {
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902439952), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(16, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite15() {
    Linkage linked = Linkage.cells.get(17);
    if (linked == null) {
      try {
        linked = Linkage.keep(17, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440851), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(17, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite16() {
    Linkage linked = Linkage.cells.get(18);
    if (linked == null) {
      try {
        linked = Linkage.keep(18, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440901), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(18, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite17() {
    Linkage linked = Linkage.cells.get(19);
    if (linked == null) {
      try {
        linked = Linkage.keep(19, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(19, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite18() {
    Linkage linked = Linkage.cells.get(20);
    if (linked == null) {
      try {
        linked = Linkage.keep(20, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440946), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(20, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite19() {
    Linkage linked = Linkage.cells.get(21);
    if (linked == null) {
      try {
        linked = Linkage.keep(21, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440925), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(21, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite20() {
    Linkage linked = Linkage.cells.get(22);
    if (linked == null) {
      try {
        linked = Linkage.keep(22, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440952), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(22, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int intSite21() {
    Linkage linked = Linkage.cells.get(23);
    if (linked == null) {
      try {
        linked = Linkage.keep(23, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intType(), 902440928), null);
      } catch (LinkageError e) {
        linked = Linkage.keep(23, null, e);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  // Lazily linked call sites and bootstrap handles; the first result (or failure) stored in a cell wins.
  private static final class Linkage {
    /**
     * There is one cell per index from 0 to 23. Index 0 is the string site, 1 its bootstrap, 3 the
     * int bootstrap, and 2 and 4 to 23 the int sites. A new site needs an unused index and a
     * larger array, because sharing an index would give one site another's cached value.
     */
    private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
    private final Object value;
    private final LinkageError error;

    private Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }
    /**
     * Only the first Linkage stored at an index is kept. A thread that loses the race gets the
     * winner back, so all callers of one index see the same call site or the same failure.
     */
    static Linkage keep(int index, Object value, LinkageError error) { cells.compareAndSet(index, null, new Linkage(value, error)); return cells.get(index); }
    /**
     * A stored failure is thrown on each call, so a site that failed once never retries.
     */
    Object get() { if (error != null) throw error; return value; }
    static Object site(MethodHandle bootstrap, Object... args) {
      // The target's type must equal the MethodType passed as the third argument after the lookup
      // and the name. Errors from the bootstrap pass through unchanged. Any other Throwable,
      // including the WrongMethodTypeException and ClassCastException thrown here, becomes a
      // BootstrapMethodError.
      try { Object site = bootstrap.invokeWithArguments(args); if (site instanceof CallSite) { if (((CallSite) site).getTarget().type().equals(args[2])) return site; throw new WrongMethodTypeException(); } throw new ClassCastException(); }
      catch (Error e) { throw e; }
      catch (Throwable t) { throw new BootstrapMethodError(t); }
    }
    static Object constant(MethodHandle bootstrap, Object... args) {
      // The bootstrap must take at least two parameters with Lookup first, or a
      // BootstrapMethodError is thrown. args[2] must be a Class, and the identity handle converts
      // the bootstrap result to that class. A conversion failure is wrapped as a
      // BootstrapMethodError.
      try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args)); }
      catch (Error e) { throw e; }
      catch (Throwable t) { throw new BootstrapMethodError(t); }
    }
    /**
     * A LinkageError cause is returned unchanged. Otherwise the error type follows the reflective
     * exception, for example NoSuchMethodException becomes NoSuchMethodError with the same
     * message, and any other kind becomes IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
      if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
      if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
      // The cause is the underlying cause when there is one and the reflective exception
      // otherwise, so the original stack trace is kept.
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
  }
}
