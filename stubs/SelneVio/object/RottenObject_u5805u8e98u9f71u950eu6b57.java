// Stand-in for the game: the goal of keeping away from the nearest entity of a kind that is
// within a distance and passes a test.
package SelneVio.object;

import java.util.function.Predicate;

public class RottenObject_u5805u8e98u9f71u950eu6b57<T extends RottenObject_u7402u6f03u70cbu58afu9695> extends RottenObject_u7b98u7eb9u83e3u9cacu9187u5bbbu6b05u5046 {
	public final Creature entity;
	public final Class<T> classToAvoid;
	public final float avoidDistance;
	public final double farSpeed;
	public final double nearSpeed;
	public final Predicate<RottenObject_u7402u6f03u70cbu58afu9695> avoidTargetSelector;
	public T avoidTarget;

	public RottenObject_u5805u8e98u9f71u950eu6b57(Creature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed,
			Predicate<RottenObject_u7402u6f03u70cbu58afu9695> avoidTargetSelector) {
		this.entity = entity;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		this.avoidTargetSelector = avoidTargetSelector;
	}

	@Override
	public boolean shouldExecute() {
		avoidTarget = null;
		for (RottenObject_u7402u6f03u70cbu58afu9695 other : entity.level.entities) {
			if (other != entity && classToAvoid.isInstance(other) && entity.distanceTo(other) <= avoidDistance
					&& avoidTargetSelector.test(other)
					&& (avoidTarget == null || entity.distanceTo(other) < entity.distanceTo(avoidTarget))) {
				avoidTarget = classToAvoid.cast(other);
			}
		}
		return avoidTarget != null;
	}

	@Override
	public boolean shouldContinueExecuting() {
		return avoidTarget != null && avoidTargetSelector.test(avoidTarget) && entity.distanceTo(avoidTarget) <= avoidDistance;
	}
}
