// Stand-in for the game: a number of one item.
package SelneVio.object;

public class ItemStack {
	private final RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 item;
	private final int count;

	public ItemStack(RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 item, int count) {
		this.item = item;
		this.count = count;
	}

	public RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}
}
