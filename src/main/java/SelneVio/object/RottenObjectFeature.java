/*
 * Replaces a single block during world generation: if the block at the given position matches the
 * configured target block, it is set to the configured state. The flag argument passed to
 * setBlockState and the code that picks the returned boolean are both fetched at run time from
 * call sites built by a bootstrap method on ConstantBootstrap. Each linkedInt helper links its
 * site on first use and caches either the site or the linking error in its own slot of
 * Linkage.cells, so later calls reuse it. resultOf then maps the fetched code onto TRUE, FALSE or
 * null.
 */
package SelneVio.object;

import com.mojang.serialization.Codec;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice(
    "Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public class RottenObjectFeature
    extends Feature
    <ReplaceBlockConfig>
{
  /**
   * These three codes are read by resultOf at call time. They are public and not final, so
   * reassigning any of them changes which fetched code maps to which result.
   */
  public static int RESULT_TRUE = 28917;
  
  public static int RESULT_FALSE = 31590;
  
  public static int RESULT_NULL = 3487;
  
  /**
   * Passes the config codec to Feature unchanged.
   */
  public RottenObjectFeature(Codec<ReplaceBlockConfig> p_i231971_1_)
  {
    super(p_i231971_1_);
  }
  
  /**
   * Returns whatever resultOf gives for the code from cell 2. The return type is a primitive
   * boolean, so if that code equals RESULT_NULL, the null Boolean is unboxed here and throws
   * NullPointerException.
   */
  @Override
  public boolean func_241855_a(WorldGenRegion worldGen, ChunkGenerator generator, Random rand, BlockPos pos, ReplaceBlockConfig config)
  {
    // The state is only replaced when the block at pos is the block of
    // config.target. Any other block is left untouched.
    if (worldGen.getBlockState(pos).isIn(config.target.getBlock())) {
      // The flags argument comes from call site cell 0, which is linked on the first call. A
      // linking error cached there is thrown while the argument is evaluated, before any state is
      // written.
      worldGen.setBlockState(pos, config.state, linkedInt0());
    }
    return resultOf(linkedInt1());
  }
  
  /**
   * Maps a code to a Boolean. The leading branches still call their helpers, so the first call
   * links those cells, and a cached linking error from any of them propagates before the code is
   * compared.
   */
  public static Boolean resultOf(int code)
  {
    int first = linkedInt2();
    // Opaque branches; their results are discarded
    if ((linkedInt3() - 1703738245 + (first - -1703738245)) * linkedInt4() + 453802005 - 453802005 < linkedInt5()) {
      linkedInt6();
    } else if ((linkedInt7() ^ linkedInt8()) != linkedInt9()) {
      linkedInt10();
    } else if ((linkedInt11() << linkedInt12()) % linkedInt13() - 322884296 - -322884296 >= linkedInt14()) {
      linkedInt15();
    } else {
      int second = ((linkedInt16() - 1553330515 - (linkedInt17() - 1553330515)) * linkedInt18() + 852621135 - 852621135)
          / linkedInt19() + 1446109484 - 1446109484;
      int third = (linkedInt20() & linkedInt21()) + 465851565 + (second - 465851565) ^ linkedInt22();
    }
    // The checks run in the order TRUE, FALSE, NULL. If two fields are set to the same value, the
    // earlier check wins: with RESULT_TRUE and RESULT_NULL both 3487, the code 3487 yields TRUE.
    if (code == RESULT_TRUE) {
      return Boolean.TRUE;
    }
    if (code == RESULT_FALSE) {
      return Boolean.FALSE;
    }
    if (code == RESULT_NULL) {
      return null;
    }
    // A code that matches none of the three, for example 0, is treated as false rather than null.
    return Boolean.FALSE;
  }
  
  /**
   * Links call site cell 0 on first use. The bootstrap receives this class's lookup, the name "c",
   * the type ()int and an int argument, and keep caches the resulting site or LinkageError. Later
   * calls skip linking and invoke the cached site's current target. linkedInt1 to linkedInt22
   * repeat this pattern, each with its own cell. Some helpers pass the same int argument as
   * others, yet each still links and caches a separate site.
   */
  private static int linkedInt0() {
    Linkage secret = Linkage.cells.get(0);
    if (secret == null) {
      try {
        // keep settles races between threads: if another thread already filled cell 0, its Linkage
        // is returned and this thread's result is dropped.
        secret = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
      } catch (LinkageError error) {
        // A linking failure is cached as well, so every later call rethrows the same error without
        // retrying the bootstrap.
        secret = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact requires the call's static type to be exactly ()int. The int cast supplies
      // that, and site has already checked that the target's type equals intNoArgsType.
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      // A cached error thrown by get, or anything thrown by the target, lands here. pass rethrows
      // it unchanged, checked or not. The throw keyword only satisfies the compiler, because pass
      // never returns.
      throw Linkage.pass(thrown);
    }
  }
  
  /**
   * Resolves the static bootstrap method on ConstantBootstrap with the type (Lookup, String,
   * MethodType, int)CallSite. The handle is cached in cell 1, which every linkedInt helper shares.
   * A ReflectiveOperationException is converted by failure into a matching LinkageError, so the
   * cached failure has the same shape as a direct LinkageError.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage secret = Linkage.cells.get(1);
    if (secret == null) {
      try {
        secret = Linkage.keep(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapMethodType()), null);
      } catch (ReflectiveOperationException error) {
        secret = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        secret = Linkage.keep(1, null, error);
      }
    }
    // If the lookup failed, get throws the cached error here. The calling helper's LinkageError
    // catch then caches that same error in its own cell too.
    return (MethodHandle)secret.get();
  }
  
  /**
   * The bootstrap must have this type. It matches the four arguments each helper passes to site:
   * lookup, name, call type and an int.
   */
  private static MethodType bootstrapMethodType() {
    Class[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class, int.class };
    return MethodType.methodType(CallSite.class, parameters);
  }
  
  /**
   * Every call site's target must have this ()int type. site compares the target's type against it
   * as args[2].
   */
  private static MethodType intNoArgsType() {
    Class[] parameters = new Class[0];
    return MethodType.methodType(int.class, parameters);
  }
  
  private static int linkedInt1() {
    Linkage secret = Linkage.cells.get(2);
    if (secret == null) {
      try {
        secret = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902452994), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(2, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt2() {
    Linkage secret = Linkage.cells.get(3);
    if (secret == null) {
      try {
        secret = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(3, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt3() {
    Linkage secret = Linkage.cells.get(4);
    if (secret == null) {
      try {
        secret = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(4, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt4() {
    Linkage secret = Linkage.cells.get(5);
    if (secret == null) {
      try {
        secret = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(5, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt5() {
    Linkage secret = Linkage.cells.get(6);
    if (secret == null) {
      try {
        secret = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440929), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(6, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt6() {
    Linkage secret = Linkage.cells.get(7);
    if (secret == null) {
      try {
        secret = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440877), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(7, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt7() {
    Linkage secret = Linkage.cells.get(8);
    if (secret == null) {
      try {
        secret = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(8, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt8() {
    Linkage secret = Linkage.cells.get(9);
    if (secret == null) {
      try {
        secret = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440958), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(9, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt9() {
    Linkage secret = Linkage.cells.get(10);
    if (secret == null) {
      try {
        secret = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440945), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(10, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt10() {
    Linkage secret = Linkage.cells.get(11);
    if (secret == null) {
      try {
        secret = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902436814), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(11, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt11() {
    Linkage secret = Linkage.cells.get(12);
    if (secret == null) {
      try {
        secret = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(12, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt12() {
    Linkage secret = Linkage.cells.get(13);
    if (secret == null) {
      try {
        secret = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(13, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt13() {
    Linkage secret = Linkage.cells.get(14);
    if (secret == null) {
      try {
        secret = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(14, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt14() {
    Linkage secret = Linkage.cells.get(15);
    if (secret == null) {
      try {
        secret = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(15, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt15() {
    Linkage secret = Linkage.cells.get(16);
    if (secret == null) {
      try {
        secret = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902439952), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(16, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt16() {
    Linkage secret = Linkage.cells.get(17);
    if (secret == null) {
      try {
        secret = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440851), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(17, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt17() {
    Linkage secret = Linkage.cells.get(18);
    if (secret == null) {
      try {
        secret = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(18, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt18() {
    Linkage secret = Linkage.cells.get(19);
    if (secret == null) {
      try {
        secret = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(19, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt19() {
    Linkage secret = Linkage.cells.get(20);
    if (secret == null) {
      try {
        secret = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440946), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(20, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt20() {
    Linkage secret = Linkage.cells.get(21);
    if (secret == null) {
      try {
        secret = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440925), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(21, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt21() {
    Linkage secret = Linkage.cells.get(22);
    if (secret == null) {
      try {
        secret = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(22, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  private static int linkedInt22() {
    Linkage secret = Linkage.cells.get(23);
    if (secret == null) {
      try {
        secret = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440928), null);
      } catch (LinkageError error) {
        secret = Linkage.keep(23, null, error);
      }
    }
    try {
      return (int) ((CallSite)secret.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  // Caches each lazily bootstrapped call site, or the error from linking it, per cell
  private static final class Linkage {
    /**
     * There are 24 slots. Cell 1 holds the bootstrap handle, and cells 0 and 2 to 23 each hold the
     * site for one of linkedInt0 to linkedInt22. An empty slot means that entry has not been
     * linked yet.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(24);
    final Object value;
    final LinkageError error;
    
    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    /**
     * compareAndSet only fills an empty slot, so the first stored result wins. Every caller then
     * reads that same Linkage back, including a caller that lost the race with a different
     * outcome.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return (Linkage)cells.get(cell);
    }
    
    /**
     * Every caller in this class stores exactly one of value or error as non-null, so this either
     * returns the site or handle, or rethrows the cached error.
     */
    Object get() {
      if (this.error != null) throw this.error; return this.value;
    }
    
    /**
     * Invokes the bootstrap with args in the order lookup, name, expected type, int, so args[2] is
     * the type to check. A result that is not a CallSite raises ClassCastException, and a target
     * of another type raises WrongMethodTypeException. Both are wrapped in BootstrapMethodError,
     * which the helpers catch as a LinkageError and cache. An Error thrown by the bootstrap passes
     * through unchanged. If it is not a LinkageError, the helpers do not cache it, so the next
     * call tries linking again.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object value = bootstrap.invokeWithArguments(args);
        if (!(value instanceof CallSite)) throw new ClassCastException();
        if (!((CallSite)value).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
        return value;
      } catch (Error e) {
        throw e;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }
    
    static Object constant(MethodHandle bootstrap, Object... args) {
      try { if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError(); return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }
    
    /**
     * If the reflective exception already wraps a LinkageError, that error is returned as it is.
     * Otherwise the nearest Error type is chosen, for example NoSuchMethodException becomes
     * NoSuchMethodError with the same message, with IncompatibleClassChangeError as the fallback.
     * The original cause, or the exception itself if it has none, is attached as the cause.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      LinkageError result; if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
      result = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) result = new IllegalAccessError(e.getMessage());
      if (e instanceof NoSuchMethodException) result = new NoSuchMethodError(e.getMessage());
      if (e instanceof NoSuchFieldException) result = new NoSuchFieldError(e.getMessage());
      result.initCause(e.getCause() == null ? e : e.getCause());
      return result;
    }
    
    /**
     * The generic throws T lets a checked Throwable escape without being declared. The cast is
     * unchecked, so the same object is thrown as it is, and the declared RuntimeException is never
     * actually returned.
     */
    static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T { throw (T) throwable; }
  }
}
