// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit;

public enum Particle {
    CLOUD, BLOCK_CRACK, END_ROD, EXPLOSION_LARGE
}
