// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_HIT, BLOCK_STONE_BREAK, ENTITY_CHICKEN_EGG, ENTITY_COD_FLOP, ENTITY_GENERIC_EXPLODE, ITEM_BOTTLE_FILL_DRAGONBREATH
}
