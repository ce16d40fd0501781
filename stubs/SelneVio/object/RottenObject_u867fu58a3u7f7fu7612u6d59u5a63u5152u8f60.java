// Stand-in for the game: an axis-aligned box, from its lower to its upper corner.
package SelneVio.object;

public class RottenObject_u867fu58a3u7f7fu7612u6d59u5a63u5152u8f60 {
	public final double RottenObject_諥嬄緂嘉鋰袮踔;
	public final double RottenObject_飳疙倳銷幰;
	public final double RottenObject_裯鮳曨髍蛡圖賩;
	public final double RottenObject_鞪榓錈咪鯚瑑褵睂臐;
	public final double RottenObject_亽膔俦渵庁獪銶湳豂闕;
	public final double RottenObject_崄壄旬悠鷖帎鄑;

	public RottenObject_u867fu58a3u7f7fu7612u6d59u5a63u5152u8f60(double x1, double y1, double z1, double x2, double y2, double z2) {
		RottenObject_諥嬄緂嘉鋰袮踔 = Math.min(x1, x2);
		RottenObject_飳疙倳銷幰 = Math.min(y1, y2);
		RottenObject_裯鮳曨髍蛡圖賩 = Math.min(z1, z2);
		RottenObject_鞪榓錈咪鯚瑑褵睂臐 = Math.max(x1, x2);
		RottenObject_亽膔俦渵庁獪銶湳豂闕 = Math.max(y1, y2);
		RottenObject_崄壄旬悠鷖帎鄑 = Math.max(z1, z2);
	}
}
