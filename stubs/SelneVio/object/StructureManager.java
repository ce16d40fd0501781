// Stand-in for the game: the structure templates, by name, with their sizes.
package SelneVio.object;

import java.util.HashMap;
import java.util.Map;

public class StructureManager {
	public final Map<String, RottenObject_u9c10u861bu9eb5u81afu87a6u761c> sizes = new HashMap<>();

	public RottenObject_u9c10u861bu9eb5u81afu87a6u761c getSize(String template) {
		RottenObject_u9c10u861bu9eb5u81afu87a6u761c size = sizes.get(template);
		if (size == null) {
			throw new IllegalArgumentException("No structure template " + template);
		}
		return size;
	}
}
