package SelneVio.object;

/**
 * A cursor over every position of a box, corners included: x changes fastest, then z, then y.
 * hasNext moves it to the next position and says whether there was one.
 */
public class BoxCursor {
	private final int startX;
	private final int startY;
	private final int startZ;
	private final int width;
	private final int height;
	private final int depth;
	private final long total;
	private long done;
	private int x;
	private int y;
	private int z;

	public BoxCursor(int startX, int startY, int startZ, int endX, int endY, int endZ) {
		this.startX = startX;
		this.startY = startY;
		this.startZ = startZ;
		this.width = endX - startX + 1;
		this.height = endY - startY + 1;
		this.depth = endZ - startZ + 1;
		this.total = width > 0 && height > 0 && depth > 0 ? (long) width * height * depth : 0;
	}

	public boolean hasNext() {
		if (done == total) {
			return false;
		}
		x = startX + (int) (done % width);
		z = startZ + (int) (done / width % depth);
		y = startY + (int) (done / width / depth);
		done++;
		return true;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}
}
