// Bukkit stand-in: all goes to the one Server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {

    private static final Server server = new Server();

    public static Server getServer() { return server; }

    public static Server getPluginManager() { return server; }

    public static Server getScheduler() { return server; }

    /**
     * A live mutable list, unlike Bukkit's unmodifiable collection.
     */
    public static List<Player> getOnlinePlayers() { return server.players; }
}
