/*
 * Enables the plug-in once, then for each case writes the player's groups to
 * permissions.properties, which the PermissionsEx stub rereads on each lookup, and checks the
 * tab-list name that gets set. One test fires the join event; the other puts a player online and
 * waits for the name to be set on another thread.
 */
package me.ben.tablist;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class TabListTest {

    private static final String STEVE = "11111111-2222-4333-8444-555555555555";
    private static final String ALEX = "00000000-0000-4000-8000-000000000001";

    @BeforeClass
    public static void enable() {
        new Main().onEnable();
    }

    private static Player player(String uuid, String groups) throws Exception {
        // Overwrites the file with one line on each call, so only the newest UUID has any groups.
        Files.write(Paths.get("permissions.properties"), (uuid + "=" + groups).getBytes());
        // Every player made here is named Steve, whatever the UUID.
        return new Player("Steve", UUID.fromString(uuid));
    }

    private static String join(String uuid, String groups) throws Exception {
        Player player = player(uuid, groups);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player.getPlayerListName();
    }

    @Test
    public void joinColoursByFirstMatchingGroup() throws Exception {
        assertEquals("§3Steve", join(STEVE, "Administrator,Helper"));
        assertEquals("§2Steve", join(STEVE, "Moderator"));
        assertEquals("§4Steve", join(STEVE, "Owner"));
        assertEquals("§aSteve", join(STEVE, "Streamer"));
        assertEquals("§6Steve", join(STEVE, "Ultra"));
        assertEquals("§7Steve", join(STEVE, ""));
        assertEquals("§d§lAlex", join(ALEX, "Developer"));
        assertEquals("§cSteve", join(ALEX, "Administrator"));
    }

    @Test
    public void refreshColoursOnlinePlayers() throws Exception {
        Player player = player(STEVE, "Moderator");
        Bukkit.getOnlinePlayers().add(player);
        // The stub scheduler runs tasks on its own thread, so the test can only wait.
        Thread.sleep(2500);
        assertEquals("§2Steve", player.getPlayerListName());
    }
}
