// Stand-in for the game: the config of a feature that replaces a target block with a state.
package SelneVio.object;

public class ReplaceBlockConfig {
	public final BlockState target;
	public final BlockState state;

	public ReplaceBlockConfig(BlockState target, BlockState state) {
		this.target = target;
		this.state = state;
	}
}
