// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server's own state: online players, recipes, the plugin manager and the scheduler.
 */
public class Server {
    private final List<Player> players = new ArrayList<>();
    private final List<Recipe> recipes = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();

    /**
     * Host side: a player joins at the given location.
     */
    public Player addPlayer(String name, Location location) {
        Player player = new Player(name, location);
        players.add(player);
        return player;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Sends the message to every online player and prints it, without colour codes, on the console.
     */
    public int broadcastMessage(String message) {
        System.out.println(ChatColor.stripColor(message));
        for (Player player : players) {
            player.sendMessage(message);
        }
        return players.size();
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    /**
     * Host side: the recipes added so far, in order.
     */
    public List<Recipe> getRecipes() {
        return recipes;
    }

    public BlockData createBlockData(Material material) {
        return new BlockData(material);
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        return () -> id;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
