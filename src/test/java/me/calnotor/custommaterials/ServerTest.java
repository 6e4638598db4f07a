/*
 * Gives each test a new server, world and two online players, then loads the plugin from
 * target/classes and enables it, so every test starts from the state just after enabling. Standard
 * output is redirected into console before the plugin loads, so its startup lines are captured,
 * and restoreConsole puts the real stream back after each test. The helpers fire events, spawn
 * mobs at one fixed point and list dropped items.
 */
package me.calnotor.custommaterials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts a stand-in server with Steve and Alex online, then loads Main from its plugin.yml and
 * enables it, as a server does. The console is kept in a buffer.
 */
abstract class ServerTest {
    /**
     * Holds everything printed since startServer. Autoflush is on, so output can be read at once.
     */
    protected final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream stdout;
    protected Server server;
    protected World world;
    protected Player steve;
    protected Player alex;
    protected Plugin plugin;

    @BeforeEach
    void startServer() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(console, true));
        server = new Server();
        // Must come before loading, because the plugin's static Bukkit calls reach whatever server
        // is set here.
        Bukkit.setServer(server);
        world = new World();
        steve = server.addPlayer("Steve", new Location(world, 0.5, 64, 0.5));
        alex = server.addPlayer("Alex", new Location(world, 3.5, 64, 0.5));
        // Loads the compiled plugin from the build output folder, so the main classes must be
        // compiled before the tests run.
        plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
        server.getPluginManager().enablePlugin(plugin);
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(stdout);
    }

    protected void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    protected Entity spawn(EntityType type) {
        // The fixed spawn point is 5 blocks along x from steve and 2 from alex.
        return world.spawnEntity(new Location(world, 5.5, 64, 0.5), type);
    }

    /**
     * Keeps only the Item entities, in the world's entity order, which the drop order checks rely
     * on.
     */
    protected List<Item> droppedItems() {
        List<Item> items = new ArrayList<>();
        for (Entity entity : world.getEntities()) {
            if (entity instanceof Item) {
                items.add((Item) entity);
            }
        }
        return items;
    }
}
