// Stand-in for the game: a goal a creature runs while it should, and goes on with while it should
// continue.
package SelneVio.object;

public abstract class Goal {
	public abstract boolean shouldExecute();

	public boolean shouldContinueExecuting() {
		return shouldExecute();
	}
}
