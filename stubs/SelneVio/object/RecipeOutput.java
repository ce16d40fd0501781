// Stand-in for the game: what a recipe gives; EMPTY gives nothing.
package SelneVio.object;

public final class RecipeOutput {
	public static final RecipeOutput EMPTY = new RecipeOutput();
}
