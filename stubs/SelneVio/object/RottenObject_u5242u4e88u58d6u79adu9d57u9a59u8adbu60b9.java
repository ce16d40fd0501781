// Stand-in for the game: a vector of three coordinates.
package SelneVio.object;

public class RottenObject_u5242u4e88u58d6u79adu9d57u9a59u8adbu60b9 {
	public final double RottenObject_瘎閠沮麜壞平轀罾何;
	public final double RottenObject_谀襉碾任颈鎊天蠋效檐;
	public final double RottenObject_嶖踯該髴捆;

	public RottenObject_u5242u4e88u58d6u79adu9d57u9a59u8adbu60b9(double x, double y, double z) {
		RottenObject_瘎閠沮麜壞平轀罾何 = x;
		RottenObject_谀襉碾任颈鎊天蠋效檐 = y;
		RottenObject_嶖踯該髴捆 = z;
	}
}
