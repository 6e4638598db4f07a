/*
 * Builds Bukkit shapeless crafting recipes for enderite items, each as a new recipe object per
 * call that this class does not register itself. The ingot recipe turns a parasite bottle plus a
 * netherite ingot into one enderite ingot. Every armour and tool recipe then takes that same
 * ingot, made by Ingot.getIngot(1), together with the matching diamond item and yields the
 * enderite version.
 */
package me.calnotor.custommaterials.recipes;

import me.calnotor.custommaterials.Main;
import me.calnotor.custommaterials.items.Enderite.Armour;
import me.calnotor.custommaterials.items.Enderite.Ingot;
import me.calnotor.custommaterials.items.Enderite.Tools;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class Enderite {

    /**
     * Holds the plugin instance passed to the constructor; none of the recipe builders read it.
     */
    public Main plugin;

    public Enderite(Main pl) {
        plugin = pl;
    }

    /**
     * The result is Ingot.getIngot(1), the same stack the armour and tool recipes below ask for,
     * so crafting runs in two steps: first the ingot, then the gear.
     */
    public ShapelessRecipe getIngot() {
        ShapelessRecipe recipe = new ShapelessRecipe(Ingot.getIngot(1));
        recipe.addIngredient(1, Ingot.parasiteBottle(1));
        recipe.addIngredient(1, new ItemStack(Material.NETHERITE_INGOT));
        return recipe;
    }

    /**
     * Each ingredient count is 1, so the grid needs exactly two items: one enderite ingot and one
     * pair of diamond boots.
     */
    public ShapelessRecipe getBoots() {
        ShapelessRecipe recipe = new ShapelessRecipe(Armour.getBoots(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_BOOTS));
        return recipe;
    }

    public ShapelessRecipe getLegs() {
        ShapelessRecipe recipe = new ShapelessRecipe(Armour.getLeggings(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_LEGGINGS));
        return recipe;
    }

    public ShapelessRecipe getChest() {
        ShapelessRecipe recipe = new ShapelessRecipe(Armour.getChestplate(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_CHESTPLATE));
        return recipe;
    }

    public ShapelessRecipe getHelm() {
        ShapelessRecipe recipe = new ShapelessRecipe(Armour.getHelmet(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_HELMET));
        return recipe;
    }

    public ShapelessRecipe getSword() {
        ShapelessRecipe recipe = new ShapelessRecipe(Tools.getSword(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_SWORD));
        return recipe;
    }

    public ShapelessRecipe getHoe() {
        ShapelessRecipe recipe = new ShapelessRecipe(Tools.getHoe(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_HOE));
        return recipe;
    }

    public ShapelessRecipe getAxe() {
        ShapelessRecipe recipe = new ShapelessRecipe(Tools.getAxe(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_AXE));
        return recipe;
    }

    public ShapelessRecipe getPickaxe() {
        ShapelessRecipe recipe = new ShapelessRecipe(Tools.getPickaxe(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_PICKAXE));
        return recipe;
    }

    /**
     * Like the other tool recipes, swapping in a different diamond material here would change
     * which vanilla item gets upgraded.
     */
    public ShapelessRecipe getShovel() {
        ShapelessRecipe recipe = new ShapelessRecipe(Tools.getShovel(1));
        recipe.addIngredient(1, Ingot.getIngot(1));
        recipe.addIngredient(1, new ItemStack(Material.DIAMOND_SHOVEL));
        return recipe;
    }
}
