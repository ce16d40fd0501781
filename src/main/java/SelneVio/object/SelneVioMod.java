package SelneVio.object;

/**
 * The class the game loads. It creates the mod's parts and registers each one with the host.
 */
public class SelneVioMod {

	public SelneVioMod(MinecraftServer server) {
		SaveAllCommand.register(server.getDispatcher());
		server.getNetwork().register(CustomPayloadLogin.class, CustomPayloadLogin::new);
		server.getNetwork().register(RottenPacketObject.class, RottenPacketObject::new);
		server.getItems().register("enchantable_item", ItemConstants.TARGET_ITEM);
		Container container = server.getContainer();
		container.addSlot(new FilterSlot(container.inventory, container.handler, 80, 35, 0));
	}
}
