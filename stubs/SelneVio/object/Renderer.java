// Stand-in for the game's renderer: the colour providers of blocks, and the render states set up
// and cleared around each frame drawn.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Renderer {
	public final List<RottenObject_u9552u7f7cu4f38u67f8u8b34u4f84u8385u6ff3u63f1> colorProviders = new ArrayList<>();
	public final List<RottenObject_u6b9fu7e2du953bu7a91u5195u8575u9f24u57a8u9a90u982b> renderStates = new ArrayList<>();

	public void registerColorProvider(RottenObject_u9552u7f7cu4f38u67f8u8b34u4f84u8385u6ff3u63f1 provider) {
		colorProviders.add(provider);
	}

	public void addRenderState(RottenObject_u6b9fu7e2du953bu7a91u5195u8575u9f24u57a8u9a90u982b state) {
		renderStates.add(state);
	}

	public void drawFrame(RottenObject_u845au580cu5538u57a3u5c2cu7f49u962au633cu5c21 buffer, Runnable draw) {
		renderStates.forEach(state -> state.func_225644_a_(buffer));
		draw.run();
		renderStates.forEach(state -> state.func_225645_c_(buffer));
	}
}
