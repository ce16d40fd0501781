// Stand-in for the game: a source of random numbers.
package SelneVio.object;

import java.util.Random;

public class RandomSource {
	private final Random random;

	public RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}
}
