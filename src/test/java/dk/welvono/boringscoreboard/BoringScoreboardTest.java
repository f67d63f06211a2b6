/*
 * Runs the stub host with Bob, then joins Alice and checks her sidebar lines. Bob's sidebar keeps
 * the count from before she joined until the refresh timer updates it, which the test expects on
 * the fifth tick after her join.
 */
package dk.welvono.boringscoreboard;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class BoringScoreboardTest {

    @Test
    public void joinShowsSidebarAndTimerRefreshesIt() throws Exception {
        Server.main(new String[] {"Bob"});
        Bukkit.getServer().join("Alice");
        assertEquals(List.of("§6§lBoring Server", "§7Player: §fAlic§2§f§fe", "§7Online: §a2§1§f", "§eHave fun!§0§f"), sidebar(1));
        Bukkit.getServer().tick(4);
        assertEquals("§7Online: §a1§1§f", sidebar(0).get(2));
        Bukkit.getServer().tick(1);
        assertEquals("§7Online: §a2§1§f", sidebar(0).get(2));
    }

    /**
     * The index follows join order: 0 is Bob and 1 is Alice.
     */
    private List<String> sidebar(int player) {
        return Bukkit.getOnlinePlayers().get(player).getScoreboard().getSidebar();
    }
}
