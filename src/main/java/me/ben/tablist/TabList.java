/*
 * Sets a player's tab-list name as soon as they join, so they are styled before the repeating task
 * in Main next runs. The checks mirror Main's chain: group membership is looked up through
 * PermissionsEx and the first matching branch wins.
 */
package me.ben.tablist;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class TabList implements Listener {

    /**
     * Handles each join; Main reapplies its own rules every second, so any difference between the
     * two chains is overwritten within a second.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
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
            // Default for anyone in no listed group.
            player.setPlayerListName(ChatColor.GRAY + player.getName());
        }
    }

}
