/*
 * Pairs a Holder with a Mode and answers two yes/no checks. The mode picks which of two lazily
 * linked int sources is read, and toBoolean turns that int into TRUE, FALSE or null. Each valueN
 * method links a call site once through a bootstrap handle looked up on ConstantBootstrap. It
 * stores the outcome in the shared Linkage.cells array and then calls the site's target. A link
 * failure is stored as well, so every later call to that valueN rethrows the same error.
 */
package SelneVio.object;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> t.me/ExampleSupport")
public class MarkedObject extends BaseObject {

	public Holder<?> holder;
	/**
	 * Read by checkFirst and checkSecond. A null mode is allowed and makes both checks take their
	 * second branch, since null equals neither FIRST nor SECOND.
	 */
	public Mode mode;
	// Codes that toBoolean maps to TRUE, FALSE and null
	public static int TRUE_CODE = 29867, FALSE_CODE = 18852, NULL_CODE = 6233;
	
	/**
	 * Reads value0 when mode is FIRST and value1 for any other mode, SECOND and null included. If
	 * toBoolean returns null for the code read, unboxing into the boolean result throws
	 * NullPointerException.
	 */
	public boolean checkFirst() {
		return mode == Mode.FIRST ? toBoolean(value0()) : toBoolean(value1());
	}
	/**
	 * Reads value2 when mode is SECOND and value3 otherwise. The null-unboxing case of checkFirst
	 * applies here too.
	 */
	public boolean checkSecond() {
		return mode == Mode.SECOND ? toBoolean(value2()) : toBoolean(value3());
	}

	public Holder<?> getHolder() {
		return holder;
	}

	public Mode getMode() {
		return mode;
	}

	public void setHolder(Holder<?> holder) {
		this.holder = holder;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * Stores both arguments as given, with no checks, so either may be null.
	 */
	public MarkedObject(Holder<?> holder, Mode mode) {
		this.holder = holder;
		this.mode = mode;
	}
	
	/**
	 * Maps a code to a Boolean: 29867 gives TRUE, 18852 gives FALSE, 6233 gives null, and any
	 * other value, e.g. 12345, gives FALSE. The three code fields are public, static and not
	 * final, so reassigning one changes the mapping for every caller. The linked sites are invoked
	 * before the comparison, so the method can throw whatever linking or their targets throw,
	 * whatever the argument.
	 */
	public static Boolean toBoolean(int value) {
		// Invokes the linked call sites; the computed values are discarded
		int first = value4();
		// A constant that is added and later subtracted cancels even past overflow, because int
		// arithmetic wraps: (a + 560020156 + (first - 560020156)) equals a + first. Only one of
		// value8, value12, value17 or the final block runs, and which one depends on the values
		// the earlier sites return.
		if((value5() + 560020156 + (first - 560020156)) * value6() + 958721382 - 958721382 < value7()) value8();
		else if((value9() ^ value10()) != value11()) value12();
		else if(((value13() << value14()) % value15() - 1657433206 - -1657433206) >= value16()) value17();
		else {
			// The division throws ArithmeticException if value21 returns 0.
			int x = ((value18() - 394252877 - (value19() - 394252877)) * value20() - 678061313 - -678061313)
					/ value21() + 629177838 - 629177838;
			x = (value22() & value23()) - 2023088425 + (x - -2023088425) ^ value24();
		}
		// Codes are compared in the order TRUE_CODE, FALSE_CODE, NULL_CODE. If two fields were set
		// to the same value, the earlier comparison wins.
		return value == TRUE_CODE ?  Boolean.TRUE : value == FALSE_CODE ? Boolean.FALSE : value == NULL_CODE ? null : Boolean.FALSE;
	}

	/**
	 * Links on first use and caches the result in cell 0, so later calls skip linking. Only
	 * LinkageError is caught. Linkage.site turns any non-Error into a BootstrapMethodError, which
	 * is a LinkageError, so those failures are cached and rethrown on each call. Any other Error
	 * escapes uncached, and linking is tried again on the next call.
	 */
	private static int value0() {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// The bootstrap receives the lookup, the name "c", the type ()int and the int
				// argument, in that order. Linkage.site compares the target's type against element
				// 2 of that array.
				linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902452060), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact demands that the call shape, here ()int because of the int cast and the
			// empty argument list, match the target's type exactly. Linkage.site has already
			// checked that match.
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			// Rethrows whatever the target threw, unchanged, without declaring it.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves the static bootstrap method once and caches it in cell 1. That is why each valueN
	 * from value1 on uses cell N+1. Reflective lookup failures become LinkageErrors through
	 * failure, e.g. NoSuchMethodException becomes NoSuchMethodError, so a missing or inaccessible
	 * method is cached and rethrown on each later call.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(
						ConstantBootstrap.class, "RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * findStatic fails unless the bootstrap method has exactly this type: (Lookup, String,
	 * MethodType, int) returning CallSite.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * A new MethodType is built per call. MethodType compares by equals, so the type check in
	 * Linkage.site still matches.
	 */
	private static MethodType noArgIntType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(int.class, parameters);
	}

