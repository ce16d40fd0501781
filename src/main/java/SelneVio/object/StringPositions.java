package SelneVio.object;

/** Positions in a string as scripts give them: 1 is the first character, -1 the last. */
public final class StringPositions {
	private StringPositions() {
	}

	/** Turns a position counted from the end (negative) into one counted from the start. */
	public static int posrelat(int position, int length) {
		return position >= 0 ? position : length + position + 1;
	}
}
