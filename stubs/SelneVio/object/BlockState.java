// Stand-in for the game: a block as it stands in the world.
package SelneVio.object;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean isIn(Block other) {
		return block == other;
	}

	@Override
	public String toString() {
		return block.name;
	}
}
