// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * A recipe whose ingredients may lie anywhere in the crafting grid.
 */
public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = result;
    }

    @Override
    public ItemStack getResult() {
        return result;
    }

    /**
     * Adds the item count times, each as one ingredient.
     */
    public ShapelessRecipe addIngredient(int count, ItemStack item) {
        for (int i = 0; i < count; i++) {
            ingredients.add(item);
        }
        return this;
    }

    public List<ItemStack> getIngredientList() {
        return ingredients;
    }
}
