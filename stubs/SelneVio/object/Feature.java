// Stand-in for the game: a feature that places blocks at a position, by its config.
package SelneVio.object;

import com.mojang.serialization.Codec;
import java.util.Random;

public abstract class Feature<C> {
	public final Codec<C> codec;

	public Feature(Codec<C> codec) {
		this.codec = codec;
	}

	public abstract boolean func_241855_a(WorldGenRegion world, ChunkGenerator generator, Random rand, BlockPos pos, C config);
}
