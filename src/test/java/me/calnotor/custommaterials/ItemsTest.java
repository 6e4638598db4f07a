/*
 * Checks the items built by the Armour, Tools and Ingot factories: material, stack size, display
 * name, item flags, attribute modifiers, enchantments and lore. Each test passes a distinct amount
 * (2, 3, 4 or 5), so the amount checks show that the factories use their argument. assertModifier
 * pins an attribute to exactly one modifier with a given amount and slot.
 */
package me.calnotor.custommaterials;

import static org.bukkit.inventory.ItemFlag.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import me.calnotor.custommaterials.items.Enderite.Armour;
import me.calnotor.custommaterials.items.Enderite.Ingot;
import me.calnotor.custommaterials.items.Enderite.Tools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class ItemsTest extends ServerTest {
    @Test
    void armourIsColouredUnbreakableLeatherWithItsStatsOnItsSlot() {
        ItemStack[] pieces = { Armour.getBoots(2), Armour.getChestplate(2), Armour.getLeggings(2), Armour.getHelmet(2) };
        String[] names = { "Boots", "Chestplate", "Leggings", "Helmet" };
        EquipmentSlot[] slots = { EquipmentSlot.FEET, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.HEAD };
        double[] armour = { 2, 5, 4, 2 };
        for (int i = 0; i < pieces.length; i++) {
            assertEquals(Material.valueOf("LEATHER_" + names[i].toUpperCase()), pieces[i].getType());
            assertEquals(2, pieces[i].getAmount());
            LeatherArmorMeta meta = (LeatherArmorMeta) pieces[i].getItemMeta();
            assertEquals(ChatColor.YELLOW + "Enderite " + names[i], meta.getDisplayName());
            assertEquals(0xEEDC6B, meta.getColor().asRGB());
            assertTrue(meta.isUnbreakable());
            assertEquals(EnumSet.of(HIDE_ATTRIBUTES, HIDE_DYE, HIDE_UNBREAKABLE), meta.getItemFlags());
            assertModifier(meta, Attribute.GENERIC_ARMOR, armour[i], slots[i]);
            assertModifier(meta, Attribute.GENERIC_ARMOR_TOUGHNESS, 2, slots[i]);
            assertEquals(ChatColor.GRAY + (i == 0 ? "When on Feet:" : "When on Body:"), meta.getLore().get(1));
        }
        assertModifier(pieces[0].getItemMeta(), Attribute.GENERIC_MOVEMENT_SPEED, 0.04, EquipmentSlot.FEET);
        assertModifier(pieces[0].getItemMeta(), Attribute.GENERIC_KNOCKBACK_RESISTANCE, 0.40, EquipmentSlot.FEET);
    }

    @Test
    void toolsAreUnbreakableGoldWithTheirOwnStats() {
        ItemStack[] tools = { Tools.getSword(3), Tools.getHoe(3), Tools.getAxe(3), Tools.getPickaxe(3), Tools.getShovel(3) };
        String[] names = { "Sword", "Hoe", "Axe", "Pickaxe", "Shovel" };
        for (int i = 0; i < tools.length; i++) {
            assertEquals(Material.valueOf("GOLDEN_" + names[i].toUpperCase()), tools[i].getType());
            assertEquals(3, tools[i].getAmount());
            assertEquals(ChatColor.YELLOW + "Enderite " + names[i], tools[i].getItemMeta().getDisplayName());
            assertTrue(tools[i].getItemMeta().isUnbreakable());
        }
        assertModifier(tools[0].getItemMeta(), Attribute.GENERIC_ATTACK_DAMAGE, 3.0, EquipmentSlot.HAND);
        assertModifier(tools[0].getItemMeta(), Attribute.GENERIC_ATTACK_SPEED, -2.1, EquipmentSlot.HAND);
        assertEquals(ChatColor.DARK_GREEN + " 7 Attack Damage", tools[0].getItemMeta().getLore().get(2));
        assertEquals(Arrays.asList(ChatColor.GOLD + "" + ChatColor.ITALIC + "Basically a bomb"), tools[1].getItemMeta().getLore());
        assertModifier(tools[2].getItemMeta(), Attribute.GENERIC_ATTACK_DAMAGE, 2.0, EquipmentSlot.HAND);
        assertModifier(tools[2].getItemMeta(), Attribute.GENERIC_ATTACK_SPEED, -3.0, EquipmentSlot.HAND);
        assertEquals(EnumSet.of(HIDE_UNBREAKABLE), tools[3].getItemMeta().getItemFlags());
        assertEquals(15, tools[4].getItemMeta().getEnchantLevel(Enchantment.KNOCKBACK));
    }

    @Test
    void ingotGlintsAndTheParasiteBottleIsNamed() {
        ItemStack ingot = Ingot.getIngot(4);
        assertEquals(Material.IRON_INGOT, ingot.getType());
        assertEquals(4, ingot.getAmount());
        assertEquals(1, ingot.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_FALL));
        assertEquals(EnumSet.of(HIDE_ATTRIBUTES, HIDE_ENCHANTS), ingot.getItemMeta().getItemFlags());
        assertEquals(5, Ingot.parasiteBottle(5).getAmount());
    }

    @Test
    void skullIsNamedAfterTheVictimWithoutColoursAndOwnedByItsUuid() {
        alex.setDisplayName(ChatColor.RED + "Alex");
        steve.setDisplayName(ChatColor.BLUE + "Steve");
        SkullMeta meta = (SkullMeta) Ingot.skull(1, alex, steve).getItemMeta();
        assertEquals(ChatColor.YELLOW + "Alex's Skull", meta.getDisplayName());
        assertEquals(Arrays.asList(ChatColor.GOLD + "" + ChatColor.ITALIC + "Skull harvested by Steve"), meta.getLore());
        assertEquals(alex.getUniqueId(), meta.getOwningPlayer().getUniqueId());
    }

    /**
     * Takes the first modifier and then requires the collection to hold exactly one, so that one
     * is the only modifier. With none, iterator().next() throws NoSuchElementException and the
     * test fails before the size check.
     */
    private static void assertModifier(ItemMeta meta, Attribute attribute, double amount, EquipmentSlot slot) {
        AttributeModifier modifier = meta.getAttributeModifiers(attribute).iterator().next();
        assertEquals(1, meta.getAttributeModifiers(attribute).size());
        assertEquals(amount, modifier.getAmount());
        assertEquals(slot, modifier.getSlot());
    }
}
