/*
 * Registers a server command that saves all player data and then the server state, sending
 * feedback to the command source before and after, and failing with a command error when the save
 * reports failure. Every string and int the command uses (literal names, permission level, flags,
 * messages) comes from invoking a call site that a bootstrap method on ConstantBootstrap builds.
 * Each site is built once per slot and cached in the shared Linkage cell array. Ints are turned
 * into booleans by toBoolean, which compares them against three public sentinel fields. Each site
 * method reads its slot, links and stores the site on first use (or stores the linking error so
 * later calls rethrow it), then invokes the site's target.
 */
package SelneVio.object;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

@ProtectionNotice("Protected by RottenGuard | All rights reserved. Questions? -> support.example")
public class SaveAllCommand {

	/**
	 * The message text is resolved during class initialization, so a failure to link slot 0
	 * surfaces when the class first loads rather than when a save fails.
	 */
	public static final SimpleCommandExceptionType SAVE_FAILED_EXCEPTION = new SimpleCommandExceptionType(new TextMessage(stringSite0()));
	/**
	 * These three fields are mutable and are read by toBoolean on every call, so reassigning any
	 * of them changes how every int site below is mapped to a boolean.
	 */
	public static int TRUE_VALUE = 17700;
	public static int FALSE_VALUE = 11278;
	public static int NULL_VALUE = 5110;
	
