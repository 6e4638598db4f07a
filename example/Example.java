import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/**
 * Does the server's part, on the stand-in in stubs/: loads the plug-in jar named by the first
 * argument through its plugin.yml, enables it with a player online, runs a second of ticks and
 * disables it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.addPlayer("Steve", new Location(new World(), 0.5, 64, 0.5));

        PluginManager pluginManager = server.getPluginManager();
        Plugin plugin = pluginManager.loadPlugin(new File(args[0]));
        pluginManager.enablePlugin(plugin);
        for (int tick = 0; tick < 20; tick++) {
            server.getScheduler().tick();
        }
        pluginManager.disablePlugin(plugin);
    }
}
