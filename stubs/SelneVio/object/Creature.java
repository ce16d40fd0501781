// Stand-in for the game: a creature that runs goals. It may be hurt by another entity or burn,
// and it wanders no farther than its range.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Creature extends RottenObject_u7402u6f03u70cbu58afu9695 {
	public double range;
	public RottenObject_u7402u6f03u70cbu58afu9695 revengeTarget;
	public boolean burning;
	public final List<RottenObject_u7b98u7eb9u83e3u9cacu9187u5bbbu6b05u5046> goals = new ArrayList<>();

	public Creature(Level level, double x, double y, double z, double range) {
		super(level, x, y, z);
		this.range = range;
	}

	public RottenObject_u7402u6f03u70cbu58afu9695 getRevengeTarget() {
		return revengeTarget;
	}

	public boolean isBurning() {
		return burning;
	}
}
