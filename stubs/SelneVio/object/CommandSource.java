// Stand-in for the game: who types a command, with a permission level, the server it runs on and
// the feedback it was sent.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class CommandSource {
	private final MinecraftServer server;
	private final int permissionLevel;
	public final List<String> feedback = new ArrayList<>();

	public CommandSource(MinecraftServer server, int permissionLevel) {
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermissionLevel(int level) {
		return permissionLevel >= level;
	}

	public void sendFeedback(TextMessage message, boolean allowLogging) {
		feedback.add(message.getString());
	}

	public MinecraftServer getServer() {
		return server;
	}
}
