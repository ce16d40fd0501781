// Stand-in for the game: a creature that runs goals. It may be hurt by another entity or burn,
// and it wanders no farther than its range.
package SelneVio.object;

import java.util.ArrayList;
import java.util.List;

public class Creature extends LivingEntity {
	public double range;
	public LivingEntity revengeTarget;
	public boolean burning;
	public final List<Goal> goals = new ArrayList<>();

	public Creature(Level level, double x, double y, double z, double range) {
		super(level, x, y, z);
		this.range = range;
	}

	public LivingEntity getRevengeTarget() {
		return revengeTarget;
	}

	public boolean isBurning() {
		return burning;
	}
}
