package SelneVio.object;

/** The mod's items: the enchantable item, which is also the one the filter slot takes. */
public final class ItemConstants {
	public static final RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 TARGET_ITEM = new EnchantableItem(new RottenObject_u56a9u7e5bu8344u91bdu5ddcu5427());

	private ItemConstants() {
	}
}
