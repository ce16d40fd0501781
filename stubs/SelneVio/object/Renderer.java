// Stand-in for the game's renderer: the colour providers of blocks, and the render states set up
// and cleared around each frame drawn.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Renderer {
	public final List<BlockColor> colorProviders = new ArrayList<>();
	public final List<RenderState> renderStates = new ArrayList<>();

	public void registerColorProvider(BlockColor provider) {
		colorProviders.add(provider);
	}

	public void addRenderState(RenderState state) {
		renderStates.add(state);
	}

	public void drawFrame(BufferBuilder buffer, Runnable draw) {
		renderStates.forEach(state -> state.func_225644_a_(buffer));
		draw.run();
		renderStates.forEach(state -> state.func_225645_c_(buffer));
	}
}
