// Stand-in for the game: the name a recipe is known by.
package SelneVio.object;

public final class RecipeId {
	public final String name;

	public RecipeId(String name) {
		this.name = name;
	}
}
