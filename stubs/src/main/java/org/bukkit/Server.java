// Stand-in for the Bukkit server: loads the plug-in named in plugin.yml and runs typed console lines.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bukkit's Server is an interface; here it is a concrete class that loads the plug-in named in
 * plugin.yml and runs typed lines as joins, sneaks, moves, block reads and commands.
 */
public class Server {

    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console = new CommandSender("CONSOLE");
    final PluginManager pluginManager = new PluginManager();
    private final Map<String, Material> blocks = new HashMap<>();
    private final File folder;
    private final PrintStream out;
    private JavaPlugin plugin;

    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        do {
            line = in.readLine();
        } while (server.run(line == null ? "stop" : line));
    }

    public void start() throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, new File(folder, "plugins/" + name), ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onLoad();
        plugin.onEnable();
    }

    public boolean run(String line) {
        String[] words = line.trim().split(" +");
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join" -> {
                player = new Player(words[1]);
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "op" -> player.setOp(true);
            case "sneak" -> {
                pluginManager.callEvent(new PlayerToggleSneakEvent(player));
                player.setSneaking(!player.isSneaking());
            }
            case "move" -> {
                player.teleport(location(words, 2));
                pluginManager.callEvent(new PlayerMoveEvent(player));
            }
            case "block" -> out.println(location(words, 1).getBlock().getType());
            case "stop" -> {
                plugin.onDisable();
                return false;
            }
            default -> {
                if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
                    dispatch(players.get(words[0]), line.substring(line.indexOf('/') + 1));
                } else {
                    dispatch(console, line);
                }
            }
        }
        return true;
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else {
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private static Location location(String[] words, int from) {
        return new Location(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
    }

    public Map<String, Material> getBlocks() {
        return blocks;
    }

    public PrintStream getOut() {
        return out;
    }
}
