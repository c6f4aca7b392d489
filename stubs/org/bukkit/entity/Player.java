// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

    private final String name;
    private final UUID uniqueId;
    private volatile String playerListName;

    public Player(String name, UUID uniqueId) {
        this.name = name;
        this.uniqueId = uniqueId;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    /**
     * Null until set here; Bukkit defaults to the player's name.
     */
    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String playerListName) {
        this.playerListName = playerListName;
    }
}
