// Stand-in for the game: a creature that a player may tame.
package SelneVio.object;

public class TameableCreature extends Creature {
	public boolean tamed;

	public TameableCreature(Level level, double x, double y, double z, double range) {
		super(level, x, y, z, range);
	}

	public boolean isTamed() {
		return tamed;
	}
}
