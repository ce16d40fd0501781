// Stand-in for the game: the store of item stacks that slots show, one stack an index.
package SelneVio.object;

public class SlotHandler {
	public final ItemStack[] stacks;

	public SlotHandler(int size) {
		this.stacks = new ItemStack[size];
	}
}
