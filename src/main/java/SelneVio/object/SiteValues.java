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

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/example_support")
public class SiteValues extends VarArgFunction {

	/**
	 * These fields are not final, so reassigning them changes what select returns for a given int.
	 */
	public static int VALUE_TRUE = 27897;
	public static int VALUE_FALSE = 17723;
	public static int VALUE_NULL = 1844;

	@Override
	public Varargs invoke(Varargs target) {

		// select returns null for VALUE_NULL, and unboxing that null in this condition would throw
		// NullPointerException. Otherwise field0 is 1 for TRUE and 0 for FALSE or an unknown key.
		LuaString field0 = target.checkstring(select(siteValue0()) ? 1 : 0);
		// siteValue1 is passed as its raw int, without going through select.
		LuaString field1 = target.checkstring(siteValue1());

		return new SourcedVarargs(target, field0, field1);
	}

	/**
	 * Maps a key to TRUE, FALSE or null; unknown keys give FALSE.
	 */
	public static Boolean select(int key) {
		// The calls below may link sites and can throw a cached LinkageError out of select. The
		// returned value depends only on key.
		int siteOperationValue2 = siteValue2();
		if ((siteValue3() + siteOperationValue2) * siteValue4() < siteValue5())
			siteValue6();
		else if ((siteValue7() ^ siteValue8()) != siteValue9()) {
			siteValue10();
		} else if (((siteValue11() << siteValue12()) % siteValue13()) >= siteValue14())
			siteValue15();
		else {
			int v = ((siteValue16() - siteValue17()) * siteValue18())
					/ siteValue19();
			int v2 = ((siteValue20() & siteValue21()) + v) ^ siteValue22();
		}
		// The keys are compared in order TRUE, FALSE, NULL. If two keys are ever set to the same
		// number, the earlier check wins.
		if (key == VALUE_TRUE)
			return Boolean.TRUE;
		if (key == VALUE_FALSE)
			return Boolean.FALSE;
		if (key == VALUE_NULL)
			return null;
		return Boolean.FALSE;
	}

