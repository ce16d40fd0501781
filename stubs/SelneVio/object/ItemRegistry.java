// Stand-in for the game: the registry of items by name.
package SelneVio.object;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemRegistry {
	public final Map<String, Item> items = new LinkedHashMap<>();

	public void register(String name, Item item) {
		if (items.putIfAbsent(name, item) != null) {
			throw new IllegalStateException("Duplicate item " + name);
		}
	}
}
