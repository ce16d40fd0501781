// Stand-in for the game: a render state that is set up before drawing and cleared after.
package SelneVio.object;

public interface RenderState {
	void func_225644_a_(BufferBuilder buffer);

	void func_225645_c_(BufferBuilder buffer);
}
