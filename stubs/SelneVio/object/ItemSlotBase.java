// Stand-in for the game: a slot of a container, at a position on screen, showing one index of
// its handler. By default it takes any stack.
package SelneVio.object;

public class ItemSlotBase {
	public final SlotHandler handler;
	public final int xPos;
	public final int yPos;
	public final int index;

	public ItemSlotBase(SlotHandler handler, int xPos, int yPos, int index) {
		this.handler = handler;
		this.xPos = xPos;
		this.yPos = yPos;
		this.index = index;
	}

	public boolean isItemValid(ItemStack stack) {
		return true;
	}

	/** Puts the stack into the slot if the slot takes it. */
	public boolean offer(ItemStack stack) {
		if (!isItemValid(stack)) {
			return false;
		}
		handler.stacks[index] = stack;
		return true;
	}
}
