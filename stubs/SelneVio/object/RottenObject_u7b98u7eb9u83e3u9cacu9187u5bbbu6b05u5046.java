// Stand-in for the game: a goal a creature runs while it should, and goes on with while it should
// continue.
package SelneVio.object;

public abstract class RottenObject_u7b98u7eb9u83e3u9cacu9187u5bbbu6b05u5046 {
	public abstract boolean shouldExecute();

	public boolean shouldContinueExecuting() {
		return shouldExecute();
	}
}
