// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public class Player {

    private final String name;
    private Scoreboard scoreboard;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Null until set, whereas Bukkit gives the main scoreboard.
     */
    public Scoreboard getScoreboard() { return scoreboard; }

    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
