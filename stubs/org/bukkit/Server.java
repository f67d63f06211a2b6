// Stand-in Minecraft server, plugin manager and scheduler; main is the host.
package org.bukkit;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

    record Timer(Runnable task, long first, long period) {}

    final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Timer> timers = new ArrayList<>();
    private long ticks;

    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"))).getString("main");
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
        Server server = Bukkit.getServer();
        for (String name : args) {
            server.join(name);
        }
        server.tick(20);
        for (Player player : server.players) {
            System.out.println(player.getName() + " " + player.getScoreboard().getSidebar());
        }
    }

    /**
     * Gives a fresh manager on each call, unlike Bukkit's single instance.
     */
    public ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }

    public Object getPlugin(String name) { return name.equals("PlaceholderAPI") ? new me.clip.placeholderapi.PlaceholderAPI() : null; }

    /**
     * Keeps the listener and ignores the plugin argument.
     */
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

    /**
     * Returns no task handle, unlike Bukkit's BukkitTask.
     */
    public void runTaskTimer(Object plugin, Runnable task, long delay, long period) { timers.add(new Timer(task, ticks + delay, period)); }

    public void join(String name) throws Exception {
        Player player = new Player(name);
        players.add(player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every @EventHandler method gets a join event, whatever its parameter type,
                    // unlike Bukkit, which dispatches by event class.
                    method.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
    }

    public void tick(int n) {
        for (long end = ticks + n; ticks < end; ) {
            ticks++;
            timers.stream().filter(timer -> ticks >= timer.first && (ticks - timer.first) % timer.period == 0).forEach(timer -> timer.task.run());
        }
    }
}
