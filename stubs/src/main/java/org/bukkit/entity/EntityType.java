// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, DROPPED_ITEM, ENDERMAN, ENDERMITE, ZOMBIE
}
