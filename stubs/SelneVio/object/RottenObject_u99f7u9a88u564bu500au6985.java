// Stand-in for the game: a bee, which may be angry.
package SelneVio.object;

public class RottenObject_u99f7u9a88u564bu500au6985 extends Creature {
	public boolean angry;

	public RottenObject_u99f7u9a88u564bu500au6985(Level level, double x, double y, double z, double range) {
		super(level, x, y, z, range);
	}

	public boolean func_233678_J__() {
		return angry;
	}
}
