// Stand-in for the game: the goal of walking to a random position, picked within given ranges
// around the creature and no farther than the creature's own range.
package SelneVio.object;

public class RandomStrollBase extends Goal {
	public final Creature mob;
	public final double speed;
	public double targetX;
	public double targetY;
	public double targetZ;

	public RandomStrollBase(Creature mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}

	public Position getRandPos(double range, Creature creature, int horizontal, int vertical) {
		if (range < 1 || horizontal < 1 || vertical < 0) {
			return null;
		}
		int across = (int) Math.min(horizontal, range);
		int up = (int) Math.min(vertical, range);
		return new Position(creature.x + creature.random.nextInt(2 * across + 1) - across,
				creature.y + creature.random.nextInt(2 * up + 1) - up,
				creature.z + creature.random.nextInt(2 * across + 1) - across);
	}

	public boolean findRandomPosition() {
		Position position = getRandPos(mob.range, mob, 10, 7);
		if (position == null) {
			return false;
		}
		targetX = position.getX();
		targetY = position.getY();
		targetZ = position.getZ();
		return true;
	}

	@Override
	public boolean shouldExecute() {
		return findRandomPosition();
	}
}
