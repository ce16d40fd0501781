package SelneVio.object;

/**
 * The class the game loads. It creates the mod's parts and registers each one with the host.
 */
public class SelneVioMod {

	public SelneVioMod(MinecraftServer server, Network network) {
		SaveAllCommand.register(server.getDispatcher());
		network.register(CustomPayloadLogin.class, CustomPayloadLogin::new);
		network.register(RottenPacketObject.class, RottenPacketObject::new);
	}
}
