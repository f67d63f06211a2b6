/*
 * Builds a per-player sidebar scoreboard from the config's title and numbered lines, then
 * refreshes its text in place. showScoreboard must run first: it creates one team per line key,
 * named by that key and holding a color-code entry, and updateScoreboard later finds those teams
 * by the same name and only rewrites their prefix and suffix. Each line's text goes through '&'
 * color translation, then PlaceholderAPI when present, then StringSet splitting.
 */
package dk.welvono.boringscoreboard;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class BoringScoreboardManager {

    private final static char CC_CHAR = '§';
    /**
     * Matches a run of one to three section-sign codes (0-9, a-f, or r l o m n k); a doubled
     * section sign is also accepted inside the run.
     */
    private final static String COLOR_CODE_PATTERN = "(" + CC_CHAR + "[0-9a-frlomnk" + CC_CHAR + "]){1,3}";
    private final static Pattern pattern = Pattern.compile(COLOR_CODE_PATTERN);

    private final BoringScoreboardPlugin plugin;
    private final ScoreboardManager scoreboardManager;

    public BoringScoreboardManager(BoringScoreboardPlugin plugin) {
        this.plugin = plugin;
        this.scoreboardManager = plugin.getServer().getScoreboardManager();
    }

    /**
     * Splits a rendered line between a team prefix (the first 16 chars) and a suffix (up to the
     * next 14 chars), copying the last color run of the prefix into the suffix so the coloring
     * carries on. For a 40-char text, prefix is chars 0-15, suffix is that color run plus chars
     * 16-29, and chars from 30 on are dropped.
     */
    private static class StringSet {
        private String full;
        private String prefix;
        private String suffix;

        public StringSet(String text) {
            this.full = text;
            if (text.length() > 16) {
                prefix = text.substring(0, 16);
                suffix = getLastColor(prefix) + text.substring(16, text.length() > 30 ? 30 : text.length());
            } else {
                prefix = text;
                suffix = "";
            }
        }

        /**
         * Only the final match is kept, so the suffix resumes with the most recent color run; if
         * the prefix has no codes the result is empty.
         */
        private String getLastColor(String input) {
            Matcher matcher = pattern.matcher(input);
            String recent = "";
            while(matcher.find()) {
                recent = matcher.group();
            }
            return ChatColor.translateAlternateColorCodes('&', recent);
        }

        public String getFull() {
            return full;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }
    }

    public void showScoreboard(Player player) {
        Scoreboard board = scoreboardManager.getNewScoreboard();
        Set<Integer> keys = getConfigRowKeys();
        Objective obj = board.registerNewObjective("boringScoreboard", "boringScoreboard");
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        String serverName = plugin.getConfig().getString("scoreboard.title");
        // The title is cut to 32 characters before '&' codes are translated.
        if (serverName.length() > 32) {
            serverName = serverName.substring(0, 32);
        }
        obj.setDisplayName(ChatColor.translateAlternateColorCodes('&', serverName));
        for (int key : keys) {
            // The team name is the key as text, which is how updateScoreboard finds this row
            // again.
            Team team = board.registerNewTeam(String.valueOf(key));
            String entry = getTeamEntry(key);
            team.addEntry(entry);
            StringSet text = getText(player, key);
            team.setPrefix(text.getPrefix());
            team.setSuffix(text.getSuffix());
            // The score is the key itself, so the key fixes the row's position in the sidebar.
            obj.getScore(entry).setScore(key);
        }
        player.setScoreboard(board);
    }
    public void updateScoreboard(Player player) {
        Scoreboard board = player.getScoreboard();
        // With no board to update, a full one is built instead.
        if (board == null) {
            showScoreboard(player);
            return;
        }

        Set<Integer> keys = getConfigRowKeys();
        for (int key : keys) {
            Team team = board.getTeam(String.valueOf(key));
            if (team == null) {
                plugin.getLogger().warning("Team not found! Key: " + key + "!");
                continue; // Should not happen for a scoreboard set up by showScoreboard
            }
            StringSet text = getText(player, key);
            team.setPrefix(text.getPrefix());
            team.setSuffix(text.getSuffix());
        }
    }

    /**
     * Every key under scoreboard.lines must parse as an integer or parseInt throws; keys such as
     * "01" and "1" collapse into one entry in the Set.
     */
    private Set<Integer> getConfigRowKeys() {
        return plugin.getConfig().getConfigurationSection("scoreboard.lines").getKeys(false).stream()
                .map(Integer::parseInt)
                .collect(Collectors.toSet());
    }

    private StringSet getText(Player player, int key) {
        // A line with no configured value shows the text Error.
        String text = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("scoreboard.lines." + key, "Error"));
        if (plugin.hasPlaceholderAPI()) {
            text = PlaceholderAPI.setPlaceholders(player, text);
        }
        return new StringSet(text);
    }

    // Builds a unique, invisible entry name per row from color codes
    private String getTeamEntry(int key) {
        // The key must be between 1 and the number of ChatColor constants or the array lookup
        // fails; key 1 uses the first constant.
        return ChatColor.values()[key - 1] + "" + ChatColor.WHITE;
    }
}
