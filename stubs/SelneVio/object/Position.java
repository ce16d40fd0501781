// Stand-in for the game: a position in a level.
package SelneVio.object;

public class Position {
	private final double x;
	private final double y;
	private final double z;

	public Position(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
