// Stand-in for the game: a level, with the creatures living in it.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Level {
	public final List<LivingEntity> entities = new ArrayList<>();
}
