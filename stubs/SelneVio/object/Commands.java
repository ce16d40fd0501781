// Stand-in for the game: the helper that starts a command literal for the server's sources.
package SelneVio.object;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public final class Commands {
	private Commands() {
	}

	public static LiteralArgumentBuilder<CommandSource> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}
}
