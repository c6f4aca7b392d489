// Stands in for the Bukkit server: enables the plug-in, lets players join, prints the tab list.
import java.util.UUID;

import me.ben.tablist.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        new Main().onEnable();
        for (String arg : args) {
            // Unlike Bukkit, players come only from name=uuid arguments and never leave.
            String[] nameAndUuid = arg.split("=");
            Player player = new Player(nameAndUuid[0], UUID.fromString(nameAndUuid[1]));
            Bukkit.getOnlinePlayers().add(player);
            Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        }
        while (true) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                System.out.println(player.getName() + ": " + player.getPlayerListName());
            }
            Thread.sleep(1000);
        }
    }
}
