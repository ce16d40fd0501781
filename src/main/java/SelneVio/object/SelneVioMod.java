package SelneVio.object;

import java.util.List;

/**
 * The class the game loads. It creates the mod's parts and registers each one with the host.
 */
public class SelneVioMod {

	public SelneVioMod(MinecraftServer server, Renderer renderer) {
		SaveAllCommand.register(server.getDispatcher());
		server.getNetwork().register(CustomPayloadLogin.class, CustomPayloadLogin::new);
		server.getNetwork().register(RottenPacketObject.class, RottenPacketObject::new);
		server.getItems().register("enchantable_item", ItemConstants.TARGET_ITEM);
		Container container = server.getContainer();
		container.addSlot(new FilterSlot(container.inventory, container.handler, 80, 35, 0));
		server.onSpawn(creature -> {
			creature.goals.add(new RandomWanderGoal(creature, 1.0));
			if (creature instanceof TameableCreature tameable) {
				creature.goals.add(new UntamedAvoidEntityGoal<>(tameable,
						LivingEntity.class, 8.0F, 1.0, 1.2));
			}
		});
		// Nothing here serialises a feature's config, so the features are built without a codec.
		ChunkGenerator generator = server.getChunkGenerator();
		generator.templates.sizes.putAll(TowerPieces.TEMPLATES);
		generator.addStructure(new TowerFeature(new TemplateManager<>(), 32, 8, null, 0, 0L));
		List<BlockState> air = List.of(Block.AIR.defaultState);
		generator.addFeature(new RottenFeature(null), new BlockWithContextConfig(
				Block.DIRT.defaultState, List.of(Block.STONE.defaultState), air, air));
		generator.addFeature(new RottenObjectFeature(null), new ReplaceBlockConfig(
				Block.STONE.defaultState, Block.DIRT.defaultState));
		renderer.registerColorProvider(new ColorProvider());
		renderer.addRenderState(new Decoder(new StateOwner(),
				new OwnerState()));
	}
}
