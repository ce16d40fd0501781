package SelneVio.object;

/** Where the mod keeps the colour source that tints blocks instead of the spruce colour, once set. */
public final class RottenObject_u5fb1u8c08u5453u81d9u5a2au9cb2u9afb {
	/** Gives a block's colour from the level it is drawn in and its position. */
	public interface Source {
		int getColor(BlockDisplayReader level, BlockPos pos);
	}

	public static Source RottenObject_壙鞎尹鯿偮垟;

	private RottenObject_u5fb1u8c08u5453u81d9u5a2au9cb2u9afb() {
	}
}
