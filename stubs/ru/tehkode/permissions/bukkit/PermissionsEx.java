// Stand-in for PermissionsEx: reads groups from permissions.properties, a line <uuid>=Group,Group a player.
package ru.tehkode.permissions.bukkit;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

    // read at every call, so a change of group shows on the next refresh
    public static PermissionUser getUser(Player player) {
        Properties users = new Properties();
        try (Reader in = new FileReader("permissions.properties")) {
            users.load(in);
        } catch (IOException e) {
            // no file: no groups
        }
        return new PermissionUser(users.getProperty(player.getUniqueId().toString(), "").split(","));
    }
}
