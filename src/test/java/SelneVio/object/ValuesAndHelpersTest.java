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

class ValuesAndHelpersTest {
	private final int[] codes = {Range.TRUE_VALUE, Pair.TRUE_CODE, Codec.TRUE_CODE, MarkedObject.TRUE_CODE,
			ProtectedState.TRUE_CODE, RottenObject.TRUE_CODE, RottenObject_u9dc4u9694u68bau9e85u72eeu61acu5be9.RottenObject_譜橡髲驴啷麔恘牧麵吇};

	@AfterEach
	void restoreCodes() {
		Range.TRUE_VALUE = codes[0];
		Pair.TRUE_CODE = codes[1];
		Codec.TRUE_CODE = codes[2];
		MarkedObject.TRUE_CODE = codes[3];
		ProtectedState.TRUE_CODE = codes[4];
		RottenObject.TRUE_CODE = codes[5];
		RottenObject_u9dc4u9694u68bau9e85u72eeu61acu5be9.RottenObject_譜橡髲驴啷麔恘牧麵吇 = codes[6];
	}

	@Test
	void rangeAnswersInsideAndOutsideFromItsSites() {
		Range range = new Range(5, 1);
		assertFalse(range.isInRange(3));
		Range.TRUE_VALUE = 902460995;
		assertTrue(range.isInRange(1));
		assertTrue(range.isInRange(5));
		assertFalse(range.isInRange(0));
		assertFalse(range.isInRange(6));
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
		assertFalse(pair.equals(new Pair<>(null, 1)));
		assertFalse(pair.equals("a"));
		assertTrue(new Pair<>(null, null).equals(new Pair<>(null, null)));
		assertEquals(new Pair<>(null, null).hashCode(), new Pair<>(null, null).hashCode());
		assertTrue(pair.toString().endsWith("a1"));
	}

	@Test
	void codecFlagComesFromItsSite() {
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
		assertEquals(902440801, value.extra1);
		assertEquals(902440931, value.extra2);
		assertEquals("meta", value.meta);
	}

	@Test
	void stringPositionsCountFromEitherEnd() {
		assertEquals(3, RottenObject_u76efu8548u7910u9f2eu8d75u96a9u72b2u86d3u84f3.RottenObject_巻宾勖砲溜倍(3, 10));
		assertEquals(10, RottenObject_u76efu8548u7910u9f2eu8d75u96a9u72b2u86d3u84f3.RottenObject_巻宾勖砲溜倍(-1, 10));
		assertEquals(-1, RottenObject_u76efu8548u7910u9f2eu8d75u96a9u72b2u86d3u84f3.RottenObject_巻宾勖砲溜倍(-12, 10));
		RottenObject_u754bu8f87u70b3u5037u74fcu5f25u70c2 text = new RottenObject_u77e1u80f5u7173u9b25u7ace("hello", 2).RottenObject_鳉葬軹碥洺(1);
		assertEquals("ell", text.RottenObject_鶎軦崇眎夹(1, 4).text);
		assertEquals(5, text.RottenObject_奰燊筛玻睪晬辳扌茜());
		assertEquals(2, new RottenObject_u77e1u80f5u7173u9b25u7ace("hello", "2").RottenObject_儦饌龍殠阻爦钐萑横(2));
		assertEquals(7, new RottenObject_u77e1u80f5u7173u9b25u7ace("hello").RottenObject_婺鱒啻赖腾腝噆囶沥(3, 7));
		assertThrows(IllegalArgumentException.class, () -> new RottenObject_u77e1u80f5u7173u9b25u7ace("hello").RottenObject_儦饌龍殠阻爦钐萑横(1));
	}

