// Stand-in for the Paper 1.16 API and the Minecraft server.
package org.bukkit.plugin;

import java.util.Map;

/**
 * What a plugin.yml says: the plug-in's version and main class.
 */
public class PluginDescriptionFile {
    private final String version;
    private final String main;

    public PluginDescriptionFile(Map<String, Object> yaml) {
        this.version = String.valueOf(yaml.get("version"));
        this.main = String.valueOf(yaml.get("main"));
    }

    public String getVersion() {
        return version;
    }

    public String getMain() {
        return main;
    }
}
