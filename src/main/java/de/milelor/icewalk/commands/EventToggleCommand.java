/*
 * Handles the toggle command by flipping the shared running flag in the general config and
 * broadcasting the start or stop message to the whole server. Players need the toggle permission,
 * while other senders skip that check. Any argument makes the command reply with a usage message
 * instead of toggling.
 */
package de.milelor.icewalk.commands;

import de.milelor.icewalk.IceWalkClass;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class EventToggleCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {

        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            if (player.hasPermission("icewalk.toggle")) {
                if (args.length == 0) {
                    IceWalkClass.getGeneralConfig().toggleIsRunning();
                    // The flag is read back after the toggle, so a flag that was false before
                    // yields the start message.
                    String message = IceWalkClass.getGeneralConfig().getIsRunning() ? IceWalkClass.getMessageConfig().getEventStart() : IceWalkClass.getMessageConfig().getEventStop();
                    Bukkit.broadcastMessage(message);
                } else {
                    player.sendMessage(IceWalkClass.getMessageConfig().getWrongSyntax("/etoggle"));
                }
            } else {
                player.sendMessage(IceWalkClass.getMessageConfig().getNoPerms());
            }
        } else {
            if (args.length == 0) {
                IceWalkClass.getGeneralConfig().toggleIsRunning();
                String message = IceWalkClass.getGeneralConfig().getIsRunning() ? IceWalkClass.getMessageConfig().getEventStart() : IceWalkClass.getMessageConfig().getEventStop();
                Bukkit.broadcastMessage(message);
            } else {
                // Senders that are not players get the usage hint without a leading slash, and it
                // goes to the plugin console.
                IceWalkClass.getConsole().sendMessage(IceWalkClass.getMessageConfig().getWrongSyntax("etoggle"));
            }
        }
        // Returning true in every branch means the server never prints the command's own usage
        // text.
        return true;
    }
}
