package SelneVio.object;

/**
 * The class the game loads. It creates the mod's parts and registers each one with the host.
 */
public class SelneVioMod {

	public SelneVioMod(MinecraftServer server) {
		SaveAllCommand.register(server.getDispatcher());
	}
}
