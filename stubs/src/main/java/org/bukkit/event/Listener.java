// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.event;

public interface Listener {
}
