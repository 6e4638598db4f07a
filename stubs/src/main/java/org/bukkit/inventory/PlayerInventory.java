// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * 36 storage slots, the first held in the main hand, and four armour slots that read null when
 * empty. A stack of air or of amount 0 counts as empty.
 */
public class PlayerInventory {
    private final ItemStack[] storage = new ItemStack[36];
    private ItemStack helmet;
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    /**
     * The held stack itself, so changing its amount changes the inventory; an air stack when empty.
     */
    public ItemStack getItemInMainHand() {
        return isEmpty(storage[0]) ? new ItemStack(Material.AIR) : storage[0];
    }

    public void setItemInMainHand(ItemStack item) {
        storage[0] = item;
    }

    public ItemStack getItem(int slot) {
        return isEmpty(storage[slot]) ? null : storage[slot];
    }

    public void setItem(int slot, ItemStack item) {
        storage[slot] = item;
    }

    /**
     * The first empty storage slot, or -1 when every slot holds something.
     */
    public int firstEmpty() {
        for (int slot = 0; slot < storage.length; slot++) {
            if (isEmpty(storage[slot])) {
                return slot;
            }
        }
        return -1;
    }

    /**
     * Puts each item in the first empty slot and returns, by argument index, those that found none.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = firstEmpty();
            if (slot == -1) {
                left.put(i, items[i]);
            } else {
                storage[slot] = items[i];
            }
        }
        return left;
    }

    private static boolean isEmpty(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0;
    }
}
