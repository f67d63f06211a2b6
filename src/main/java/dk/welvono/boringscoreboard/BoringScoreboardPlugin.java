/*
 * Plugin entry point: on enable it records whether PlaceholderAPI is loaded, writes the default
 * config if none exists, creates the scoreboard manager, constructs a BoringListener with itself,
 * and starts a repeating task that calls updateScoreboard for each online player. The manager
 * reads both the PlaceholderAPI flag and the config, so those are prepared before it is created.
 */
package dk.welvono.boringscoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BoringScoreboardPlugin extends JavaPlugin {

    private boolean placeholderApi;
    private BoringScoreboardManager scoreboardManager;

    @Override
    public void onEnable() {
        super.onEnable();

        placeholderApi = Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null;
        if (!hasPlaceholderAPI()) {
            getLogger().warning("PlaceholderAPI not found, placeholders aren't available!");
        } else {
            getLogger().info("Found PlaceholderAPI, using it!");
        }
        saveDefaultConfig();
        this.scoreboardManager = new BoringScoreboardManager(this);
        new BoringListener(this);
        startUpdateTimer();
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    public BoringScoreboardManager getBoringScoreboardManager() {
        return scoreboardManager;
    }

    public boolean hasPlaceholderAPI() {
        return placeholderApi;
    }

    private void startUpdateTimer() {
        // The rate defaults to 5 ticks and is used as both the first delay and the period;
        // runTaskTimer runs the task on the server's main thread.
        long updateRate = getConfig().getLong("scoreboard.update-rate-in-ticks", 5);
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (Player player : Bukkit.getOnlinePlayers()) {
                scoreboardManager.updateScoreboard(player);
            }
        }, updateRate, updateRate);
    }
}
