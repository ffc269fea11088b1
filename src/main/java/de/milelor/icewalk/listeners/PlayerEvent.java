/*
 * Listens for joins, sneaks and moves. Joining writes the player's record, pressing sneak flips
 * that player's ice-walk flag and tells them the new state, and moving while the flag is on lays a
 * platform under them. Sneak and move do nothing unless the global running flag is set.
 */
package de.milelor.icewalk.listeners;

import de.milelor.icewalk.IceWalkClass;
import de.milelor.icewalk.utils.StructureUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class PlayerEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        IceWalkClass.getPlayerConfig().addPlayer(event.getPlayer());
    }

    @EventHandler
    public void onSneak(PlayerToggleSneakEvent event) {
        if (IceWalkClass.getGeneralConfig().getIsRunning()) {
            // isSneaking still reports the state from before the event, so this branch runs when
            // the player starts sneaking and not when they release.
            if (!event.getPlayer().isSneaking()) {
                IceWalkClass.getPlayerConfig().toggleIceWalk(event.getPlayer());
                String message = IceWalkClass.getPlayerConfig().getIceWalk(event.getPlayer()) ? IceWalkClass.getMessageConfig().getIceEnable() : IceWalkClass.getMessageConfig().getIceDisable();
                event.getPlayer().sendMessage(message);
            }
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        if (IceWalkClass.getGeneralConfig().getIsRunning()) {
            if (IceWalkClass.getPlayerConfig().getIceWalk(event.getPlayer())) {
                StructureUtils.loadPlatform(event.getPlayer(), IceWalkClass.getGeneralConfig().getStructureMaterial());
            }
        }
    }

}
