// Stand-in for the game: a container's slots, with the player's inventory it was opened from.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Container {
	public final Inventory inventory = new Inventory();
	public final SlotHandler handler = new SlotHandler(1);
	public final List<ItemSlotBase> slots = new ArrayList<>();

	public void addSlot(ItemSlotBase slot) {
		slots.add(slot);
	}
}
