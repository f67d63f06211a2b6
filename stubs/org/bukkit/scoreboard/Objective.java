// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Objective {

    final Map<String, Score> scores = new HashMap<>();
    String displayName;

    /**
     * The slot is ignored, whereas Bukkit would display it there.
     */
    public void setDisplaySlot(DisplaySlot slot) {}

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public Score getScore(String entry) { return scores.computeIfAbsent(entry, key -> new Score()); }
}
