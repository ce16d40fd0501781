package SelneVio.object;

/** Where the mod keeps the colour source that tints blocks instead of the spruce colour, once set. */
public final class ColorSources {
	/** Gives a block's colour from the level it is drawn in and its position. */
	public interface Source {
		int getColor(BlockDisplayReader level, BlockPos pos);
	}

	public static Source source;

	private ColorSources() {
	}
}
