// Bukkit stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {

    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
    LIGHT_PURPLE, YELLOW, WHITE, MAGIC, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    private static final String CODES = "0123456789abcdefklmnor";

    @Override
    public String toString() { return "§" + CODES.charAt(ordinal()); }

    /**
     * Keeps the code letter's case, which Bukkit lowercases.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote("" + altColorChar) + "(?i)(?=[" + CODES + "])", "§");
    }
}
