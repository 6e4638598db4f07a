/*
 * Builds a set of unbreakable gold tools as ItemStacks. The sword and axe get hand-bound attack
 * damage and attack speed modifiers, hidden attributes and their own lore. The hoe gets only lore.
 * The pickaxe and shovel are just renamed, and the shovel also gets a knockback enchantment above
 * the usual level. Each static method works on its own stack and meta copy and writes the meta
 * back before returning.
 */
package me.calnotor.custommaterials.items.Enderite;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Tools {

    public static ItemStack getSword(int amount){
        ItemStack item = new ItemStack(Material.GOLDEN_SWORD, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Sword");

        meta.setUnbreakable(true);

        // Binding to HAND makes the bonus count only while the sword is held in the main hand.
        // ADD_NUMBER adds 3.0 to attack damage.
        AttributeModifier attackModifier = new AttributeModifier(UUID.randomUUID(), "generic.attackModifier", 3.0, AttributeModifier.Operation.ADD_NUMBER,  EquipmentSlot.HAND);
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, attackModifier);

        // This lowers attack speed by 2.1. From the player's base of 4.0 that leaves 1.9, the
        // value shown in the lore.
        AttributeModifier speedMod = new AttributeModifier( UUID.randomUUID(),"generic.speedMod", -2.1, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, speedMod);

        // Lore lines are fixed text, so changing a modifier amount does not update them.
        List<String> lore = new ArrayList<>();
        lore.add("");
        lore.add(ChatColor.GRAY + "When in Main Hand: ");
        lore.add(ChatColor.DARK_GREEN + " 7 Attack Damage");
        lore.add(ChatColor.DARK_GREEN + " 1.9 Attack Speed");

        meta.setLore(lore);
        // HIDE_ATTRIBUTES hides the game's own modifier listing, so only this lore describes the
        // stats.
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);


        return item;
    }

    /**
     * Unlike the sword and axe, no attribute modifiers are added here. The hoe gets only a name,
     * lore and unbreakability.
     */
    public static ItemStack getHoe(int amount){
        ItemStack item = new ItemStack(Material.GOLDEN_HOE, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Hoe");
        List<String> lore = new ArrayList<>();

        lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Basically a bomb");
        meta.setLore(lore);
        meta.setUnbreakable(true);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        item.setItemMeta(meta);

        return item;
    }

    public static ItemStack getAxe(int amount){
        ItemStack item = new ItemStack(Material.GOLDEN_AXE, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Axe");

        meta.setUnbreakable(true);

        AttributeModifier attackModifier = new AttributeModifier(UUID.randomUUID(), "generic.attackModifier",2.0, AttributeModifier.Operation.ADD_NUMBER,  EquipmentSlot.HAND);
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_DAMAGE, attackModifier);

        // From the base attack speed of 4.0, subtracting 3.0 leaves 1.0, which matches the "1
        // Attack Speed" lore line.
        AttributeModifier speedMod = new AttributeModifier( UUID.randomUUID(),"generic.speedMod", -3.0, AttributeModifier.Operation.ADD_NUMBER, EquipmentSlot.HAND);
        meta.addAttributeModifier(Attribute.GENERIC_ATTACK_SPEED, speedMod);

        List<String> lore = new ArrayList<>();
        lore.add("");
        lore.add(ChatColor.GRAY + "When in Main Hand: ");
        lore.add(ChatColor.DARK_GREEN + " 9 Attack Damage");
        lore.add(ChatColor.DARK_GREEN + " 1 Attack Speed");

        meta.setLore(lore);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE, ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);


        return item;
    }

    /**
     * Only renamed and made unbreakable. HIDE_UNBREAKABLE keeps that flag off the tooltip.
     */
    public static ItemStack getPickaxe(int amount){
        ItemStack item = new ItemStack(Material.GOLDEN_PICKAXE, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Pickaxe");
        meta.setUnbreakable(true);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        item.setItemMeta(meta);

        return item;
    }

    public static ItemStack getShovel(int amount){
        ItemStack item = new ItemStack(Material.GOLDEN_SHOVEL, amount);

        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "Enderite Shovel");
        meta.setUnbreakable(true);
        meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        // Level 15 is far above the normal knockback cap of 2. The true argument tells addEnchant
        // to ignore the level restriction.
        meta.addEnchant(Enchantment.KNOCKBACK, 15, true);
        item.setItemMeta(meta);

        return item;
    }

}
