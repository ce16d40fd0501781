package SelneVio.object;

/** The height of the land that structures stand on, chunk by chunk. */
public final class HeightUtil {
	public static final int SEA_LEVEL = 63;

	private HeightUtil() {
	}

	/** Sea level, raised or lowered by up to 16 blocks as the land swells from chunk to chunk, with up to 2 more at random. */
	public static int getBaseHeight(int chunkX, int chunkZ, RandomSource random) {
		double swell = Math.sin(chunkX * 0.25) + Math.cos(chunkZ * 0.25);
		return SEA_LEVEL + (int) Math.round(swell * 8) + random.nextInt(3);
	}
}
