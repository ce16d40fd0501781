// Stand-in for the game: the fixed foliage colours.
package SelneVio.object;

public final class RottenObject_u7e57u926fu7a8du78dbu6df2u9795 {
	private RottenObject_u7e57u926fu7a8du78dbu6df2u9795() {
	}

	public static int getSpruce() {
		return 0x619961;
	}
}
