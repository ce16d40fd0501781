// Stand-in for the game: generates a chunk. Each structure first starts there, then each
// feature is tried at every position of the chunk, from the lowest block the world holds to the
// air just above the highest.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChunkGenerator {
	public final List<StructureFeature<Config>> structures = new ArrayList<>();
	public final List<Feature<?>> features = new ArrayList<>();
	private final List<Object> configs = new ArrayList<>();
	public final StructureManager templates = new StructureManager();

	public void addStructure(StructureFeature<Config> structure) {
		structures.add(structure);
	}

	public <C> void addFeature(Feature<C> feature, C config) {
		features.add(feature);
		configs.add(config);
	}

	public void generate(WorldGenRegion world, Level level, int chunkX, int chunkZ, long seed) {
		for (StructureFeature<Config> structure : structures) {
			structure.func_230364_a_(level, new RandomSource(seed), templates, chunkX, chunkZ, this, new Config());
		}
		int bottom = world.blocks.keySet().stream().mapToInt(pos -> pos.y).min().orElse(0);
		int top = world.blocks.keySet().stream().mapToInt(pos -> pos.y).max().orElse(0) + 1;
		Random random = new Random(seed);
		for (int i = 0; i < features.size(); i++) {
			for (int y = bottom; y <= top; y++) {
				for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
					for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
						place(features.get(i), configs.get(i), world, random, new BlockPos(x, y, z));
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private <C> void place(Feature<C> feature, Object config, WorldGenRegion world, Random random, BlockPos pos) {
		feature.func_241855_a(world, this, random, pos, (C) config);
	}
}