	/**
	 * Links the site on first use and reuses the cell afterwards. The same pattern repeats in
	 * every siteValue method with its own index and int argument.
	 */
	private static int siteValue0() {
		Linkage site = Linkage.cells.get(0);
		if (site == null) {
			try {
				site = Linkage
						.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902449934), null);
			} catch (LinkageError error) {
				site = Linkage.keep(0, null, error);
			}
		}
		try {
			// Whatever the target throws, checked or not, leaves this method unchanged through
			// pass.
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Every site links through this handle. If it fails, each site catches the cached LinkageError
	 * and stores it in its own cell.
	 */
	private static MethodHandle bootstrap() {
		Linkage handle = Linkage.cells.get(1);
		if (handle == null) {
			try {
				handle = Linkage.keep(1,
						MethodHandles.lookup()
								.findStatic(ConstantBootstrap.class,
										"RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",
										bootstrapType()),
						null);
			} catch (ReflectiveOperationException error) {
				// findStatic reports failures as checked exceptions, which are converted here so
				// they fit the LinkageError-only cache.
				handle = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				handle = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) handle.get();
	}

	/**
	 * Must match the static bootstrap's signature (Lookup, String, MethodType, int) returning
	 * CallSite. Otherwise findStatic fails and the resulting NoSuchMethodError is cached.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class,
				int.class };
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Must stay ()int. The int cast together with invokeExact in each siteValue method requires
	 * this exact type.
	 */
	private static MethodType siteType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(int.class, parameters);
	}

	private static int siteValue1() {
		Linkage site = Linkage.cells.get(2);
		if (site == null) {
			try {
				site = Linkage
						.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
			} catch (LinkageError error) {
				site = Linkage.keep(2, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue2() {
		Linkage site = Linkage.cells.get(3);
		if (site == null) {
			try {
				site = Linkage
						.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
			} catch (LinkageError error) {
				site = Linkage.keep(3, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue3() {
		Linkage site = Linkage.cells.get(4);
		if (site == null) {
			try {
				site = Linkage
						.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
			} catch (LinkageError error) {
				site = Linkage.keep(4, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue4() {
		Linkage site = Linkage.cells.get(5);
		if (site == null) {
			try {
				site = Linkage
						.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
			} catch (LinkageError error) {
				site = Linkage.keep(5, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue5() {
		Linkage site = Linkage.cells.get(6);
		if (site == null) {
			try {
				site = Linkage
						.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440929), null);
			} catch (LinkageError error) {
				site = Linkage.keep(6, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue6() {
		Linkage site = Linkage.cells.get(7);
		if (site == null) {
			try {
				site = Linkage
						.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440877), null);
			} catch (LinkageError error) {
				site = Linkage.keep(7, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue7() {
		Linkage site = Linkage.cells.get(8);
		if (site == null) {
			try {
				site = Linkage
						.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
			} catch (LinkageError error) {
				site = Linkage.keep(8, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue8() {
		Linkage site = Linkage.cells.get(9);
		if (site == null) {
			try {
				site = Linkage
						.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440958), null);
			} catch (LinkageError error) {
				site = Linkage.keep(9, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue9() {
		Linkage site = Linkage.cells.get(10);
		if (site == null) {
			try {
				site = Linkage
						.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440945), null);
			} catch (LinkageError error) {
				site = Linkage.keep(10, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue10() {
		Linkage site = Linkage.cells.get(11);
		if (site == null) {
			try {
				site = Linkage
						.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902436814), null);
			} catch (LinkageError error) {
				site = Linkage.keep(11, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue11() {
		Linkage site = Linkage.cells.get(12);
		if (site == null) {
			try {
				site = Linkage
						.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
			} catch (LinkageError error) {
				site = Linkage.keep(12, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue12() {
		Linkage site = Linkage.cells.get(13);
		if (site == null) {
			try {
				site = Linkage
						.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440949), null);
			} catch (LinkageError error) {
				site = Linkage.keep(13, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue13() {
		Linkage site = Linkage.cells.get(14);
		if (site == null) {
			try {
				site = Linkage
						.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440944), null);
			} catch (LinkageError error) {
				site = Linkage.keep(14, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue14() {
		Linkage site = Linkage.cells.get(15);
		if (site == null) {
			try {
				site = Linkage
						.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
			} catch (LinkageError error) {
				site = Linkage.keep(15, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue15() {
		Linkage site = Linkage.cells.get(16);
		if (site == null) {
			try {
				site = Linkage
						.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902439952), null);
			} catch (LinkageError error) {
				site = Linkage.keep(16, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue16() {
		Linkage site = Linkage.cells.get(17);
		if (site == null) {
			try {
				site = Linkage
						.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440851), null);
			} catch (LinkageError error) {
				site = Linkage.keep(17, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue17() {
		Linkage site = Linkage.cells.get(18);
		if (site == null) {
			try {
				site = Linkage
						.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440901), null);
			} catch (LinkageError error) {
				site = Linkage.keep(18, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue18() {
		Linkage site = Linkage.cells.get(19);
		if (site == null) {
			try {
				site = Linkage
						.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440948), null);
			} catch (LinkageError error) {
				site = Linkage.keep(19, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue19() {
		Linkage site = Linkage.cells.get(20);
		if (site == null) {
			try {
				site = Linkage
						.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440946), null);
			} catch (LinkageError error) {
				site = Linkage.keep(20, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue20() {
		Linkage site = Linkage.cells.get(21);
		if (site == null) {
			try {
				site = Linkage
						.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440925), null);
			} catch (LinkageError error) {
				site = Linkage.keep(21, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue21() {
		Linkage site = Linkage.cells.get(22);
		if (site == null) {
			try {
				site = Linkage
						.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440952), null);
			} catch (LinkageError error) {
				site = Linkage.keep(22, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int siteValue22() {
		Linkage site = Linkage.cells.get(23);
		if (site == null) {
			try {
				site = Linkage
						.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", siteType(), 902440928), null);
			} catch (LinkageError error) {
				site = Linkage.keep(23, null, error);
			}
		}
		try {
			return (int) ((java.lang.invoke.CallSite) site.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Caches each lazily linked call site or bootstrap handle, or the error from linking it, in its own cell.
	 */
	private static final class Linkage {

		/**
		 * One cell per index, 0 to 23. Cell 1 holds the bootstrap handle and the other cells hold
		 * one call site each, so a new site needs an unused index and a larger array.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(24);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		/**
		 * Failures are cached like successes. Once an index holds an error, linking is never
		 * retried and every later call rethrows that same error.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			// Only the first keep for an index installs its value. A thread that loses the race
			// gets the winner's cell back and its own freshly linked result is dropped, so every
			// caller sees the same call site or the same error.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Rethrows the cached LinkageError on each call, so a failed link fails the same way every
		 * time.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Args are (lookup, name, type, extra int). The bootstrap result must be a CallSite whose
		 * target type equals args[2]. This lets callers use invokeExact with the ()int type
		 * without a WrongMethodTypeException later.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object out = bootstrap.invokeWithArguments(args);
				if (!(out instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) out).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return out;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Rejects a bootstrap with fewer than two parameters or without Lookup first. args[2] must
		 * be a Class, and the bootstrap result is passed through an identity handle of that class.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				java.lang.invoke.MethodType type = bootstrap.type();
				if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2])
						.invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Turns a reflective exception into the matching LinkageError so it can be cached and
		 * rethrown from get. A cause that is already a LinkageError is returned as is.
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
			// The new error has no cause yet, so initCause succeeds. The original cause is kept
			// when present, otherwise the reflective exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
