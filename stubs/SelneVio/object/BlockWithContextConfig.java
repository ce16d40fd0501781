// Stand-in for the game: the config of a feature that places a block where the blocks below, at
// and above the position are among its lists.
package SelneVio.object;

import java.util.List;

public class BlockWithContextConfig {
	public final BlockState toPlace;
	public final List<BlockState> placeOn;
	public final List<BlockState> placeIn;
	public final List<BlockState> placeUnder;

	public BlockWithContextConfig(BlockState toPlace, List<BlockState> placeOn, List<BlockState> placeIn, List<BlockState> placeUnder) {
		this.toPlace = toPlace;
		this.placeOn = placeOn;
		this.placeIn = placeIn;
		this.placeUnder = placeUnder;
	}
}
