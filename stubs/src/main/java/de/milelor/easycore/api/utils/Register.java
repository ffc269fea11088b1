// Replaces the maker's EasyCore library: hands commands and listeners to the server.
package de.milelor.easycore.api.utils;

import de.milelor.easycore.api.plugin.EasyPlugin;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class Register {

    private final EasyPlugin plugin;

    public Register(EasyPlugin plugin) {
        this.plugin = plugin;
    }

    public void registerCommand(String name, CommandExecutor executor) {
        plugin.getCommand(name).setExecutor(executor);
    }

    public void registerListener(Listener listener) {
        Bukkit.getPluginManager().registerEvents(listener, plugin);
    }
}
