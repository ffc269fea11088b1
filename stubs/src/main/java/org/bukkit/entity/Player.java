// Stand-in for the Bukkit server API: an online player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Player extends CommandSender {

    private final UUID uuid;
    private Location location = new Location(0, 64, 0);
    private boolean sneaking;
    private boolean op;

    public Player(String name) {
        super(name);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Grants a permission exactly when the player is op, whereas Bukkit also honours
        // permission defaults and attachments.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        super.sendMessage("[" + getName() + "] " + message);
    }
}
