// Stand-in for the Bukkit server API: the console, or the base of a player, printing what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        Bukkit.getServer().getOut().println(message);
    }
}
