// Stand-in for the game: a structure as it starts in a chunk. It holds its pieces, the random
// they are laid out by (seeded from the structure's seed), and the box around all of them.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class StructureFeature<C> {
	public final TemplateManager<C> manager;
	public final int spacing;
	public final int separation;
	public final Settings settings;
	public final int references;
	public final List<StructurePiece> components = new ArrayList<>();
	public final Random random;
	public BlockPos min;
	public BlockPos max;

	public StructureFeature(TemplateManager<C> manager, int spacing, int separation, Settings settings, int references, long seed) {
		this.manager = manager;
		this.spacing = spacing;
		this.separation = separation;
		this.settings = settings;
		this.references = references;
		this.random = new Random(seed);
	}

	public abstract void func_230364_a_(Level level, RandomSource random, StructureManager manager, int chunkX, int chunkZ,
			ChunkGenerator generator, C config);

	public void recalculateStructureSize() {
		min = null;
		max = null;
		for (StructurePiece piece : components) {
			min = min == null ? piece.pos : new BlockPos(Math.min(min.x, piece.pos.x), Math.min(min.y, piece.pos.y), Math.min(min.z, piece.pos.z));
			max = max == null ? piece.far : new BlockPos(Math.max(max.x, piece.far.x), Math.max(max.y, piece.far.y), Math.max(max.z, piece.far.z));
		}
	}
}
