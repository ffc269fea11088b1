// Replaces the maker's EasyCore library: the command <plug-in name>reload, which reads the configs again.
package de.milelor.easycore.api.commands;

import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Register;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadPluginCommand implements CommandExecutor {

    private final EasyPlugin plugin;

    public ReloadPluginCommand(EasyPlugin plugin) {
        this.plugin = plugin;
        new Register(plugin).registerCommand(plugin.getName().toLowerCase() + "reload", this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        plugin.initConfigs();
        sender.sendMessage(plugin.getName() + " reloaded");
        return true;
    }
}
