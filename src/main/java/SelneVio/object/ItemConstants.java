package SelneVio.object;

/** The mod's items: the enchantable item, which is also the one the filter slot takes. */
public final class ItemConstants {
	public static final Item TARGET_ITEM = new EnchantableItem(new ItemProperties());

	private ItemConstants() {
	}
}
