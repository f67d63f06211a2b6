// Small working replacement for PlaceholderAPI.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlaceholderAPI {

    /**
     * Replaces only these two fixed placeholders.
     */
    public static String setPlaceholders(Player player, String text) {
        return text.replace("%player_name%", player.getName()).replace("%server_online%", "" + Bukkit.getOnlinePlayers().size());
    }
}
