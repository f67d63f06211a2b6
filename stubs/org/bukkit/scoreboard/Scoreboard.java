// Bukkit stand-in; getSidebar() is what its player sees.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {

    private final Map<String, Team> teams = new HashMap<>();
    private Objective objective;

    /**
     * Replaces the old objective, where Bukkit throws on a reused name.
     */
    public Objective registerNewObjective(String name, String criteria) { return objective = new Objective(); }

    /**
     * Returns an existing team, where Bukkit would throw.
     */
    public Team registerNewTeam(String name) { return teams.computeIfAbsent(name, key -> new Team()); }

    public Team getTeam(String name) { return teams.get(name); }

    public List<String> getSidebar() {
        List<String> lines = new ArrayList<>(List.of(objective.displayName));
        objective.scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score)
                .forEach(score -> teams.values().stream().filter(team -> team.entries.contains(score.getKey()))
                        .forEach(team -> lines.add(team.prefix + score.getKey() + team.suffix)));
        return lines;
    }
}
