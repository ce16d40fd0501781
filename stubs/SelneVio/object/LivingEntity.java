// Stand-in for the game: a living entity, at a position in a level, alive until it dies.
package SelneVio.object;

import java.util.Random;

public class LivingEntity {
	public final Level level;
	public double x;
	public double y;
	public double z;
	public boolean alive = true;
	public final Random random = new Random();

	public LivingEntity(Level level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		level.entities.add(this);
	}

	public double distanceTo(LivingEntity other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}
}
