/*
 * Checks what enabling and disabling the plugin leave behind: console text, chat messages sent to
 * players, registered listeners and added recipes. ServerTest has already enabled the plugin
 * before each test, so the enable output is already in console and in each player's messages.
 * Console text is matched by substring, because the server prints broadcasts with colour codes
 * removed, while player messages keep their codes and are compared whole.
 */
package me.calnotor.custommaterials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.calnotor.custommaterials.Events.EnderiteEvents;
import me.calnotor.custommaterials.Events.OverrideVanilla;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.junit.jupiter.api.Test;

class MainTest extends ServerTest {
    @Test
    void enableAnnouncesRegistersTheListenersAndAddsTheRecipes() {
        assertTrue(console.toString().contains("Version 1.0"));
        assertTrue(console.toString().contains("Starting up!"));
        assertEquals(Arrays.asList(ChatColor.DARK_PURPLE + "-=-=-=[Custom Materials]=-=-=-", ChatColor.LIGHT_PURPLE + "Version 1.0",
                ChatColor.LIGHT_PURPLE + "By ExampleAuthor", ChatColor.LIGHT_PURPLE + "yt/ExampleAuthor", ChatColor.DARK_PURPLE + "-=-=-=[Custom Materials]=-=-=-"),
                alex.getMessages());
        // Listeners are compared by class and in order, with OverrideVanilla registered before
        // EnderiteEvents.
        List<Class<?>> listeners = new ArrayList<>();
        for (Listener listener : server.getPluginManager().getListeners()) {
            listeners.add(listener.getClass());
        }
        assertEquals(Arrays.asList(OverrideVanilla.class, EnderiteEvents.class), listeners);
        // Ten recipes means one ingot recipe plus one for each of the nine Enderite pieces.
        assertEquals(10, server.getRecipes().size());
    }

    @Test
    void disableAnnouncesOnTheConsoleOnly() {
        console.reset();
        server.getPluginManager().disablePlugin(plugin);
        assertTrue(console.toString().contains("Version 1.0"));
        assertTrue(console.toString().contains("Shutting down!"));
        assertFalse(console.toString().contains("Starting up!"));
        assertEquals(5, steve.getMessages().size());
    }

    @Test
    void recipesMakeTheIngotAndUpgradeEachDiamondPiece() {
        ShapelessRecipe ingot = (ShapelessRecipe) server.getRecipes().get(0);
        assertEquals(ChatColor.GOLD + "Enderite Ingot", ingot.getResult().getItemMeta().getDisplayName());
        assertIngredients(ingot, Material.DRAGON_BREATH, ChatColor.LIGHT_PURPLE + "Parasite in a bottle", Material.NETHERITE_INGOT);

        String[] pieces = { "Boots", "Leggings", "Chestplate", "Helmet", "Sword", "Hoe", "Axe", "Pickaxe", "Shovel" };
        for (int i = 0; i < pieces.length; i++) {
            ShapelessRecipe recipe = (ShapelessRecipe) server.getRecipes().get(i + 1);
            assertEquals(ChatColor.YELLOW + "Enderite " + pieces[i], recipe.getResult().getItemMeta().getDisplayName());
            assertIngredients(recipe, Material.IRON_INGOT, ChatColor.GOLD + "Enderite Ingot", Material.valueOf("DIAMOND_" + pieces[i].toUpperCase()));
        }
    }

    /**
     * Ingredient 0 is the custom item, matched by type and coloured display name. Ingredient 1 is
     * a plain item, expected to have an empty display name.
     */
    private static void assertIngredients(ShapelessRecipe recipe, Material named, String name, Material plain) {
        List<ItemStack> ingredients = recipe.getIngredientList();
        assertEquals(2, ingredients.size());
        assertEquals(named, ingredients.get(0).getType());
        assertEquals(name, ingredients.get(0).getItemMeta().getDisplayName());
        assertEquals(plain, ingredients.get(1).getType());
        assertEquals("", ingredients.get(1).getItemMeta().getDisplayName());
    }
}
