// Stand-in for the game: an item. By default any stack of it may be enchanted, with no
// enchantability.
package SelneVio.object;

public class RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 {
	public final RottenObject_u56a9u7e5bu8344u91bdu5ddcu5427 properties;

	public RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502(RottenObject_u56a9u7e5bu8344u91bdu5ddcu5427 properties) {
		this.properties = properties;
	}

	public boolean isEnchantable(ItemStack stack) {
		return true;
	}

	public int getItemEnchantability() {
		return 0;
	}
}
