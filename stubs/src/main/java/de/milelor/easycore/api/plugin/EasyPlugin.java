// Replaces the maker's EasyCore library: the base of a plug-in, with the console and the init steps.
package de.milelor.easycore.api.plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class EasyPlugin extends JavaPlugin {

    protected static CommandSender console;

    public EasyPlugin() {
        console = Bukkit.getConsoleSender();
    }

    public static CommandSender getConsole() {
        return console;
    }

    public abstract void initConfigs();

    public abstract void initCommands();

    public abstract void initListener();

    public abstract void initUtils();
}
