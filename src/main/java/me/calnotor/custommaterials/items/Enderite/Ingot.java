/*
 * Makes three standalone stacks: a renamed iron ingot with a hidden enchantment, a renamed
 * dragon's breath bottle, and a player head named after one player and credited to another. Each
 * static method edits its own meta copy and writes it back before returning.
 */
package me.calnotor.custommaterials.items.Enderite;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Ingot {

    public static ItemStack getIngot(int amount){
        ItemStack item = new ItemStack(Material.IRON_INGOT, amount);

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.GOLD + "Enderite Ingot");

        // A level-1 enchantment together with HIDE_ENCHANTS gives the ingot the enchanted glint
        // without listing any enchantment.
        meta.addEnchant(Enchantment.PROTECTION_FALL, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
        item.setItemMeta(meta);

        return item;
    }

    public static ItemStack parasiteBottle(int amount){
        ItemStack item = new ItemStack(Material.DRAGON_BREATH, amount);

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Parasite in a bottle");
        item.setItemMeta(meta);

        return item;
    }

    /**
     * Both players must be non-null because their display names are read. stripColor drops their
     * colour codes so the chosen colours apply.
     */
    public static ItemStack skull(int amount, Player player, Player killer){
        ItemStack item = new ItemStack(Material.PLAYER_HEAD, amount);
        SkullMeta meta = (SkullMeta) item.getItemMeta();
        meta.setDisplayName(ChatColor.YELLOW + "" + ChatColor.stripColor(player.getDisplayName()) + "'s Skull");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GOLD + "" + ChatColor.ITALIC + "Skull harvested by " + ChatColor.stripColor(killer.getDisplayName()));
        meta.setLore(lore);
        // Looking the owner up by UUID makes the head show that player's skin.
        meta.setOwningPlayer(Bukkit.getOfflinePlayer(player.getUniqueId()));
        item.setItemMeta(meta);

        return item;
    }
}
