// Stand-in for the game: a level, with the creatures living in it.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Level {
	public final List<RottenObject_u7402u6f03u70cbu58afu9695> entities = new ArrayList<>();
}
