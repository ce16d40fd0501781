// Stand-in for the game: the fixed foliage colours.
package SelneVio.object;

public final class FoliageColors {
	private FoliageColors() {
	}

	public static int getSpruce() {
		return 0x619961;
	}
}
