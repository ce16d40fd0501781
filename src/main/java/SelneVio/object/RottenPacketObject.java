/*
 * Models a player packet that carries a position as three doubles and a rotation as two floats,
 * written ahead of the parent class's data in writePacketData and read back in the same order in
 * readPacketData. The constructors set the moving and rotating flags from ints produced by lazily
 * linked call sites, each turned into a Boolean by codeToBoolean. Each resolveInt method owns one
 * slot of the shared Linkage.cells array. On first use it links its call site through a bootstrap
 * handle held in slot 1, then caches either the site or the linkage error, so every later call
 * sees the same outcome.
 */
package SelneVio.object;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by ExampleShield | All rights reserved. Questions? -> contact.example/ExampleShield") public class RottenPacketObject extends PlayerPacket
{
	/**
	 * TRUE_CODE, FALSE_CODE and NULL_CODE are the three codes codeToBoolean recognises. Because
	 * they are not final, reassigning one at run time changes how every later call maps its input.
	 */
	public static int TRUE_CODE = 10567;
	public static int FALSE_CODE = 9797;
	public static int NULL_CODE = 2275;

	/**
	 * Assigns moving first and then rotating, using slots 0 and 2. Position and angles are not set
	 * here, so readPacketData is what supplies them when decoding.
	 */
	public RottenPacketObject()
	{
		this.moving = codeToBoolean(resolveInt0());
		this.rotating = codeToBoolean(resolveInt1());
	}

	/**
	 * Stores the caller's position, angles and ground flag, then derives rotating before moving
	 * from slots 3 and 4, which are separate from the slots the no-argument constructor uses.
	 */
	public RottenPacketObject(double x, double y, double z, float yaw, float pitch, boolean onGround)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;

		this.rotating = codeToBoolean(resolveInt2());
		this.moving = codeToBoolean(resolveInt3());
	}

	@Override
	public void readPacketData(PacketBuffer buf) throws IOException
	{
		// The fields are read as x, y and z doubles, then yaw and pitch floats, and only then is
		// the rest of the buffer passed to the parent. This order must match writePacketData
		// exactly, or every later field would be decoded from the wrong bytes.
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();

		yaw = buf.readFloat();
		pitch = buf.readFloat();

		super.readPacketData(buf);
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException
	{
		// This mirrors readPacketData field for field, so writing a packet and reading it back
		// restores the same x, y, z, yaw and pitch before the parent's data.
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);

		buf.writeFloat(yaw);
		buf.writeFloat(pitch);

		super.writePacketData(buf);
	}

	/**
	 * The result is a three-state value. A matching code yields true, false or null, and any other
	 * int yields false. Before the comparison, the method runs a chain of conditions whose calls
	 * can throw.
	 */
	public static Boolean codeToBoolean(int code)
	{
		// The branches below only evaluate call sites; their results are unused.
		int offset = resolveInt4();
		// The else-if chain evaluates later conditions only when earlier ones are false, so which
		// slots get linked on a call depends on where the chain stops. A linkage error in any of
		// these calls escapes codeToBoolean before the code is compared.
		if((resolveInt5() + 718649151 + (offset - 718649151)) * resolveInt6() - 1493223999 - -1493223999 < resolveInt7())
		{
			resolveInt8();
		}
		else if((resolveInt9() ^ resolveInt10()) != resolveInt11())
		{
			resolveInt12();
		}
		else if((resolveInt13() << resolveInt14()) % resolveInt15() + 1490474398 - 1490474398 >= resolveInt16())
		{
			resolveInt17();
		}
		else
		{
			int quotient = ((resolveInt18() - -1595048440 - (resolveInt19() - -1595048440)) * resolveInt20() - 1590453560 - -1590453560) / resolveInt21() - 967455234 - -967455234;
			int mixed = (resolveInt22() & resolveInt23()) - 449051414 + (quotient - -449051414) ^ resolveInt24();
		}

		// For example, with the current values 10567 returns true, 9797 returns false, and 2275
		// returns null.
		if(code == TRUE_CODE)
		{
			return true;
		}
		else if(code == FALSE_CODE)
		{
			return false;
		}
		else if(code == NULL_CODE)
		{
			return null;
		}

		// Any unrecognised code, such as 0, falls through to false rather than null.
		return false;
	}

	/**
	 * Returns the int from the call site cached in slot 0, linking it on first use with the name
	 * "c", the type ()int and a fixed int argument.
	 */
	private static int resolveInt0()
	{
		Linkage linked = Linkage.cells.get(0);
		// Two threads can both see an empty slot and both try to link it. Linkage.keep lets only
		// the first stored result stand, and both threads then use that stored result.
		if (linked == null) {
			try {
				// bootstrapHandle runs inside this try block, so a failure to find the bootstrap
				// method is also caught here and cached in slot 0.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902434480), null);
			} catch (LinkageError err) {
				// The error is cached instead of retried, so from now on each call rethrows this
				// same LinkageError from linked.get().
				linked = Linkage.keep(0, null, err);
			}
		}
		try {
			// invokeExact requires the call to match the target type ()int exactly. The (int) cast
			// supplies that return type, and Linkage.site has already checked the target against
			// intNoArgsType.
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			// pass rethrows the original throwable unchanged, even a checked one, and the throw
			// keyword lets the compiler treat this path as ending the method.
			throw Linkage.pass(t);
		}
	}

	/**
	 * The static bootstrap method is looked up once and cached in slot 1, where every resolveInt
	 * method shares it. A lookup failure is cached the same way, so each later call rethrows that
	 * failure.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(
								ConstantBootstrap.class,
								"RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92",
								lookupFindStaticType()), null);
			} catch (ReflectiveOperationException e) {
				// Reflective exceptions are converted to a matching LinkageError, so the slot's
				// error field and the callers' LinkageError handlers can hold them.
				linked = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError err) {
				linked = Linkage.keep(1, null, err);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * This is the bootstrap signature: lookup, name, method type and one int argument, returning a
	 * CallSite. It must match the arguments that the resolveInt methods pass to Linkage.site.
	 */
	private static MethodType lookupFindStaticType() {
		return MethodType.methodType(
				CallSite.class,
				MethodHandles.Lookup.class,
				String.class,
				MethodType.class,
				int.class);
	}

	/**
	 * Linkage.site compares the linked target's type with this type using equals, so the bootstrap
	 * must produce a target that takes no arguments and returns int.
	 */
	private static MethodType intNoArgsType() {
		return MethodType.methodType(int.class);
	}

	/**
	 * This follows the same pattern as resolveInt0, but caches its result in slot 2, which the
	 * no-argument constructor uses for rotating.
	 */
	private static int resolveInt1()
	{
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902434480), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(2, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * The full constructor uses slot 3 for rotating, with the same bootstrap argument as slots 0
	 * and 2.
	 */
	private static int resolveInt2()
	{
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902434480), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(3, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 4 supplies the full constructor's moving flag.
	 */
	private static int resolveInt3()
	{
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902434480), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(4, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * From this method on, each one passes its own int argument to the bootstrap. Slot 5 supplies
	 * the offset that codeToBoolean reads first.
	 */
	private static int resolveInt4()
	{
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(5, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt5()
	{
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(6, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt6()
	{
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(7, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt7()
	{
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440929), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(8, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 9 is linked only when the first condition in codeToBoolean holds.
	 */
	private static int resolveInt8()
	{
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440877), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(9, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt9()
	{
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(10, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt10()
	{
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440958), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(11, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt11()
	{
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440945), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(12, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 13 is linked only when the second condition is the first one to hold.
	 */
	private static int resolveInt12()
	{
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902436814), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(13, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt13()
	{
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(14, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt14()
	{
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440949), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(15, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt15()
	{
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440944), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(16, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt16()
	{
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(17, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slot 18 is linked only when the third condition is the first one to hold.
	 */
	private static int resolveInt17()
	{
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902439952), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(18, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * Slots 19 to 25 are reached only through the final else branch of codeToBoolean.
	 */
	private static int resolveInt18()
	{
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440851), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(19, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt19()
	{
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440901), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(20, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt20()
	{
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440948), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(21, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt21()
	{
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440946), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(22, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt22()
	{
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440925), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(23, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	private static int resolveInt23()
	{
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440952), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(24, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	/**
	 * This is the last slot, index 25, which fills the 26-entry cells array together with slot 1
	 * for the bootstrap.
	 */
	private static int resolveInt24()
	{
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "c", intNoArgsType(), 902440928), null);
			} catch (LinkageError err) {
				linked = Linkage.keep(25, null, err);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable t) {
			throw Linkage.pass(t);
		}
	}

	// Caches a resolved call site or method handle per cell, or the linkage error it failed with.
	private static final class Linkage {
		/**
		 * The array has one slot per cached resolution. Slot 0 and slots 2 to 25 hold resolveInt0
		 * to resolveInt24, and slot 1 holds the bootstrap handle. An empty slot means not yet
		 * resolved.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
		/**
		 * keep is always called with either a value and a null error or a null value and an error,
		 * so a non-null error marks a failed slot.
		 */
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet writes only into an empty slot, and the method then returns whatever the
		 * slot holds. When two threads race, the loser discards its own result and adopts the
		 * winner's result, whether a site or an error.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A failed slot rethrows its stored error each time instead of returning null, so callers
		 * never cast an absent value.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * The arguments are passed to the bootstrap in order: lookup, name, method type, then the
		 * int. arguments[2] is therefore the expected MethodType.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// A result that is not a CallSite, or whose target type differs from the requested
				// type, is rejected. The resulting exception is then wrapped as a
				// BootstrapMethodError by the catch below, while Errors pass through unwrapped.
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
		 * This is a constant-producing variant. It requires a bootstrap whose first parameter is a
		 * Lookup, and it passes the result through an identity handle of the class in
		 * arguments[2], so a value of the wrong type fails there.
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
		 * When the exception's cause is already a LinkageError, that cause is returned as it is.
		 * Otherwise the default is IncompatibleClassChangeError, replaced by the error type that
		 * matches the exception, for example NoSuchMethodException becomes NoSuchMethodError.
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
			// The new error's cause is the exception's own cause if it has one, or else the
			// exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
