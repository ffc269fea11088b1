// Stand-in for the Bukkit server API: the base of a plug-in, given its name, data folder and commands by the server.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class JavaPlugin {

    private String name;
    private File dataFolder;
    private final Map<String, Command> commands = new HashMap<>();

    public final void init(String name, File dataFolder, Iterable<String> commandNames) {
        this.name = name;
        this.dataFolder = dataFolder;
        commandNames.forEach(commandName -> commands.put(commandName, new Command()));
    }

    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
