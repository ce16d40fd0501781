/*
 * Tests the AI goals that the mod attaches to creatures when they are spawned on the server:
 * random wandering, a passive bee goal and an avoid-entity goal for untamed creatures. Each goal's
 * answer also depends on a static code, which tests change and restore afterwards. Creatures are
 * built with a level, x, y, z and a range as their last argument.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GoalsTest {
	private final MinecraftServer server = new MinecraftServer();
	private final int[] codes = {RandomWanderGoal.RESULT_TRUE,
			PassiveBeeGoal.TRUE_CODE,
			UntamedAvoidEntityGoal.TRUE_CODE};

	GoalsTest() {
		new SelneVioMod(server, new Renderer());
	}

	@AfterEach
	void restoreCodes() {
		RandomWanderGoal.RESULT_TRUE = codes[0];
		PassiveBeeGoal.TRUE_CODE = codes[1];
		UntamedAvoidEntityGoal.TRUE_CODE = codes[2];
	}

	/**
	 * Spawning through the server is what attaches the mod's goals, and the wander goal is
	 * expected at index 0.
	 */
	private RandomWanderGoal wanderGoalOf(Creature creature) {
		server.spawn(creature);
		return (RandomWanderGoal) creature.goals.get(0);
	}

	@Test
	void calmCreatureAnswersFromItsSite() {
		RandomWanderGoal wander = wanderGoalOf(new Creature(server.level, 0, 64, 0, 10));
		assertFalse(wander.shouldExecute());
		RandomWanderGoal.RESULT_TRUE = 902437475;
		assertTrue(wander.shouldExecute());
		// The calm creature answers true, but targetX stays at 0.
		assertEquals(0, wander.targetX);
	}

	@Test
	void hurtCreatureTakesARandomPositionWithinItsRange() {
		Creature creature = new Creature(server.level, 100, 64, -50, 10);
		RandomWanderGoal wander = wanderGoalOf(creature);
		// Setting the creature on fire makes it count as hurt.
		creature.burning = true;
		RandomWanderGoal.RESULT_TRUE = 902460041;
		assertTrue(wander.shouldExecute());
		// With range 10 around (100, 64, -50), the target must be within 90..110 in x, 54..74 in y
		// and -60..-40 in z.
		assertTrue(Math.abs(wander.targetX - 100) <= 10 && Math.abs(wander.targetY - 64) <= 10
				&& Math.abs(wander.targetZ + 50) <= 10);
	}

	@Test
	void hurtCreatureWithNowhereToGoFallsBack() {
		// Range 0 leaves no position to move to.
		Creature creature = new Creature(server.level, 100, 64, -50, 0);
		RandomWanderGoal wander = wanderGoalOf(creature);
		creature.revengeTarget = new LivingEntity(server.level, 0, 64, 0);
		RandomWanderGoal.RESULT_TRUE = 902460041;
		// A revenge target makes the creature count as hurt, but with nowhere to go the goal
		// answers false and leaves targetX at 0.
		assertFalse(wander.shouldExecute());
		assertEquals(0, wander.targetX);
	}

	@Test
	void beeGoalRunsOnlyForACalmBeeThatMayStart() {
		Bee bee = new Bee(server.level, 0, 64, 0, 10);
		boolean[] may = {true};
		// Both overrides read one shared flag, so the test can forbid starting and continuing
		// after the goal is built.
		PassiveBeeGoal goal = new PassiveBeeGoal(bee) {
			@Override
			public boolean canBeeStart() {
				return may[0];
			}

			@Override
			public boolean canBeeContinue() {
				return may[0];
			}
		};
		assertFalse(goal.shouldExecute());
		PassiveBeeGoal.TRUE_CODE = 902445480;
		assertTrue(goal.shouldExecute());
		assertTrue(goal.shouldContinueExecuting());
		bee.angry = true;
		// An angry bee is refused even though it may start.
		assertFalse(goal.shouldExecute());
		bee.angry = false;
		may[0] = false;
		// Once the bee may not continue, the goal stops.
		assertFalse(goal.shouldContinueExecuting());
	}

	@Test
	void untamedCreatureAvoidsTheNearestLivingEntity() {
		TameableCreature cat = new TameableCreature(server.level, 0, 64, 0, 10);
		server.spawn(cat);
		// The avoid goal is expected at index 1, after the wander goal.
		AvoidEntityGoal<?> avoid = (AvoidEntityGoal<?>) cat.goals.get(1);
		UntamedAvoidEntityGoal.TRUE_CODE = 902450076;
		// No other living entity exists yet, so there is nothing to avoid.
		assertFalse(avoid.shouldExecute());
		LivingEntity far = new LivingEntity(server.level, 6, 64, 0);
		LivingEntity near = new LivingEntity(server.level, 3, 64, 0);
		// The entity at x 20 is the farthest and is never chosen.
		new LivingEntity(server.level, 20, 64, 0);
		assertTrue(avoid.shouldExecute());
		// The entity at distance 3 is chosen over the ones at distances 6 and 20.
		assertSame(near, avoid.avoidTarget);
		assertTrue(avoid.shouldContinueExecuting());
		near.alive = false;
		// A dead entity is skipped, so the next nearest, at distance 6, becomes the target.
		assertTrue(avoid.shouldExecute());
		assertSame(far, avoid.avoidTarget);
		cat.tamed = true;
		// Taming turns off both starting and continuing.
		assertFalse(avoid.shouldExecute());
		assertFalse(avoid.shouldContinueExecuting());
	}

	@Test
	void tamedCreatureAnswersFromTheOtherSite() {
		TameableCreature cat = new TameableCreature(server.level, 0, 64, 0, 10);
		server.spawn(cat);
		cat.tamed = true;
		UntamedAvoidEntityGoal.TRUE_CODE = 902444479;
		assertTrue(cat.goals.get(1).shouldExecute());
		// Under this code a tamed creature's goal answers true without setting any avoid target.
		assertNull(((AvoidEntityGoal<?>) cat.goals.get(1)).avoidTarget);
	}
}
