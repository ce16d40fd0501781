// Stand-in for the game: the registry of items by name.
package SelneVio.object;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemRegistry {
	public final Map<String, RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502> items = new LinkedHashMap<>();

	public void register(String name, RottenObject_u57ecu5afeu82d1u804fu7510u94c6u8502 item) {
		if (items.putIfAbsent(name, item) != null) {
			throw new IllegalStateException("Duplicate item " + name);
		}
	}
}
