/*
 * Builds the four pieces of a leather armour set as ItemStacks, each with a display name, one
 * shared dye colour, unbreakability, slot-bound attribute modifiers and lore. The four static
 * methods share no state and follow the same steps: create a stack of the requested size, fill in
 * a LeatherArmorMeta, and write that meta back with setItemMeta before returning. Callers choose
 * the piece and the stack size, and every item in the returned stack carries the same meta.
 */
package me.calnotor.custommaterials.items.Enderite;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Armour {

    /**
     * The amount becomes the stack size. The cast below works because a leather material yields
     * LeatherArmorMeta; a non-leather material would make it throw ClassCastException.
     */
    public static ItemStack getBoots(int amount) {
        ItemStack item = new ItemStack(Material.LEATHER_BOOTS, amount);
        LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Boots");
        // All four pieces use this colour. HIDE_DYE below keeps it out of the tooltip, so it only
        // tints the worn model.
        meta.setColor(Color.fromRGB(238, 220, 107));
        meta.setUnbreakable(true);

        // ADD_NUMBER adds 0.04 straight onto movement speed. Binding the modifier to FEET means it
        // applies only while the boots are worn, not while they are held. Each modifier gets a
        // fresh random UUID, so modifiers from separate calls never share an id.
        AttributeModifier SpeedMod = new  AttributeModifier(UUID.randomUUID(), "generic.speedModifier", 0.04, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);
        meta.addAttributeModifier(Attribute.GENERIC_MOVEMENT_SPEED, SpeedMod);

        AttributeModifier defenseModifier = new AttributeModifier(UUID.randomUUID(), "generic.defenseModifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR, defenseModifier);

        AttributeModifier defense2Modifier = new AttributeModifier(UUID.randomUUID(), "generic.defense2Modifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, defense2Modifier);

        // Adds 0.40 to the wearer's knockback resistance, again only while the boots are in the
        // FEET slot.
        AttributeModifier kbModifier = new AttributeModifier(UUID.randomUUID(), "generic.kbModifier", 0.40, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.FEET);
        meta.addAttributeModifier(Attribute.GENERIC_KNOCKBACK_RESISTANCE, kbModifier);


        // HIDE_ATTRIBUTES suppresses the game's own listing of the modifiers above, so the tooltip
        // shows only the lore written below.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_DYE, ItemFlag.HIDE_UNBREAKABLE);

        // The lore is literal text and is not read from the modifiers, so changing an amount above
        // leaves these lines unchanged. The leading " " entry makes a blank spacer line.
        List<String> lore = new ArrayList<>();
        lore.add(" ");
        lore.add(ChatColor.GRAY + "When on Feet:");
        lore.add(ChatColor.BLUE + "+3 Armor");
        lore.add(ChatColor.BLUE + "+2 Armor Toughness");
        lore.add(ChatColor.BLUE + "+20% Speed");
        lore.add(ChatColor.BLUE + "+4 Knockback Resistance");
        meta.setLore(lore);

        // getItemMeta hands back a copy, so none of the edits above reach the stack until the meta
        // is set here.
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Same steps as getBoots, but bound to CHEST and with only armour and toughness modifiers,
     * with no speed or knockback.
     */
    public static ItemStack getChestplate(int amount) {
        ItemStack item = new ItemStack(Material.LEATHER_CHESTPLATE, amount);
        LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Chestplate");
        meta.setColor(Color.fromRGB(238, 220, 107));
        meta.setUnbreakable(true);

        AttributeModifier defenseModifier = new AttributeModifier(UUID.randomUUID(), "generic.defenseModifier", 5, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR, defenseModifier);

        AttributeModifier defense2Modifier = new AttributeModifier(UUID.randomUUID(), "generic.defense2Modifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.CHEST);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, defense2Modifier);

        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_DYE, ItemFlag.HIDE_UNBREAKABLE);

        List<String> lore = new ArrayList<>();
        lore.add(" ");
        lore.add(ChatColor.GRAY + "When on Body:");
        lore.add(ChatColor.BLUE + "+8 Armor");
        lore.add(ChatColor.BLUE + "+2 Armor Toughness");
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Mirrors getChestplate, with the armour modifier of 4 bound to LEGS.
     */
    public static ItemStack getLeggings(int amount) {
        ItemStack item = new ItemStack(Material.LEATHER_LEGGINGS, amount);
        LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Leggings");
        meta.setColor(Color.fromRGB(238, 220, 107));
        meta.setUnbreakable(true);

        AttributeModifier defenseModifier = new AttributeModifier(UUID.randomUUID(), "generic.defenseModifier", 4, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR, defenseModifier);

        AttributeModifier defense2Modifier = new AttributeModifier(UUID.randomUUID(), "generic.defense2Modifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.LEGS);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, defense2Modifier);

        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_DYE, ItemFlag.HIDE_UNBREAKABLE);

        List<String> lore = new ArrayList<>();
        lore.add(" ");
        lore.add(ChatColor.GRAY + "When on Body:");
        lore.add(ChatColor.BLUE + "+6 Armor");
        lore.add(ChatColor.BLUE + "+2 Armor Toughness");
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }

    /**
     * Mirrors getChestplate, with the armour modifier of 2 bound to HEAD.
     */
    public static ItemStack getHelmet(int amount) {
        ItemStack item = new ItemStack(Material.LEATHER_HELMET, amount);
        LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Helmet");
        meta.setColor(Color.fromRGB(238, 220, 107));
        meta.setUnbreakable(true);

        AttributeModifier defenseModifier = new AttributeModifier(UUID.randomUUID(), "generic.defenseModifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR, defenseModifier);

        AttributeModifier defense2Modifier = new AttributeModifier(UUID.randomUUID(), "generic.defense2Modifier", 2, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HEAD);
        meta.addAttributeModifier(Attribute.GENERIC_ARMOR_TOUGHNESS, defense2Modifier);

        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_DYE, ItemFlag.HIDE_UNBREAKABLE);

        List<String> lore = new ArrayList<>();
        lore.add(" ");
        lore.add(ChatColor.GRAY + "When on Body:");
        lore.add(ChatColor.BLUE + "+3 Armor");
        lore.add(ChatColor.BLUE + "+2 Armor Toughness");
        meta.setLore(lore);

        item.setItemMeta(meta);
        return item;
    }
}
