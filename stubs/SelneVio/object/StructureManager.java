// Stand-in for the game: the structure templates, by name, with their sizes.
package SelneVio.object;

import java.util.HashMap;
import java.util.Map;

public class StructureManager {
	public final Map<String, BlockPos> sizes = new HashMap<>();

	public BlockPos getSize(String template) {
		BlockPos size = sizes.get(template);
		if (size == null) {
			throw new IllegalArgumentException("No structure template " + template);
		}
		return size;
	}
}
