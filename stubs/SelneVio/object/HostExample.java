// Host example: plays the game's part. It builds the stand-in server and world, loads the mod,
// then drives each part that the mod registered once and prints what came back.
package SelneVio.object;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.io.IOException;
import java.util.Map;

/**
 * Builds a server with one world and one player plus a renderer, and hands both to the mod. It
 * then runs each root command, round-trips two packets, offers each item to each container slot,
 * and tries the first goal of a spawned sheep and the second of a cat. Last come the client
 * colour, render and culling hooks and one generated chunk, with each result printed.
 */
public final class HostExample {
	private HostExample() {
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		server.worlds.add("overworld");
		server.getPlayerList().players.add("Steve");
		Renderer renderer = new Renderer();
		new SelneVioMod(server, renderer);
		saveCommand(server);
		packets(server.getNetwork());
		items(server);
		goals(server);
		client(renderer);
		worldGeneration(server);
	}

	private static void worldGeneration(MinecraftServer server) {
		WorldGenRegion world = new WorldGenRegion();
		for (int x = 0; x < 2; x++) {
			world.blocks.put(new BlockPos(x, 63, 0), Block.STONE.defaultState);
		}
		world.blocks.put(new BlockPos(0, 64, 0), Block.STONE.defaultState);
		server.getChunkGenerator().generate(world, server.level, 0, 0, 42L);
		System.out.println("chunk 0 0 generated: " + world.changes);
		for (StructureFeature<Config> structure : server.getChunkGenerator().structures) {
			System.out.println("tower pieces started: " + structure.components.size());
		}
	}

	private static void client(Renderer renderer) {
		BlockPos pos = new BlockPos(1, 64, 2);
		for (BlockColor provider : renderer.colorProviders) {
			System.out.printf("colour without a source: %06x, constant %b%n", provider.getColor(null, null, pos), provider.isColorConstant());
			ColorSources.source = (level, at) -> 0x100 * at.y;
			System.out.printf("colour with a source: %06x, constant %b%n", provider.getColor(null, null, pos), provider.isColorConstant());
			ColorSources.source = null;
		}
		for (RenderState state : renderer.renderStates) {
			StateOwner owner = ((Decoder) state).owner;
			renderer.drawFrame(new BufferBuilder(),
					() -> System.out.println("render state applied: owner in its state " + (owner.current != null)));
			System.out.println("render state cleared: owner in its state " + (owner.current == ((Decoder) state).state));
		}
		FrustumCullingBox box = new FrustumCullingBox(-1, -1, 10, 1, 1, 12);
		Frustum camera = new Frustum(0, 0, 0, 1, 0.1, 100);
		System.out.println("box in view, frame 1: " + box.isBoundingBoxInFrustumFully(camera, 1));
		camera.z = 50;
		System.out.println("camera moved past it, same frame: " + box.isBoundingBoxInFrustumFully(camera, 1)
				+ ", frame 2: " + box.isBoundingBoxInFrustumFully(camera, 2));
	}

	private static void goals(MinecraftServer server) {
		Creature sheep = new Creature(server.level, 0, 64, 0, 10);
		server.spawn(sheep);
		RandomWanderGoal wander = (RandomWanderGoal) sheep.goals.get(0);
		System.out.println("wander goal, calm: " + wander.shouldExecute());
		sheep.revengeTarget = new LivingEntity(server.level, 3, 64, 0);
		System.out.println("wander goal, hurt: " + wander.shouldExecute() + ", target " + wander.targetX + " "
				+ wander.targetY + " " + wander.targetZ);
		TameableCreature cat = new TameableCreature(server.level, 5, 64, 0, 10);
		server.spawn(cat);
		AvoidEntityGoal<?> avoid = (AvoidEntityGoal<?>) cat.goals.get(1);
		cat.tamed = true;
		System.out.println("avoid goal, tamed: " + avoid.shouldExecute());
		cat.tamed = false;
		System.out.println("avoid goal, untamed: " + avoid.shouldExecute() + ", keeping away from the entity at "
				+ (avoid.avoidTarget == null ? "none" : avoid.avoidTarget.x + " " + avoid.avoidTarget.y + " " + avoid.avoidTarget.z));
	}

	private static void items(MinecraftServer server) {
		for (Map.Entry<String, Item> item : server.getItems().items.entrySet()) {
			ItemStack one = new ItemStack(item.getValue(), 1);
			ItemStack several = new ItemStack(item.getValue(), 16);
			System.out.println("item " + item.getKey() + ": enchantable as a stack of 1 " + item.getValue().isEnchantable(one)
					+ ", of 16 " + item.getValue().isEnchantable(several) + "; enchantability "
					+ item.getValue().getItemEnchantability());
			Item other = new Item(
					new ItemProperties());
			for (ItemSlotBase slot : server.getContainer().slots) {
				System.out.println("filter slot takes " + item.getKey() + ": " + slot.offer(one) + ", another item: "
						+ slot.offer(new ItemStack(other, 1)));
			}
		}
	}

	private static void packets(Network network) {
		try {
			PacketBuffer payload = new PacketBuffer();
			payload.writeVarInt(300);
			Packet<?> login = network.decode(network.encode(new CustomPayloadLogin(7, payload)));
			((CustomPayloadLogin) login).processPacket(packet -> System.out.println("login payload packet read back: id "
					+ packet.packetId + ", payload " + (packet.payload == null ? "absent" : packet.payload.readableBytes() + " bytes")));
			Packet<?> moved = network.decode(network.encode(new RottenPacketObject(1.5, 64, -3.25, 90f, -10f, true)));
			((RottenPacketObject) moved).processPacket(packet -> System.out.println("movement packet read back: x "
					+ packet.x + ", y " + packet.y + ", z " + packet.z
					+ ", yaw " + packet.yaw + ", pitch " + packet.pitch
					+ ", on ground " + packet.onGround));
		} catch (IOException failed) {
			System.out.println("packet failed: " + failed.getMessage());
		}
	}

	private static void saveCommand(MinecraftServer server) {
		for (CommandNode<CommandSource> command : server.getDispatcher().getRoot().getChildren()) {
			// Integer.MAX_VALUE meets any hasPermissionLevel check, which compares permissionLevel
			// >= level, while level 0 passes only checks asking for 0 or less.
			runAs(server, command.getName(), new CommandSource(server, Integer.MAX_VALUE), "operator");
			runAs(server, command.getName(), new CommandSource(server, 0), "player at level 0");
		}
	}

	private static void runAs(MinecraftServer server, String line, CommandSource source, String who) {
		// Cleared first so the printout shows only what this run saved, not the operator run
		// before it.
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
