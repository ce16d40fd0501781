// Stand-in for the game: the world a chunk is generated in, a map of positions to block states
// (air where it holds none), with a record of every block set in it.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WorldGenRegion {
	public final Map<BlockPos, BlockState> blocks = new TreeMap<>((a, b) -> a.y != b.y ? Integer.compare(a.y, b.y)
			: a.z != b.z ? Integer.compare(a.z, b.z) : Integer.compare(a.x, b.x));
	public final List<String> changes = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Block.AIR.defaultState);
	}

	public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
		changes.add(pos + ": " + getBlockState(pos) + " -> " + state);
		blocks.put(pos, state);
		return true;
	}
}
