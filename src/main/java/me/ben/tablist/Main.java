/*
 * Colors each online player's tab-list name by permission group. On enable it registers the join
 * listener in TabList and schedules a repeating main-thread task that reapplies the same rules to
 * every online player, so group changes made after joining show up on the next pass. Both places
 * use the same first-match chain, so they must stay identical or a player's name would switch
 * styles between join and the first refresh.
 */
package me.ben.tablist;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin {

    /**
     * Runs once at plugin enable; both the listener and the repeating task are registered under
     * this plugin instance.
     */
    public void onEnable(){

        Bukkit.getPluginManager().registerEvents(new TabList(), this);

        // refresh every online player's tab list name once per second
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
            // Scheduled with a 20-tick delay and 20-tick period, so at the nominal 20 ticks per
            // second the first pass runs about one second after enable.
            @Override
            public void run() {
                // Checks run in order and the first match wins: a player in both Helper and
                // Administrator gets DARK_AQUA, not RED.
                for(Player player : Bukkit.getOnlinePlayers()) {
                    PermissionUser user = PermissionsEx.getUser(player);
                    if(user.inGroup("Helper")) {
                        player.setPlayerListName(ChatColor.DARK_AQUA + player.getName());
                    } else if (user.inGroup("Moderator")) {
                        player.setPlayerListName(ChatColor.DARK_GREEN + player.getName());
                    } else if (user.inGroup("Administrator")) {
                        player.setPlayerListName(ChatColor.RED + player.getName());
                    } else if (player.getUniqueId().toString().equalsIgnoreCase("00000000-0000-4000-8000-000000000001")) {
                        player.setPlayerListName("§d§lAlex");
                    } else if (user.inGroup("Developer")) {
                        player.setPlayerListName(ChatColor.DARK_RED + player.getName());
                    } else if (user.inGroup("Owner")) {
                        player.setPlayerListName(ChatColor.DARK_RED + player.getName());
                    } else if (user.inGroup("YouTuber") || user.inGroup("Streamer")) {
                        player.setPlayerListName(ChatColor.GREEN + player.getName());
                    } else if (user.inGroup("Donor") || user.inGroup("Supporter") ||  user.inGroup("Legion") || user.inGroup("Platinum") ||  user.inGroup("Titanium") ||  user.inGroup("OG") ||  user.inGroup("OGPlus") ||  user.inGroup("Original") || user.inGroup("Ultra")) {
                        player.setPlayerListName(ChatColor.GOLD + player.getName());
                    } else {
                        // Players in none of the listed groups fall back to GRAY.
                        player.setPlayerListName(ChatColor.GRAY + player.getName());
                    }
                }
            }
        }, 20, 20);

    }

}
