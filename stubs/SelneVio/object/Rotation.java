// Stand-in for the game: the four turns a structure can be placed at.
package SelneVio.object;

import java.util.Random;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public static Rotation randomRotation(Random random) {
		return values()[random.nextInt(values().length)];
	}

	/** Whether the turn swaps a footprint's width and depth. */
	public boolean isQuarterTurn() {
		return this == CLOCKWISE_90 || this == COUNTERCLOCKWISE_90;
	}
}
