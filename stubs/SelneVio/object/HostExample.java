// Host example: plays the game's part. It builds the stand-in server and world, loads the mod,
// then drives each part that the mod registered once and prints what came back.
package SelneVio.object;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public final class HostExample {
	private HostExample() {
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.worlds.add("overworld");
		server.getPlayerList().players.add("Steve");
		new SelneVioMod(server);
		saveCommand(server);
	}

	private static void saveCommand(MinecraftServer server) {
		for (CommandNode<CommandSource> command : server.getDispatcher().getRoot().getChildren()) {
			runAs(server, command.getName(), new CommandSource(server, Integer.MAX_VALUE), "operator");
			runAs(server, command.getName(), new CommandSource(server, 0), "player at level 0");
		}
	}

	private static void runAs(MinecraftServer server, String line, CommandSource source, String who) {
		server.savedWorlds.clear();
		server.getPlayerList().saved.clear();
		try {
			int result = server.getDispatcher().execute(line, source);
			System.out.println("save command as " + who + ": result " + result + ", feedback " + source.feedback
					+ ", players saved " + server.getPlayerList().saved + ", worlds saved " + server.savedWorlds);
		} catch (CommandSyntaxException refused) {
			System.out.println("save command as " + who + ": refused (" + refused.getMessage() + ")");
		}
	}
}
