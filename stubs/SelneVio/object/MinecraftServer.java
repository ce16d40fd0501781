// Stand-in for the game server: its command dispatcher, network, item registry, the container a
// player has open, the creatures it spawns into its level, its chunk generator, its players and its worlds. A save stores each world and answers whether any
// world was saved.
package SelneVio.object;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MinecraftServer {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final PlayerList playerList = new PlayerList();
	private final Network network = new Network();
	private final ItemRegistry items = new ItemRegistry();
	private final Container container = new Container();
	private final List<Consumer<Creature>> spawnListeners = new ArrayList<>();
	public final Level level = new Level();
	private final ChunkGenerator chunkGenerator = new ChunkGenerator();
	public final List<String> worlds = new ArrayList<>();
	public final List<String> savedWorlds = new ArrayList<>();
	public boolean lastFlush;

	public CommandDispatcher<CommandSource> getDispatcher() {
		return dispatcher;
	}

	public ChunkGenerator getChunkGenerator() {
		return chunkGenerator;
	}

	public Network getNetwork() {
		return network;
	}

	public ItemRegistry getItems() {
		return items;
	}

	public Container getContainer() {
		return container;
	}

	public void onSpawn(Consumer<Creature> listener) {
		spawnListeners.add(listener);
	}

	public void spawn(Creature creature) {
		spawnListeners.forEach(listener -> listener.accept(creature));
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public boolean save(boolean suppressLog, boolean flush, boolean forced) {
		savedWorlds.clear();
		savedWorlds.addAll(worlds);
		lastFlush = flush;
		return !savedWorlds.isEmpty();
	}
}
