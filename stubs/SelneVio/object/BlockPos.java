// Stand-in for the game: a block position.
package SelneVio.object;

/**
 * Block position whose hash and text form differ from the game's.
 */
public final class BlockPos {
	public final int x;
	public final int y;
	public final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos up() {
		return new BlockPos(x, y + 1, z);
	}

	public BlockPos down() {
		return new BlockPos(x, y - 1, z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && (((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z);
	}

	@Override
	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
