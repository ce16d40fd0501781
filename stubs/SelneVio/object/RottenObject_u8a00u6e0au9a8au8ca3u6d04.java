// Stand-in for the game: a creature that a player may tame.
package SelneVio.object;

public class RottenObject_u8a00u6e0au9a8au8ca3u6d04 extends Creature {
	public boolean tamed;

	public RottenObject_u8a00u6e0au9a8au8ca3u6d04(Level level, double x, double y, double z, double range) {
		super(level, x, y, z, range);
	}

	public boolean isTamed() {
		return tamed;
	}
}
