// Bukkit stand-in; the config is a resource, so saveDefaultConfig() saves nothing.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public class JavaPlugin {

    private final YamlConfiguration config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Bukkit.getServer(); }

    /**
     * Gives the global logger, not a logger named for the plugin.
     */
    public Logger getLogger() { return Logger.getGlobal(); }

    public void saveDefaultConfig() {}

    public YamlConfiguration getConfig() { return config; }
}
