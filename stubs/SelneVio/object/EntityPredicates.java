// Stand-in for the game: the tests the game puts entities through; IS_ALIVE passes
// the living.
package SelneVio.object;

import java.util.function.Predicate;

public final class EntityPredicates {
	public static final Predicate<LivingEntity> IS_ALIVE = entity -> entity.alive;

	private EntityPredicates() {
	}
}
