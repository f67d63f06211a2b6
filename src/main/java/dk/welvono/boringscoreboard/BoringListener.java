/*
 * Subscribes itself to server events as soon as it is constructed, so no separate registration
 * call is needed; each player join is passed to the plugin's scoreboard manager through
 * showScoreboard.
 */
package dk.welvono.boringscoreboard;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class BoringListener implements Listener {

    private final BoringScoreboardPlugin plugin;

    public BoringListener(BoringScoreboardPlugin plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        plugin.getBoringScoreboardManager().showScoreboard(event.getPlayer());
    }
}
