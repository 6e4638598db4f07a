// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    UUID getUniqueId();
}
