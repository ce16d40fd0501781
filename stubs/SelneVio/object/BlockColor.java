// Stand-in for the game: gives the colour a block is tinted with at a position.
package SelneVio.object;

public interface BlockColor {
	int getColor(BlockAppearance state, BlockDisplayReader level, BlockPos pos);

	boolean isColorConstant();
}