	/**
	 * Builds a root literal gated by the permission level from intSite4. Running the root alone
	 * calls executeSave with the flag mapped from intSite3. Running it with the child literal from
	 * stringSite2 passes the flag mapped from intSite1 instead, which is the only difference
	 * between the two forms. The requires predicate calls intSite4 on every check, but the site
	 * behind it is linked only once.
	 */
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.literal(stringSite5())
				.requires(source -> source.hasPermissionLevel(intSite4()))
				.executes(context -> SaveAllCommand.executeSave(context.getSource(), toBoolean(intSite3())))
				.then(Commands.literal(stringSite2())
				.executes(context -> SaveAllCommand.executeSave(context.getSource(), toBoolean(intSite1())))));
	}

	/**
	 * Sends the opening message, saves player data, then calls server.save. When server.save
	 * returns false, the command fails with SAVE_FAILED_EXCEPTION and the closing message is never
	 * sent. The returned count is 1 or 0, chosen by the boolean mapped from intSite12.
	 */
	public static int executeSave(CommandSource source, boolean flush)
			throws CommandSyntaxException {
		source.sendFeedback(new TextMessage(stringSite6()), toBoolean(intSite7()));
		MinecraftServer server = source.getServer();
		// Player data is written before server.save is called, so it is saved even when the later
		// save fails and the command throws.
		server.getPlayerList().saveAllPlayerData();
		// Only the middle argument comes from the caller. The first and third are mapped from
		// intSite8 and intSite9.
		boolean saved = server.save(toBoolean(intSite8()), flush, toBoolean(intSite9()));
		if (!saved) {
			throw SAVE_FAILED_EXCEPTION.create();
		}
		source.sendFeedback(new TextMessage(stringSite10()), toBoolean(intSite11()));
		return toBoolean(intSite12()) ? 1 : 0;
	}
	
	/**
	 * Maps an int to a Boolean by testing TRUE_VALUE, FALSE_VALUE and NULL_VALUE in that order, so
	 * the first match wins. If NULL_VALUE were set equal to TRUE_VALUE, that value would still
	 * yield TRUE. Before the comparison, the branch block invokes slots 15 to 35, and a stored
	 * linking error in any slot it reaches propagates out of this method.
	 */
	public static Boolean toBoolean(final int value) {
		// Opaque computation; its results are never used
		int seed = intSite13();
		// The paired constants cancel under wrapping int arithmetic, so this compares (intSite14()
		// + seed) * intSite15() against intSite16(). Only the calls in the chosen branch run, so
		// which later slots get linked depends on these results.
		if ((intSite14() - 1878593791 + (seed - -1878593791)) * intSite15() - 501210178 - -501210178 < intSite16()) {
			intSite17();
		} else if ((intSite18() ^ intSite19()) != intSite20()) {
			intSite21();
		} else if ((intSite22() << intSite23()) % intSite24() + 1063362141 - 1063362141 >= intSite25()) {
			intSite26();
		} else {
			// Division binds tighter than the trailing constants, which cancel, so this is
			// (intSite27() - intSite28()) * intSite29() / intSite30(). A zero from intSite30 would
			// raise ArithmeticException.
			int scaled = ((intSite27() - -1970942788 - (intSite28() - -1970942788)) * intSite29() + 743953231 - 743953231)
					/ intSite30() - 1360125517 - -1360125517;
			// Addition binds tighter than XOR and the two constants cancel, giving ((intSite31() &
			// intSite32()) + scaled) ^ intSite33().
			int mixed = (intSite31() & intSite32()) + 1434446424 + (scaled - 1434446424) ^ intSite33();
		}
		if (value == TRUE_VALUE)
			return Boolean.TRUE;
		if (value == FALSE_VALUE)
			return Boolean.FALSE;
		if (value == NULL_VALUE)
			return null;
		// Any value matching none of the three fields maps to FALSE, never to null.
		return Boolean.FALSE;
	}

	/**
	 * Reads slot 0, and if it is empty, links a call site through the string bootstrap with a
	 * fresh lookup, the name "c", type ()String and an encoded argument. A LinkageError is stored
	 * in the slot instead of a site. Either way the slot is filled, so a failed link is never
	 * retried, and every later call rethrows the same error from get().
	 */
	private static String stringSite0() {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0,
						Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringSiteType(),
						"\u4d01\u4d0d\u4d0f\u4d0f\u4d03\u4d0c\u4d06\u4d11\u4d4c\u4d11\u4d03\u4d14\u4d07\u4d4c\u4d04\u4d03\u4d0b\u4d0e\u4d07\u4d06"),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's type to be exactly ()String. Linkage.site already
			// rejected any site whose target type differs from stringSiteType(), so this call
			// matches.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			// pass rethrows checked and unchecked throwables unchanged. Writing throw before it
			// lets the compiler see that the method ends here.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves the string bootstrap handle once into slot 1 and shares it among all string sites.
	 * A ReflectiveOperationException is converted by failure into a LinkageError so it can be
	 * cached like any other linking error. When this method rethrows, the caller's LinkageError
	 * catch stores the same error in the caller's slot too.
	 */
	private static MethodHandle stringBootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1,
						MethodHandles.lookup()
						.findStatic(ConstantBootstrap.class,
						"RottenObject_\u5d5f\u8f46\u563e\u5fdd\u50ab", stringBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * The bootstrap takes the usual leading Lookup, name and MethodType, plus one String static
	 * argument, and returns a CallSite.
	 */
	private static MethodType stringBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Serves both as the type requested from the bootstrap and as the type site() checks the
	 * returned target against.
	 */
	private static MethodType stringSiteType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Works like stringSite0 but uses slot 2, the int bootstrap, an int static argument and type
	 * ()int. Several int sites pass the same argument, yet each has its own slot and links its own
	 * call site.
	 */
	private static int intSite1() {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902456019),
						null);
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
	 * Caches the int bootstrap handle in slot 3, with the same error conversion and caching as
	 * stringBootstrap.
	 */
	private static MethodHandle intBootstrap() {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						MethodHandles.lookup()
						.findStatic(ConstantBootstrap.class,
						"RottenObject_\u62f6\u608c\u7a24\u8076\u5aaa\u7729\u7783\u89ae\u5b92", intBootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(3, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	/**
	 * Matches stringBootstrapType except that the static argument is an int.
	 */
	private static MethodType intBootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, int.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType intSiteType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(int.class, parameters);
	}

	/**
	 * Slot 4 supplies the child literal name used in register.
	 */
	private static String stringSite2() {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringSiteType(),
						"\u4d04\u4d0e\u4d17\u4d11\u4d0a"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 5's value, mapped by toBoolean, becomes the flush flag for the bare command.
	 */
	private static int intSite3() {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902433785),
						null);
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

	/**
	 * Slot 6 supplies the permission level passed to hasPermissionLevel in register.
	 */
	private static int intSite4() {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440947),
						null);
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
	 * Slot 7 supplies the root literal name.
	 */
	private static String stringSite5() {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringSiteType(),
						"\u4d11\u4d03\u4d14\u4d07\u4d4f\u4d03\u4d0e\u4d0e"), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 8 supplies the text of the message sent before saving.
	 */
	private static String stringSite6() {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringSiteType(),
						"\u4d01\u4d0d\u4d0f\u4d0f\u4d03\u4d0c\u4d06\u4d11\u4d4c\u4d11\u4d03\u4d14\u4d07\u4d4c\u4d11\u4d03\u4d14\u4d0b\u4d0c\u4d05"),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 9's mapped value is the second argument to the first sendFeedback call.
	 */
	private static int intSite7() {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902433785),
						null);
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

	/**
	 * Slot 10 supplies the first server.save argument.
	 */
	private static int intSite8() {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902456019),
						null);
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

	/**
	 * Slot 11 supplies the third server.save argument.
	 */
	private static int intSite9() {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902456019),
						null);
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

	/**
	 * Slot 12 supplies the text of the message sent after a successful save.
	 */
	private static String stringSite10() {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(stringBootstrap(), MethodHandles.lookup(), "c", stringSiteType(),
						"\u4d01\u4d0d\u4d0f\u4d0f\u4d03\u4d0c\u4d06\u4d11\u4d4c\u4d11\u4d03\u4d14\u4d07\u4d4c\u4d11\u4d17\u4d01\u4d01\u4d07\u4d11\u4d11"),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 13's mapped value is the second argument to the closing sendFeedback call.
	 */
	private static int intSite11() {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902456019),
						null);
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
	 * Slot 14 decides whether executeSave returns 1 or 0.
	 */
	private static int intSite12() {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902456019),
						null);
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

	/**
	 * Slot 15 provides the seed read at the start of toBoolean, so it is invoked on every
	 * toBoolean call.
	 */
	private static int intSite13() {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440944),
						null);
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

	/**
	 * Slots 16 to 18 feed the first condition in toBoolean.
	 */
	private static int intSite14() {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440948),
						null);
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

	private static int intSite15() {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440949),
						null);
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

	private static int intSite16() {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440929),
						null);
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

	/**
	 * Slot 19 is invoked only when the first condition in toBoolean holds, and its result is
	 * discarded.
	 */
	private static int intSite17() {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440877),
						null);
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

	/**
	 * Slots 20 to 22 feed the XOR test in toBoolean.
	 */
	private static int intSite18() {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440952),
						null);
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

	private static int intSite19() {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440958),
						null);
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

	private static int intSite20() {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440945),
						null);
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

	/**
	 * Slot 23 is invoked only on the XOR branch, and its result is discarded.
	 */
	private static int intSite21() {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902436814),
						null);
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

	/**
	 * Slots 24 to 27 feed the shift and modulo test in toBoolean.
	 */
	private static int intSite22() {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440901),
						null);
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

	private static int intSite23() {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440949),
						null);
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

	private static int intSite24() {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440944),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite25() {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440948),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 28 is invoked only on the shift and modulo branch.
	 */
	private static int intSite26() {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902439952),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slots 29 to 35 are reached only in toBoolean's final else branch.
	 */
	private static int intSite27() {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440851),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite28() {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440901),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite29() {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440948),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite30() {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440946),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite31() {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440925),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite32() {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440952),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int intSite33() {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(intBootstrap(), MethodHandles.lookup(), "c", intSiteType(), 902440928),
						null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact();
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Caches, per slot, either the linked call site or the error raised while linking it
	private static final class Linkage {
		/**
		 * The array has 36 fixed slots, indices 0 to 35, one per site or bootstrap method above. A
		 * new site needs an unused index and a larger array, or cells.get throws
		 * IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(36);
		final Object value;
		final LinkageError error;

		/**
		 * Every caller passes exactly one non-null argument: a site or handle with a null error,
		 * or a null value with an error.
		 */
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs the new entry only into an empty slot. The method then returns
		 * whatever the slot holds, so when two threads race, both use the first entry stored and
		 * the loser's result is dropped.
		 */
		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * A stored error is rethrown as the same instance on each call, so every caller of a
		 * failed slot sees an identical LinkageError.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * arguments is passed in order as lookup, name, type, static argument. A result that is
		 * not a CallSite, or whose target type differs from the requested type, is rejected.
		 * Errors pass through unchanged, and any other throwable is wrapped in
		 * BootstrapMethodError, which is a LinkageError, so the callers' LinkageError catches can
		 * store it.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Index 2 holds the MethodType requested by the caller, right after the lookup and
				// the name.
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
		 * Reuses a LinkageError cause if there is one. Otherwise it maps the exception to a
		 * matching error, with IncompatibleClassChangeError as the default. For example, a
		 * NoSuchMethodException from findStatic with no cause becomes a NoSuchMethodError whose
		 * cause is that exception.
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
			// The cause is the original exception's own cause when present, otherwise the
			// exception itself, so the lookup failure stays visible in the stack trace.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		// Rethrows any throwable without wrapping it
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// The cast to T is erased and checks nothing, so checked exceptions escape without
			// being wrapped. The RuntimeException return type lets callers write throw pass(...).
			throw (T) thrown;
		}
	}
}
