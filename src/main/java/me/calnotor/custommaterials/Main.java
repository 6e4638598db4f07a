/*
 * Plugin entry point. Enabling prints a console banner and broadcasts one to players, registers
 * both listeners, starts the boot particle timer, and adds the Enderite crafting recipes.
 * Disabling prints only the console banner.
 */
package me.calnotor.custommaterials;

import me.calnotor.custommaterials.Events.EnderiteEvents;
import me.calnotor.custommaterials.Events.OverrideVanilla;
import me.calnotor.custommaterials.recipes.Enderite;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        StartStopMessage(false);
        Events();
        Recipes();
    }

    @Override
    public void onDisable() {
        StartStopMessage(true);
    }



    public void Recipes()
    {
        // Recipes are built by the Enderite recipe class from this plugin and added to the server
        // one at a time.
        Enderite enderite = new Enderite(this);
        Bukkit.addRecipe(enderite.getIngot());
        Bukkit.addRecipe(enderite.getBoots());
        Bukkit.addRecipe(enderite.getLegs());
        Bukkit.addRecipe(enderite.getChest());
        Bukkit.addRecipe(enderite.getHelm());
        Bukkit.addRecipe(enderite.getSword());
        Bukkit.addRecipe(enderite.getHoe());
        Bukkit.addRecipe(enderite.getAxe());
        Bukkit.addRecipe(enderite.getPickaxe());
        Bukkit.addRecipe(enderite.getShovel());
    }

    public void Events()
    {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new OverrideVanilla(), this);
        // The registered listener and the instance that runs the particle timer are separate
        // objects; the sneak and block lists are static, so they still share state.
        pm.registerEvents(new EnderiteEvents(this), this);
        EnderiteEvents enderiteEvents = new EnderiteEvents(this);
        enderiteEvents.StartParticles();
    }

    public void StartStopMessage(Boolean isClosing)
    {
        System.out.println("-=-=-=[Custom Materials]=-=-=-");
        System.out.println("Version " + this.getDescription().getVersion());
        System.out.println("By ExampleAuthor");
        // isClosing picks the console line; the chat broadcast below is sent only on startup.
        if(!isClosing)
        System.out.println("Starting up!");
        if(isClosing)
        System.out.println("Shutting down!");
        System.out.println("-=-=-=[Custom Materials]=-=-=-");
        if(!isClosing) {
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "-=-=-=[Custom Materials]=-=-=-");
            Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "Version " + this.getDescription().getVersion());
            Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "By ExampleAuthor");
            Bukkit.broadcastMessage(ChatColor.LIGHT_PURPLE + "yt/ExampleAuthor");
            Bukkit.broadcastMessage(ChatColor.DARK_PURPLE +"-=-=-=[Custom Materials]=-=-=-");
        }


    }
}
