// Stand-in for the game: the goal of keeping away from the nearest entity of a kind that is
// within a distance and passes a test.
package SelneVio.object;

import java.util.function.Predicate;

/**
 * Keeps the nearest other entity of the class within avoidDistance that passes the test; unlike
 * the game's goal, it plans no path away from it.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final Creature entity;
	public final Class<T> classToAvoid;
	public final float avoidDistance;
	public final double farSpeed;
	public final double nearSpeed;
	public final Predicate<LivingEntity> avoidTargetSelector;
	public T avoidTarget;

	public AvoidEntityGoal(Creature entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed,
			Predicate<LivingEntity> avoidTargetSelector) {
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
		for (LivingEntity other : entity.level.entities) {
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
