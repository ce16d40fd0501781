// Stand-in for the game: an item. By default any stack of it may be enchanted, with no
// enchantability.
package SelneVio.object;

public class Item {
	public final ItemProperties properties;

	public Item(ItemProperties properties) {
		this.properties = properties;
	}

	public boolean isEnchantable(ItemStack stack) {
		return true;
	}

	public int getItemEnchantability() {
		return 0;
	}
}
