// Stand-in for the game: a recipe, known by its id, with its output.
package SelneVio.object;

public interface Recipe {
	RecipeId getId();

	boolean isDynamic();

	RecipeOutput getRecipeOutput();
}