	@Test
	void stringFunctionsReadTheArgumentsTheirSitesName() {
		RottenObject_u77e1u80f5u7173u9b25u7ace arguments = new RottenObject_u77e1u80f5u7173u9b25u7ace("hello", 2, 4);
		RottenObject_u9dc4u9694u68bau9e85u72eeu61acu5be9 sub = new RottenObject_u9dc4u9694u68bau9e85u72eeu61acu5be9();
		IllegalArgumentException first = assertThrows(IllegalArgumentException.class, () -> sub.RottenObject_鈊廾儮馢鞸矽峜(arguments));
		assertTrue(first.getMessage().contains("#0"));
		RottenObject_u9dc4u9694u68bau9e85u72eeu61acu5be9.RottenObject_譜橡髲驴啷麔恘牧麵吇 = 902458362;
		IllegalArgumentException start = assertThrows(IllegalArgumentException.class, () -> sub.RottenObject_鈊廾儮馢鞸矽峜(arguments));
		assertTrue(start.getMessage().contains("#902440949"));
		assertThrows(IllegalArgumentException.class, () -> new SiteValues().RottenObject_鈊廾儮馢鞸矽峜(arguments));
	}

	@Test
	void markedObjectAnswersByMode() {
		MarkedObject.TRUE_CODE = 902452060;
		MarkedObject first = new MarkedObject(new Holder<>("x"), Mode.FIRST);
		assertTrue(first.checkFirst());
		assertFalse(first.checkSecond());
		MarkedObject second = new MarkedObject(null, Mode.SECOND);
		assertFalse(second.checkFirst());
		assertTrue(second.checkSecond());
		MarkedObject none = new MarkedObject(null, null);
		assertFalse(none.checkFirst());
		assertFalse(none.checkSecond());
	}

	@Test
	void protectedStateSetsTestsAndResetsBits() {
		ProtectedState state = new ProtectedState(null, RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER, 0);
		state.setBit((byte) 4, RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER);
		assertEquals(4, state.bits);
		assertFalse(state.test(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER));
		ProtectedState.TRUE_CODE = 902453362;
		state.setBit((byte) 0, RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER);
		assertTrue(state.test(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER));
		assertFalse(state.test(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.MEMBER));
		state.setBit((byte) 0, RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.MEMBER);
		assertTrue(state.test(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.MEMBER));
		state.reset(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.MEMBER, 0, 7);
		assertFalse(state.test(RottenObject_u8009u53dfu4fb6u5138u7de0u5e3au9511.OWNER));
		assertEquals(7, state.extra);
	}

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
		assertEquals(List.of("update"), calls);
		assertFalse(composite.initialize(new RottenContext()));
		assertEquals(List.of("update"), calls);
		RottenObject.TRUE_CODE = 902458271;
		assertTrue(composite.initialize(new RottenContext()));
		assertEquals(List.of("update", "initialize"), calls);
		RottenObject.TRUE_CODE = 902447175;
		calls.clear();
		new RottenObject(new RottenChild[] {new Recording(calls, false), new Recording(calls, true)}).update();
		assertEquals(List.of("update"), calls);
	}

	@Test
	@SuppressWarnings("unchecked")
	void delegatingOpsForwardEachCall() {
		List<String> forwarded = new ArrayList<>();
		DynamicOps<Object> delegate = (DynamicOps<Object>) Proxy.newProxyInstance(DynamicOps.class.getClassLoader(),
				new Class<?>[] {DynamicOps.class}, (proxy, method, args) -> {
					forwarded.add(method.getName() + (args == null ? "" : List.of(args)));
					return method.getReturnType() == boolean.class ? Boolean.TRUE : "answer";
				});
		RottenObject_u7edau6920u8b30u6b10u7bf2u96b5u999c<Object> ops = new RottenObject_u7edau6920u8b30u6b10u7bf2u96b5u999c<Object>(delegate) {
		};
		assertEquals("answer", ops.createInt(5));
		assertEquals("answer", ops.remove("map", "key"));
		assertTrue(ops.compressMaps());
		assertEquals(List.of("createInt[5]", "remove[map, key]", "compressMaps"), forwarded);
	}
}
