/*
 * Stores one record per player in the players file, keyed by UUID, holding the player's name and
 * an iceWalk flag. The defaults cover the players online when the config is built, and join events
 * add the rest.
 */
package de.milelor.icewalk.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PlayerConfig extends EasyConfig {

    public PlayerConfig(EasyPlugin plugin) {
        super(plugin, "", "players");
    }

    @Override
    public void addDefault() {
        Bukkit.getOnlinePlayers().forEach(player -> {
            add(player.getUniqueId() + ".name", player.getName());
            add(player.getUniqueId() + ".iceWalk", false);
        });
    }

    public void addPlayer(Player player) {
        add(player.getUniqueId() + ".name", player.getName());
        add(player.getUniqueId() + ".iceWalk", false);
    }

    public boolean getIceWalk(Player player) {
        // The key is the UUID string followed by ".iceWalk", so each player's flag sits under that
        // player's own section.
        return getFromConfigBoolean(player.getUniqueId() + ".iceWalk");
    }

    public void toggleIceWalk(Player player) {
        set(player.getUniqueId() + ".iceWalk", !getIceWalk(player));
    }

}
