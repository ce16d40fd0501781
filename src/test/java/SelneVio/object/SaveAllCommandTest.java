/*
 * Tests the save command that the mod registers with the server's command dispatcher. It checks a
 * successful save by an operator, refusal for a source below the required level, and failure when
 * there is nothing to save.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import org.junit.jupiter.api.Test;

class SaveAllCommandTest {
	private final MinecraftServer server = new MinecraftServer();

	/**
	 * Builds the mod on this test's server and takes the name of the first root child as the
	 * command text to type.
	 */
	private String registeredLiteral() {
		new SelneVioMod(server, new Renderer());
		return server.getDispatcher().getRoot().getChildren().iterator().next().getName();
	}

	@Test
	void typedLineSavesPlayersAndWorldsAndSendsFeedback() throws CommandSyntaxException {
		server.worlds.add("overworld");
		server.getPlayerList().players.add("Steve");
		// A level of Integer.MAX_VALUE passes any level check.
		CommandSource operator = new CommandSource(server, Integer.MAX_VALUE);
		server.getDispatcher().execute(registeredLiteral(), operator);
		assertEquals(1, server.getPlayerList().saved.size());
		assertEquals(1, server.savedWorlds.size());
		// One player and one world are saved, and the source receives two feedback messages.
		assertEquals(2, operator.feedback.size());
	}

	@Test
	void sourceBelowTheRequiredLevelIsRefused() {
		String literal = registeredLiteral();
		CommandSource player = new CommandSource(server, 0);
		server.worlds.add("overworld");
		assertThrows(CommandSyntaxException.class, () -> server.getDispatcher().execute(literal, player));
		// The refused command saves no world.
		assertTrue(server.savedWorlds.isEmpty());
	}

	@Test
	void failedSaveThrowsAfterTheFirstFeedback() {
		String literal = registeredLiteral();
		CommandSource operator = new CommandSource(server, Integer.MAX_VALUE);
		// With no world or player added, the command fails with the message of
		// SAVE_FAILED_EXCEPTION, after sending one feedback message.
		CommandSyntaxException failed = assertThrows(CommandSyntaxException.class,
				() -> server.getDispatcher().execute(literal, operator));
		assertEquals(SaveAllCommand.SAVE_FAILED_EXCEPTION.create().getMessage(), failed.getMessage());
		assertEquals(1, operator.feedback.size());
	}
}
