// Stand-in for the game: a camera at a point looking along +z, seeing a square pyramid of view
// between a near and a far distance.
package SelneVio.object;

public class Frustum {
	public double x;
	public double y;
	public double z;
	public final double halfAngleTangent;
	public final double near;
	public final double far;

	public Frustum(double x, double y, double z, double halfAngleTangent, double near, double far) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.halfAngleTangent = halfAngleTangent;
		this.near = near;
		this.far = far;
	}

	/** The view volume is convex, so a box is wholly in it when all eight corners are. */
	public boolean isBoxInFrustumFully(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		for (double cornerX : new double[] {minX, maxX}) {
			for (double cornerY : new double[] {minY, maxY}) {
				for (double cornerZ : new double[] {minZ, maxZ}) {
					double depth = cornerZ - z;
					double reach = depth * halfAngleTangent;
					if (depth < near || depth > far || Math.abs(cornerX - x) > reach || Math.abs(cornerY - y) > reach) {
						return false;
					}
				}
			}
		}
		return true;
	}
}
