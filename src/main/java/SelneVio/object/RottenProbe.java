/*
 * Wraps a Vector3d so its x, y and z components can be read through three accessors, and maps an
 * int key to TRUE, FALSE or null in classify. Before the key check, classify evaluates branch
 * conditions built from int values supplied by twenty-one callSiteN methods. Each callSiteN links
 * its CallSite lazily through a shared AtomicReferenceArray of Linkage cells, using a bootstrap
 * MethodHandle that is itself cached in cell 1. Each cell holds either a linked value or the
 * LinkageError raised while linking it, and the first stored result wins, so later calls reuse the
 * same site or rethrow the same error.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/TheRottenGuard")
public class RottenProbe {
    //variable properties
    public Vector3d source;
    /**
     * These three keys are public, static and not final, so code that reassigns them changes what
     * classify returns for every caller.
     */
    public static int TRUE_KEY = 17745;
    public static int FALSE_KEY = 8964;
    public static int NULL_KEY = 8970;
    public RottenProbe(Vector3d source){
      this.source = source;
    }
    /**
     * Reads straight through to the wrapped vector on each call, so later changes to source or its
     * fields show up here.
     */
    public double firstValue(){
      return source.x;
    }
    public double secondValue(){
      return source.y;
    }
    public double thirdValue(){
      return source.z;
    }
    // Maps a key to TRUE, FALSE or null; the branches above the lookup only trigger the linked call sites.
    public static Boolean classify(int seed) {
      // Each callSiteN runs in the order the expressions evaluate it, so the first call of
      // classify links its sites in that order, and a linking failure throws before any key is
      // checked.
      int module = callSite0();
      // The paired constants cancel, so this compares (callSite1() + module) * callSite2() with
      // callSite3(), with int overflow wrapping silently.
      if ((callSite1() - 643049093 + (module - -643049093)) * callSite2() - 76631669 - -76631669 < callSite3()) {
        callSite4();
      } else if ((callSite5() ^ callSite6()) != callSite7()) {
        callSite8();
      } else if ((callSite9() << callSite10()) % callSite11() + 2089455522 - 2089455522 >= callSite12()) {
        callSite13();
      } else {
        // Integer division here throws ArithmeticException when callSite17() is 0, so classify can
        // fail before it reaches the key checks.
        int scaled = ((callSite14() - 992800975 - (callSite15() - 992800975)) * callSite16() - 904008735 - -904008735)
            / callSite17() - 1539344672 - -1539344672;
        int mixed = (callSite18() & callSite19()) - 347082062 + (scaled - -347082062) ^ callSite20();
      }
      // Example: classify(17745) returns true, classify(8964) returns false and classify(8970)
      // returns null, which throws NullPointerException if a caller unboxes it to boolean.
      if (seed == TRUE_KEY) {
          return true;
      } else if (seed == FALSE_KEY) {
          return false;
      } else if (seed == NULL_KEY) {
          return null;
      }
      // Any seed that matches none of the three keys, such as 0, falls through to false.
      return false;
  }
  /**
   * Cell 1 is reserved for this handle, and callSite1 to callSite20 use cells 2 to 21, so the
   * bootstrap method is looked up at most once successfully.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linkage = Linkage.cells.get(1);
    if (linkage == null) {
      try {
        // Reflective failures are turned into the matching LinkageError by failure, and both kinds
        // are stored so every later caller gets the same error.
        linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        linkage = Linkage.keep(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        linkage = Linkage.keep(1, null, e);
      }
    }
    // Either returns the cached handle or throws the stored LinkageError.
    return (MethodHandle) linkage.get();
  }
  private static MethodType bootstrapType() {
    // The bootstrap signature is (Lookup, String, MethodType, int) returning CallSite, matching
    // the four arguments that each callSiteN passes to site.
    return MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class, int.class });
  }
  private static MethodType intType() {
    // Every site must have this ()int type, which site checks against the target and invokeExact
    // relies on.
    return MethodType.methodType(int.class, new Class[]{ });
  }
  /**
   * A write-once cell holding either a linked object or the error raised while linking it, never
   * both in the calls shown.
   */
  private static final class Linkage {
    /**
     * One slot per linked item: index 0 and 2 to 21 for call sites, and index 1 for the bootstrap
     * handle.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
    final Object value;
    final LinkageError error;
    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    /**
     * compareAndSet only installs into an empty cell, so when two threads race, the loser discards
     * its own result and returns the winner's from the re-read.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }
    /**
     * Rethrows the same stored error instance on every call rather than retrying the link.
     */
    Object get() {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    /**
     * args[2] must be the MethodType the caller expects, since it is compared with the returned
     * site's target type.
     */
    static Object site(MethodHandle handle, Object... args) {
      try {
        Object out = handle.invokeWithArguments(args);
        if (!(out instanceof CallSite)) {
          throw new ClassCastException();
        }
        // A target whose type differs, such as ()long instead of ()int, is rejected here so the
        // later invokeExact cannot fail.
        if (!((CallSite) out).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return out;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }
    /**
     * Requires a handle taking at least a Lookup first and one more parameter.
     */
    static Object constant(MethodHandle handle, Object... args) {
      try {
        if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        // Invoking identity for the class in args[2] converts the bootstrap result to that type,
        // so a mismatched result throws and is wrapped below.
        return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }
    /**
     * A LinkageError already carried as the cause is returned unchanged; otherwise
     * NoSuchMethodException, for example, becomes NoSuchMethodError and anything unmatched becomes
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        error = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(e.getMessage());
      }
      // The new error's cause is the original cause when there is one, otherwise the reflective
      // exception itself, so the stack trace is kept.
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }
    /**
     * The cast to T is erased, so this rethrows any Throwable, checked ones included, unwrapped;
     * the RuntimeException return type only lets callers write throw pass(t), and it never
     * returns.
     */
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T) t;
    }
  }
  /**
   * Cell 0 is used here, whereas callSiteN for N of 1 or more uses cell N + 1, because cell 1
   * holds the bootstrap handle.
   */
  private static int callSite0() {
    Linkage linkage = Linkage.cells.get(0);
    if (linkage == null) {
      try {
        // Only LinkageError is caught and stored; site converts other failures into
        // BootstrapMethodError, so it is caught as well.
        linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(0, null, e);
      }
    }
    try {
      // The (int) cast makes the call type ()int, which must match the target exactly or
      // invokeExact throws WrongMethodTypeException.
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Same pattern as callSite0, linked into cell 2.
   */
  private static int callSite1() {
    Linkage linkage = Linkage.cells.get(2);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(2, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite2() {
    Linkage linkage = Linkage.cells.get(3);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(3, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite3() {
    Linkage linkage = Linkage.cells.get(4);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440929), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(4, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite4() {
    Linkage linkage = Linkage.cells.get(5);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440877), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(5, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite5() {
    Linkage linkage = Linkage.cells.get(6);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(6, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite6() {
    Linkage linkage = Linkage.cells.get(7);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440958), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(7, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite7() {
    Linkage linkage = Linkage.cells.get(8);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440945), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(8, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite8() {
    Linkage linkage = Linkage.cells.get(9);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902436814), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(9, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite9() {
    Linkage linkage = Linkage.cells.get(10);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(10, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite10() {
    Linkage linkage = Linkage.cells.get(11);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(11, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Its value is the divisor of the % in classify, so a result of 0 makes classify throw
   * ArithmeticException.
   */
  private static int callSite11() {
    Linkage linkage = Linkage.cells.get(12);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(12, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite12() {
    Linkage linkage = Linkage.cells.get(13);
    if (linkage == null) {
      try {
        // Passes the same int argument as callSite1 and callSite16, but each has its own cell, so
        // the bootstrap method is invoked separately for each.
        linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(13, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite13() {
    Linkage linkage = Linkage.cells.get(14);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902439952), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(14, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite14() {
    Linkage linkage = Linkage.cells.get(15);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440851), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(15, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite15() {
    Linkage linkage = Linkage.cells.get(16);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(16, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite16() {
    Linkage linkage = Linkage.cells.get(17);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(17, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Its value is the divisor in classify's scaled expression, so a result of 0 makes classify
   * throw ArithmeticException.
   */
  private static int callSite17() {
    Linkage linkage = Linkage.cells.get(18);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440946), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(18, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite18() {
    Linkage linkage = Linkage.cells.get(19);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440925), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(19, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  private static int callSite19() {
    Linkage linkage = Linkage.cells.get(20);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(20, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }

  /**
   * Fills cell 21, the last index in the 22-slot array, so no further site can be added without
   * enlarging cells.
   */
  private static int callSite20() {
    Linkage linkage = Linkage.cells.get(21);
    if (linkage == null) {
      try {
        linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440928), null);
      } catch (LinkageError e) {
        linkage = Linkage.keep(21, null, e);
      }
    }
    try {
      return (int) ((CallSite) linkage.get()).getTarget().invokeExact();
    } catch (Throwable t) {
      throw Linkage.pass(t);
    }
  }
}
