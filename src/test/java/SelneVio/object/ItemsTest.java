/*
 * Tests items, container slots and recipes that the mod registers on a server. Each answer depends
 * on a static code that the test changes and then restores after each run.
 */
package SelneVio.object;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	private final MinecraftServer server = new MinecraftServer();
	private final int[] codes = {EnchantableItem.TRUE_CODE, FilterSlot.TRUE_CODE, BaseRecipe.TRUE_KEY};

	ItemsTest() {
		new SelneVioMod(server, new Renderer());
	}

	@AfterEach
	void restoreCodes() {
		EnchantableItem.TRUE_CODE = codes[0];
		FilterSlot.TRUE_CODE = codes[1];
		BaseRecipe.TRUE_KEY = codes[2];
	}

	@Test
	void registeredItemAnswersEnchantabilityByStackCount() {
		// The item is looked up under the name it is registered with.
		Item item = server.getItems().items.get("enchantable_item");
		assertFalse(item.isEnchantable(new ItemStack(item, 1)));
		assertEquals(0, item.getItemEnchantability());
		EnchantableItem.TRUE_CODE = 902463481;
		// Under this code a stack of 1 is enchantable and a stack of 16 is not.
		assertTrue(item.isEnchantable(new ItemStack(item, 1)));
		assertFalse(item.isEnchantable(new ItemStack(item, 16)));
		assertEquals(1, item.getItemEnchantability());
		EnchantableItem.TRUE_CODE = 902441338;
		// Under the other code the answer reverses for 16, and a zero-count stack is refused.
		assertTrue(item.isEnchantable(new ItemStack(item, 16)));
		assertFalse(item.isEnchantable(new ItemStack(item, 0)));
	}

	@Test
	void filterSlotTellsTheTargetItemFromAnyOther() {
		ItemSlotBase slot = server.getContainer().slots.get(0);
		ItemStack target = new ItemStack(ItemConstants.TARGET_ITEM, 1);
		ItemStack other = new ItemStack(new Item(null), 1);
		// Under the starting code even the target item is refused.
		assertFalse(slot.offer(target));
		FilterSlot.TRUE_CODE = 902449016;
		assertFalse(slot.offer(other));
		// A refused offer leaves handler slot 0 empty; an accepted one stores that same stack
		// instance.
		assertNull(server.getContainer().handler.stacks[0]);
		assertTrue(slot.offer(target));
		assertSame(target, server.getContainer().handler.stacks[0]);
	}

	@Test
	void baseRecipeKeepsItsIdAndGivesNothing() {
		RecipeId id = new RecipeId("selnevio:example");
		BaseRecipe recipe = new BaseRecipe(id) {
		};
		assertSame(id, recipe.getId());
		// The output is the shared EMPTY instance itself, not an equal copy.
		assertSame(RecipeOutput.EMPTY, recipe.getRecipeOutput());
		assertFalse(recipe.isDynamic());
		BaseRecipe.TRUE_KEY = 902458745;
		assertTrue(recipe.isDynamic());
	}
}
