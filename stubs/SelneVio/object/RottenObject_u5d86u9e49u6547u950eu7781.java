// Stand-in for the game: the tests the game puts entities through; RottenObject_党巫儠埣忑锪鷡噼餲 passes
// the living.
package SelneVio.object;

import java.util.function.Predicate;

public final class RottenObject_u5d86u9e49u6547u950eu7781 {
	public static final Predicate<RottenObject_u7402u6f03u70cbu58afu9695> RottenObject_党巫儠埣忑锪鷡噼餲 = entity -> entity.alive;

	private RottenObject_u5d86u9e49u6547u950eu7781() {
	}
}
