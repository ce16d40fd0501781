// Stand-in for the game: a bee, which may be angry.
package SelneVio.object;

public class Bee extends Creature {
	public boolean angry;

	public Bee(Level level, double x, double y, double z, double range) {
		super(level, x, y, z, range);
	}

	public boolean func_233678_J__() {
		return angry;
	}
}
