package SelneVio.object;

/** Positions in a string as scripts give them: 1 is the first character, -1 the last. */
public final class RottenObject_u76efu8548u7910u9f2eu8d75u96a9u72b2u86d3u84f3 {
	private RottenObject_u76efu8548u7910u9f2eu8d75u96a9u72b2u86d3u84f3() {
	}

	/** Turns a position counted from the end (negative) into one counted from the start. */
	public static int RottenObject_巻宾勖砲溜倍(int position, int length) {
		return position >= 0 ? position : length + position + 1;
	}
}
