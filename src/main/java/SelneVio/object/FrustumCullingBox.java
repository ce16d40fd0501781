/*
 * Axis-aligned box that remembers whether it lay fully inside a camera frustum for the last frame
 * id it was asked about, so repeated checks in one frame skip the camera query. Its two cache
 * fields start from int values produced by lazily linked call sites. Each siteValue method binds a
 * CallSite once through a bootstrap method handle, stores it in a slot of a shared
 * AtomicReferenceArray, and invokes its target as a no-argument int method. resolveVisibility
 * turns an int code into TRUE, FALSE or null after evaluating a chain of further site values.
 * Linkage failures are cached per slot and rethrown on every later use of that slot.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by Acme Shield | All rights reserved. Questions? -> t.me/acme_shield_example")
public class FrustumCullingBox extends AxisAlignedBB
{
	/**
	 * Starts from a linked site value rather than a frame id; if the first call to
	 * isBoundingBoxInFrustumFully passes a frameId equal to it, the initial cachedVisibility is
	 * returned without consulting the camera.
	 */
	public int lastFrameId = siteValue0();
	/**
	 * Runs at each construction; the RESULT_* statics are already set by then because static
	 * initialization finishes before any instance exists. If resolveVisibility returns null (code
	 * RESULT_NULL), unboxing into this primitive field throws NullPointerException and the
	 * constructor fails.
	 */
	public boolean cachedVisibility = resolveVisibility(siteValue1());
	/**
	 * Codes matched by resolveVisibility: this one maps to Boolean.TRUE, the next to Boolean.FALSE
	 * and RESULT_NULL to null. They are read at each call, so assigning new values changes the
	 * mapping.
	 */
	public static int RESULT_TRUE = 11676;
	public static int RESULT_FALSE = 15963;
	public static int RESULT_NULL = 16707;
	
	public FrustumCullingBox(final double x1, final double y1, final double z1, final double x2, final double y2, final double z2)
	{
		super(x1, y1, z1, x2, y2, z2);
	}
	
	/**
	 * Memoizes one answer per frame. For example, calls with ids 7, 7, 8 query the camera for the
	 * first 7 and for 8, while the second 7 reuses the cached value. Alternating ids such as 7, 8,
	 * 7 query it every time, since only the last id is kept.
	 */
	public boolean isBoundingBoxInFrustumFully(final Frustum camera, final int frameId)
	{
		if (this.lastFrameId != frameId)
		{
			// Visibility is stored before lastFrameId is updated, so if the camera call throws,
			// the old id stays and the next call with this frameId retries the query.
			this.cachedVisibility = camera.isBoxInFrustumFully(minX, minY, minZ, maxX, maxY, maxZ);
			this.lastFrameId = frameId;
		}
		return this.cachedVisibility;
	}
	
	public static Boolean resolveVisibility(final int res)
	{
		// Each siteValue call here links its call site on first use and rethrows the cached
		// linkage error if linking failed, so this method can throw even though its result depends
		// only on res. A zero from siteValue13 or siteValue19 makes the % or / below throw
		// ArithmeticException.
		int seed = siteValue2();
		// Branch results are discarded; only the call sites are evaluated.
		if ((siteValue3() - 862240131 + (seed - -862240131)) * siteValue4() - 1140981057 - -1140981057 < siteValue5())
		{
			siteValue6();
		}
		else if ((siteValue7() ^ siteValue8()) != siteValue9())
		{
			siteValue10();
		}
		else if ((siteValue11() << siteValue12()) % siteValue13() + 1537696268 - 1537696268 >= siteValue14())
		{
			siteValue15();
		}
		else
		{
			// Paired constants cancel under wrap-around int arithmetic; for example, x -
			// 1818856619 - (y - 1818856619) equals x - y for any x and y.
			int mixed = ((siteValue16() - 1818856619 - (siteValue17() - 1818856619)) * siteValue18() - 1865528375 - -1865528375) / siteValue19() + 645590096 - 645590096;
			int folded = (siteValue20() & siteValue21()) + 1704188187 + (mixed - 1704188187) ^ siteValue22();
		}
		// Codes are compared in the order TRUE, FALSE, NULL; if two RESULT fields held the same
		// value, the earlier check would win.
		if (res == RESULT_TRUE)
		{
			return Boolean.TRUE;
		}
		if (res == RESULT_FALSE)
		{
			return Boolean.FALSE;
		}
		if (res == RESULT_NULL)
		{
			return null;
		}
		// Any code outside the three constants falls back to FALSE instead of failing.
		return Boolean.FALSE;
	}
	
	/**
	 * The siteValue methods share this pattern: look in their own slot (0 here), link on first
	 * use, then invoke. The bootstrap handle receives the lookup, the name "c", the ()int type and
	 * an int argument that is passed through unchanged.
	 */
	private static int siteValue0()
	{
		Linkage linked = Linkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				// bootstrapHandle() is called inside this try, so its cached failure is also
				// recorded in slot 0. A LinkageError from bindSite, including the
				// BootstrapMethodError it wraps other failures in, is stored so later calls
				// rethrow it instead of relinking.
				linked = Linkage.store(0, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), -902440952), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(0, null, error);
			}
		}
		try
		{
			// invokeExact needs the exact ()int type. bindSite already checked that the target
			// type equals intType(), so a mismatch surfaces as a cached linkage error rather than
			// here. The target is read on every call.
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			// Any throwable from the target, checked or not, propagates unchanged.
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	/**
	 * Slot 1 caches the static bootstrap method looked up on ConstantBootstrap. A reflective
	 * failure is converted to a LinkageError and cached, so get() rethrows it on every later call.
	 */
	private static MethodHandle bootstrapHandle()
	{
		Linkage linked = Linkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(1, MethodHandles.lookup().findStatic(ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				linked = Linkage.store(1, null, Linkage.toLinkageError(error));
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(1, null, error);
			}
		}
		return (MethodHandle)linked.get();
	}
	
	private static MethodType bootstrapType()
	{
		// Matches the call bindSite makes: lookup, name, call-site type and one extra int,
		// returning a CallSite.
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, Integer.TYPE};
		return MethodType.methodType(CallSite.class, parameters);
	}
	
	private static MethodType intType()
	{
		// Type of each linked target: no parameters and an int result. bindSite compares each
		// produced target against it.
		Class<?>[] parameters = {};
		return MethodType.methodType(Integer.TYPE, parameters);
	}
	
	private static int siteValue1()
	{
		// Same scheme as siteValue0, using slot 2; siteValue1 through siteValue22 use slots 2 to
		// 23, all within the 24-slot array.
		Linkage linked = Linkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(2, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902437292), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(2, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue2()
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(3, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(3, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue3()
	{
		Linkage linked = Linkage.cells.get(4);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(4, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(4, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue4()
	{
		Linkage linked = Linkage.cells.get(5);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(5, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(5, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue5()
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(6, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440929), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(6, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue6()
	{
		Linkage linked = Linkage.cells.get(7);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(7, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440877), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(7, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue7()
	{
		Linkage linked = Linkage.cells.get(8);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(8, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(8, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue8()
	{
		Linkage linked = Linkage.cells.get(9);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(9, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440958), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(9, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue9()
	{
		Linkage linked = Linkage.cells.get(10);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(10, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440945), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(10, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue10()
	{
		Linkage linked = Linkage.cells.get(11);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(11, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902436814), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(11, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue11()
	{
		Linkage linked = Linkage.cells.get(12);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(12, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(12, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue12()
	{
		Linkage linked = Linkage.cells.get(13);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(13, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440949), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(13, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue13()
	{
		Linkage linked = Linkage.cells.get(14);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(14, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440944), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(14, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue14()
	{
		Linkage linked = Linkage.cells.get(15);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(15, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(15, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue15()
	{
		Linkage linked = Linkage.cells.get(16);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(16, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902439952), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(16, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue16()
	{
		Linkage linked = Linkage.cells.get(17);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(17, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440851), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(17, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue17()
	{
		Linkage linked = Linkage.cells.get(18);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(18, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440901), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(18, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue18()
	{
		Linkage linked = Linkage.cells.get(19);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(19, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440948), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(19, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue19()
	{
		Linkage linked = Linkage.cells.get(20);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(20, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440946), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(20, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue20()
	{
		Linkage linked = Linkage.cells.get(21);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(21, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440925), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(21, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue21()
	{
		Linkage linked = Linkage.cells.get(22);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(22, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440952), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(22, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	private static int siteValue22()
	{
		Linkage linked = Linkage.cells.get(23);
		if (linked == null)
		{
			try
			{
				linked = Linkage.store(23, Linkage.bindSite(bootstrapHandle(), MethodHandles.lookup(), "c", intType(), 902440928), null);
			}
			catch (LinkageError error)
			{
				linked = Linkage.store(23, null, error);
			}
		}
		try
		{
			return (int)((CallSite)linked.get()).getTarget().invokeExact();
		}
		catch (Throwable thrown)
		{
			throw Linkage.sneakyThrow(thrown);
		}
	}
	
	// Lazily linked call sites and bootstrap handle, cached once per slot.
	private static final class Linkage
	{
		/**
		 * One slot per linked item: slots 0 and 2 to 23 hold call sites and slot 1 holds the
		 * bootstrap handle. A null slot means the item is not linked yet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
		/**
		 * Callers here build each entry with one of value and error null: successful links pass a
		 * null error, failures pass a null value.
		 */
		final Object value;
		final LinkageError error;
		
		Linkage(final Object value, final LinkageError error)
		{
			this.value = value;
			this.error = error;
		}
		
		static Linkage store(final int idx, final Object value, final LinkageError error)
		{
			// compareAndSet keeps the first entry stored. If two threads link the same slot at
			// once, the loser's result is dropped and both return the winner's entry read back
			// from the slot.
			cells.compareAndSet(idx, null, new Linkage(value, error));
			return cells.get(idx);
		}
		
		Object get()
		{
			// A recorded failure is rethrown as the same LinkageError object each time rather than
			// retrying the link.
			if (this.error != null)
			{
				throw this.error;
			}
			return this.value;
		}
		
		static Object bindSite(final MethodHandle boot, final Object... args)
		{
			Object made = null;
			try
			{
				// args are passed positionally to the bootstrap, so args[2] must be the MethodType
				// checked below.
				made = boot.invokeWithArguments(args);
				// ClassCastException and WrongMethodTypeException are not Errors, so the catch
				// below wraps them in BootstrapMethodError.
				if (!(made instanceof CallSite))
				{
					throw new ClassCastException();
				}
				
				if (!((CallSite)made).getTarget().type().equals(args[2]))
				{
					throw new WrongMethodTypeException();
				}
			}
			catch (final Error error)
			{
				// Errors, such as a BootstrapMethodError or another LinkageError, pass through
				// unwrapped.
				throw error;
			}
			catch (final Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
			return made;
		}
		
		static Object bindConstant(final MethodHandle boot, final Object... args)
		{
			Object result = null;
			try
			{
				if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				}
				
				final Class<?> constantType = (Class<?>)args[2];
				final Object constant = boot.invokeWithArguments(args);
				result = MethodHandles.identity(constantType).invoke(constant);
			}
			catch (final Error error)
			{
				throw error;
			}
			catch (final Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
			return result;
		}
		
		static LinkageError toLinkageError(final ReflectiveOperationException x)
		{
			// A LinkageError cause is returned as it is, without wrapping.
			if (x.getCause() instanceof LinkageError)
			{
				return (LinkageError)x.getCause();
			}
			// Default for other reflective failures. The checks below replace it for the access,
			// missing-method and missing-field cases, which are separate exception types, so at
			// most one of them applies.
			LinkageError le = new IncompatibleClassChangeError(x.getMessage());
			if (x instanceof IllegalAccessException)
			{
				le = new IllegalAccessError(x.getMessage());
			}
			if (x instanceof NoSuchMethodException)
			{
				le = new NoSuchMethodError(x.getMessage());
			}
			if (x instanceof NoSuchFieldException)
			{
				le = new NoSuchFieldError(x.getMessage());
			}
			// The fresh error has no cause yet, so initCause succeeds; it records the original
			// cause when there is one, otherwise the exception itself.
			le.initCause(x.getCause() != null ? x.getCause() : x);
			return le;
		}
		
		/**
		 * T is inferred as RuntimeException at the call sites, so checked throwables escape
		 * without being declared. The RuntimeException return type lets callers write throw, so
		 * the compiler sees no fall-through.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
		{
			throw (T)thrown;
		}
	}
}
