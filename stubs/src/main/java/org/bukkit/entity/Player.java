// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;

/**
 * Keeps the player's inventory, sneaking state, the players hidden from it, and the sounds and
 * messages it has received.
 */
public class Player extends LivingEntity implements OfflinePlayer {
    private final PlayerInventory inventory = new PlayerInventory();
    private final Set<UUID> hidden = new HashSet<>();
    private final List<Sound> soundsHeard = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private String displayName;
    private boolean sneaking;

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void hidePlayer(Plugin plugin, Player player) {
        hidden.add(player.getUniqueId());
    }

    public void showPlayer(Plugin plugin, Player player) {
        hidden.remove(player.getUniqueId());
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player.getUniqueId());
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        soundsHeard.add(sound);
    }

    /**
     * Host side: every sound played to this player, in order.
     */
    public List<Sound> getSoundsHeard() {
        return soundsHeard;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    /**
     * Host side: every message sent to this player, in order.
     */
    public List<String> getMessages() {
        return messages;
    }
}
