/*
 * Tests small value classes and helpers: a range, a pair, a codec flag, a value that hands fixed
 * values to its base, Lua string functions, a marked object, bit state, a composite of children
 * and delegating DynamicOps. Most answers depend on static codes, which tests change and restore
 * after each run.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.DynamicOps;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

class ValuesAndHelpersTest {
	/**
	 * Captures every static code touched below, so restoreCodes can reset them all after each
	 * test.
	 */
	private final int[] codes = {Range.TRUE_VALUE, Pair.TRUE_CODE, Codec.TRUE_CODE, MarkedObject.TRUE_CODE,
			ProtectedState.TRUE_CODE, RottenObject.TRUE_CODE, StringSub.TRUE_CODE};

	@AfterEach
	void restoreCodes() {
		Range.TRUE_VALUE = codes[0];
		Pair.TRUE_CODE = codes[1];
		Codec.TRUE_CODE = codes[2];
		MarkedObject.TRUE_CODE = codes[3];
		ProtectedState.TRUE_CODE = codes[4];
		RottenObject.TRUE_CODE = codes[5];
		StringSub.TRUE_CODE = codes[6];
	}

	@Test
	void rangeAnswersInsideAndOutsideFromItsSites() {
		// The bounds are given as (5, 1), high first.
		Range range = new Range(5, 1);
		assertFalse(range.isInRange(3));
		Range.TRUE_VALUE = 902460995;
		assertTrue(range.isInRange(1));
		// Both ends count as inside, whichever order they were passed in.
		assertTrue(range.isInRange(5));
		assertFalse(range.isInRange(0));
		assertFalse(range.isInRange(6));
		// The string ends with the lower bound followed by the upper, "15".
		assertTrue(range.toString().endsWith("15"));
	}

	@Test
	void pairEqualityAndHashFollowTheParts() {
		Pair.TRUE_CODE = 902432313;
		Pair<String, Integer> pair = new Pair<>("a", 1);
		assertTrue(pair.equals(pair));
		assertTrue(pair.equals(new Pair<>("a", 1)));
		assertEquals(pair.hashCode(), new Pair<>("a", 1).hashCode());
		assertFalse(pair.equals(new Pair<>("a", 2)));
		// A null first part differs from "a", and the comparison does not throw.
		assertFalse(pair.equals(new Pair<>(null, 1)));
		assertFalse(pair.equals("a"));
		// Two pairs of nulls are equal and hash alike.
		assertTrue(new Pair<>(null, null).equals(new Pair<>(null, null)));
		assertEquals(new Pair<>(null, null).hashCode(), new Pair<>(null, null).hashCode());
		assertTrue(pair.toString().endsWith("a1"));
	}

	@Test
	void codecFlagComesFromItsSite() {
		// Under the starting code the flag is 0, and after the change it is 1, with the two given
		// values kept.
		assertEquals(0, new Codec(3, 4).flag);
		Codec.TRUE_CODE = 902439753;
		Codec codec = new Codec(3, 4);
		assertEquals(1, codec.flag);
		assertEquals(3, codec.first);
		assertEquals(4, codec.second);
	}

	@Test
	void triStateValueHandsItsSitesToTheBase() {
		TriStateValue value = new TriStateValue(1, 2, 3, "meta");
		// The first three constructor arguments do not reach extra1 or extra2, which get fixed
		// values, while meta is passed through.
		assertEquals(902440801, value.extra1);
		assertEquals(902440931, value.extra2);
		assertEquals("meta", value.meta);
	}

	@Test
	void stringPositionsCountFromEitherEnd() {
		assertEquals(3, StringPositions.posrelat(3, 10));
		// A negative position counts from the end as length + pos + 1: -1 with length 10 gives 10.
		assertEquals(10, StringPositions.posrelat(-1, 10));
		// -12 with length 10 gives -12 + 10 + 1 = -1, which is outside the string.
		assertEquals(-1, StringPositions.posrelat(-12, 10));
	}

	@Test
	void stringFunctionsReadTheArgumentsTheirSitesName() {
		Varargs arguments = LuaValue.varargsOf(new LuaValue[] {LuaValue.valueOf("hello"), LuaValue.valueOf(2), LuaValue.valueOf(4)});
		StringSub sub = new StringSub();
		// Under the starting code, "hello" in first place is still rejected with "string
		// expected".
		LuaError first = assertThrows(LuaError.class, () -> sub.invoke(arguments));
		assertTrue(first.getMessage().contains("string expected"));
		StringSub.TRUE_CODE = 902458362;
		LuaError start = assertThrows(LuaError.class, () -> sub.invoke(arguments));
		// After the change, the string is accepted and the start argument is rejected with "number
		// expected".
		assertTrue(start.getMessage().contains("number expected"));
		assertThrows(LuaError.class, () -> new SiteValues().invoke(arguments));
	}

	@Test
	void markedObjectAnswersByMode() {
		MarkedObject.TRUE_CODE = 902452060;
		MarkedObject first = new MarkedObject(new Holder<>("x"), Mode.FIRST);
		assertTrue(first.checkFirst());
		assertFalse(first.checkSecond());
		MarkedObject second = new MarkedObject(null, Mode.SECOND);
		// A SECOND-mode object answers only checkSecond, and a null mode answers neither.
		assertFalse(second.checkFirst());
		assertTrue(second.checkSecond());
		MarkedObject none = new MarkedObject(null, null);
		assertFalse(none.checkFirst());
		assertFalse(none.checkSecond());
	}

	@Test
	void protectedStateSetsTestsAndResetsBits() {
		ProtectedState state = new ProtectedState(null, Role.OWNER, 0);
		state.setBit((byte) 4, Role.OWNER);
		assertEquals(4, state.bits);
		// setBit stores 4 in bits, but under the starting code the test still fails.
		assertFalse(state.test(Role.OWNER));
		ProtectedState.TRUE_CODE = 902453362;
		state.setBit((byte) 0, Role.OWNER);
		assertTrue(state.test(Role.OWNER));
		// Setting a bit for OWNER does not make the MEMBER test pass.
		assertFalse(state.test(Role.MEMBER));
		state.setBit((byte) 0, Role.MEMBER);
		assertTrue(state.test(Role.MEMBER));
		state.reset(Role.MEMBER, 0, 7);
		// reset moves the state to MEMBER, so the OWNER test fails, and it stores its last
		// argument, 7, as extra.
		assertFalse(state.test(Role.OWNER));
		assertEquals(7, state.extra);
	}

	/**
	 * A child that logs each call into a shared list and returns a fixed result from initialize.
	 */
	private static final class Recording implements RottenChild {
		final List<String> calls;
		final boolean succeeds;

		Recording(List<String> calls, boolean succeeds) {
			this.calls = calls;
			this.succeeds = succeeds;
		}

		@Override
		public void update() {
			calls.add("update");
		}

		@Override
		public boolean initialize(RottenContext context) {
			calls.add("initialize");
			return succeeds;
		}
	}

	@Test
	void compositeStopsAtTheFirstChildThatFailsToInitialise() {
		List<String> calls = new ArrayList<>();
		RottenObject composite = new RottenObject(new RottenChild[] {new RottenObject(new RottenChild[0]), new Recording(calls, true)});
		composite.update();
		// update reaches the recording child through the empty nested composite.
		assertEquals(List.of("update"), calls);
		assertFalse(composite.initialize(new RottenContext()));
		// Under the starting code initialize fails at the empty nested composite, so the recording
		// child is never asked.
		assertEquals(List.of("update"), calls);
		RottenObject.TRUE_CODE = 902458271;
		assertTrue(composite.initialize(new RottenContext()));
		// Under the changed code the nested composite passes and the recording child is
		// initialized.
		assertEquals(List.of("update", "initialize"), calls);
		RottenObject.TRUE_CODE = 902447175;
		calls.clear();
		new RottenObject(new RottenChild[] {new Recording(calls, false), new Recording(calls, true)}).update();
		// Under this code only one of the two children logs an update.
		assertEquals(List.of("update"), calls);
	}

	@Test
	@SuppressWarnings("unchecked")
	void delegatingOpsForwardEachCall() {
		List<String> forwarded = new ArrayList<>();
		DynamicOps<Object> delegate = (DynamicOps<Object>) Proxy.newProxyInstance(DynamicOps.class.getClassLoader(),
				new Class<?>[] {DynamicOps.class}, (proxy, method, args) -> {
					forwarded.add(method.getName() + (args == null ? "" : List.of(args)));
					// The proxy logs the method name and arguments, and answers TRUE for boolean
					// methods and "answer" for the rest.
					return method.getReturnType() == boolean.class ? Boolean.TRUE : "answer";
				});
		DelegatingOps<Object> ops = new DelegatingOps<Object>(delegate) {
		};
		assertEquals("answer", ops.createInt(5));
		assertEquals("answer", ops.remove("map", "key"));
		assertTrue(ops.compressMaps());
		// Each call reaches the delegate once, with the same name and arguments, and in order.
		assertEquals(List.of("createInt[5]", "remove[map, key]", "compressMaps"), forwarded);
	}
}