	/**
	 * Works like value0 but uses cell 2 and its own int argument.
	 */
	private static int value1() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902458963), null);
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

	/**
	 * Passes the same int argument as value0 but caches in its own cell 3. The bootstrap therefore
	 * runs separately for it and may return a different site.
	 */
	private static int value2() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902452060), null);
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

	private static int value3() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902458963), null);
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

	/**
	 * Cell 5. value15 passes the same argument but links separately in cell 16.
	 */
	private static int value4() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440944), null);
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

	private static int value5() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440948), null);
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

	/**
	 * Cell 7. value14 passes the same argument and links separately in cell 15.
	 */
	private static int value6() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440949), null);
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

	private static int value7() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440929), null);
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

	private static int value8() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440877), null);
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

	private static int value9() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440952), null);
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

	private static int value10() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440958), null);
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

	private static int value11() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440945), null);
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

	private static int value12() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902436814), null);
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

	/**
	 * Cell 14. value19 passes the same argument and links separately in cell 20.
	 */
	private static int value13() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440901), null);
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

	private static int value14() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440949), null);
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

	private static int value15() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440944), null);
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

	private static int value16() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440948), null);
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

	private static int value17() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902439952), null);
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

	private static int value18() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440851), null);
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

	private static int value19() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440901), null);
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

	private static int value20() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440948), null);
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

	private static int value21() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440946), null);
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

	private static int value22() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440925), null);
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

	private static int value23() {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440952), null);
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

	private static int value24() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "c", noArgIntType(), 902440928), null);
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

	/**
	 * Holds one immutable outcome of a lazy link: either the linked value or the error that
	 * stopped it. cells has 26 slots, indices 0 to 25: cell 1 holds the bootstrap handle and the
	 * rest hold value0 to value24.
	 */
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet only fills an empty slot. When two threads link the same cell at once, the
		 * first stored Linkage wins and both threads return it, and the loser's site or error is
		 * dropped. Returning cells.get rather than the new object is what gives every thread the
		 * same result.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Throws the stored error, the same instance on every call, instead of returning a value.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Invokes the bootstrap with the arguments spread as its parameters, then requires a
		 * CallSite whose target type equals arguments[2]. Errors pass through unchanged. Any other
		 * throwable, including the ClassCastException and WrongMethodTypeException raised here,
		 * becomes the cause of a BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters whose first is Lookup. Its result is
		 * then passed through an identity handle typed by arguments[2], which converts it to that
		 * class. A result that does not fit raises ClassCastException, which is wrapped in
		 * BootstrapMethodError.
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
		 * A cause that is already a LinkageError is returned as is. Otherwise the exception type
		 * picks the error: IllegalAccessException gives IllegalAccessError, NoSuchMethodException
		 * gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else
		 * gives IncompatibleClassChangeError. Each keeps the exception's message.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			LinkageError error;
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
			error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if (thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// The cause becomes the exception's own cause when it has one, otherwise the exception
			// itself. initCause is allowed here because the new error was built with a message
			// only.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * The cast to T is erased at run time, so the throwable leaves unchanged and the compiler
		 * does not check it, checked exceptions included. No RuntimeException is ever returned.
		 * The return type only lets callers write throw Linkage.pass(...), so the compiler treats
		 * their catch block as ending there.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
			throw (T) error;
		}
	}
}
