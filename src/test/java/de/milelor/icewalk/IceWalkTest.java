/*
 * Runs the plug-in end to end through Server: each test starts it over a fresh temporary folder,
 * feeds it typed lines (join, op, sneak, move, block, stop or a command), then compares the
 * printed output and the YAML files under plugins/IceWalk. start and run share the buffer out, but
 * run clears it first, so it returns only what its own lines printed. start must come before run,
 * because run uses the server that start creates. Lines sent to a player carry a "[Name] " mark,
 * while unmarked lines went to the console.
 */
package de.milelor.icewalk;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

class IceWalkTest {

    /**
     * The prefix as it reaches a sender, with § colour codes; messages.yml keeps it with & codes,
     * as reloadReadsEditedFiles shows.
     */
    private static final String PREFIX = "§1Ice§6Walk§5Event §7>> ";
    /**
     * The same UUID that Player derives for the name Alice, as text; players.yml keys each
     * player's entries by it.
     */
    private static final String ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(UTF_8)) + "";

    @TempDir
    File folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    // Starts the plug-in as the stand-in's main does.
    private String start() throws Exception {
        server = new Server(folder, new PrintStream(out, true, UTF_8));
        server.start();
        return out.toString(UTF_8);
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        return out.toString(UTF_8);
    }

    private Path file(String name) {
        return folder.toPath().resolve("plugins/IceWalk/" + name + ".yml");
    }

    private Object yaml(String name, String key) throws Exception {
        // Looks the key up as one flat map key, so a dotted key such as ALICE + ".iceWalk" must be
        // stored under that whole string, as players.yml does.
        return new Yaml().<Map<String, Object>>load(Files.readString(file(name))).get(key);
    }

    @Test
    void startAndStopWriteDefaultsAndSendMessages() throws Exception {
        assertEquals(PREFIX + "§6Plugin load§7...\n" + PREFIX + "§aPlugin enabled\n", start());
        assertEquals("isRunning: false\nstructureMaterial: PACKED_ICE\n", Files.readString(file("config")));
        assertEquals("%prefix% &aEvent Start", yaml("messages", "commands.reply.eventStart"));
        assertEquals("{}\n", Files.readString(file("players")));
        assertEquals(PREFIX + "§cPlugin disable\n", run("stop"));
    }

    @Test
    void opPlayerTogglesEventForEveryone() throws Exception {
        start();
        run("join Alice", "join Bob", "op Alice");
        String start = PREFIX + "§aEvent Start\n";
        // A toggle reaches Alice, then Bob in join order, and then the console.
        assertEquals("[Alice] " + start + "[Bob] " + start + start, run("Alice /etoggle"));
        assertEquals(true, yaml("config", "isRunning"));
        String stop = PREFIX + "§cEvent Stop\n";
        assertEquals("[Alice] " + stop + "[Bob] " + stop + stop, run("Alice /etoggle"));
        assertEquals(false, yaml("config", "isRunning"));
    }

    @Test
    void consoleTogglesEvent() throws Exception {
        start();
        assertEquals(PREFIX + "§aEvent Start\n", run("etoggle"));
        assertEquals(true, yaml("config", "isRunning"));
    }

    @Test
    void joinRecordsPlayer() throws Exception {
        start();
        run("join Alice");
        assertEquals(ALICE + ".name: Alice\n" + ALICE + ".iceWalk: false\n", Files.readString(file("players")));
    }

    @Test
    void sneakSwitchesIceWalk() throws Exception {
        start();
        run("etoggle", "join Alice");
        // Each sneak line flips sneaking, but only the line that starts a sneak switches iceWalk,
        // so the second line prints nothing.
        assertEquals("[Alice] " + PREFIX + "§bIceWalk §aEnabled\n", run("sneak Alice"));
        assertEquals(true, yaml("players", ALICE + ".iceWalk"));
        assertEquals("", run("sneak Alice"));
        assertEquals("[Alice] " + PREFIX + "§bIceWalk §cDisabled\n", run("sneak Alice"));
        assertEquals(false, yaml("players", ALICE + ".iceWalk"));
    }

    @Test
    void moveLaysThreeByThreePlatformUnderPlayer() throws Exception {
        start();
        // The block under 10.5, 70, -4.5 is 10, 69, -5 after flooring, so the 3x3 spans x 9..11
        // and z -6..-4; the outer ring of the 5x5 loop must stay AIR.
        run("etoggle", "join Alice", "sneak Alice", "move Alice 10.5 70 -4.5");
        for (int x = 8; x <= 12; x++) {
            for (int z = -7; z <= -3; z++) {
                boolean inside = Math.abs(x - 10) <= 1 && Math.abs(z + 5) <= 1;
                assertEquals(inside ? "PACKED_ICE\n" : "AIR\n", run("block " + x + " 69 " + z), x + " " + z);
            }
        }
        assertEquals("AIR\nAIR\n", run("block 10 70 -5", "block 10 68 -5"));
    }

    @Test
    void reloadReadsEditedFiles() throws Exception {
        start();
        run("etoggle", "join Alice", "sneak Alice");
        Files.writeString(file("config"), "isRunning: true\nstructureMaterial: GLASS\n");
        // Changing the prefix in the file shows whether reload reads messages as well as config.
        Files.writeString(file("messages"), Files.readString(file("messages")).replace("&1Ice&6Walk&5Event", "&2Frost"));
        run("icewalkreload", "move Alice 0 70 0");
        assertEquals("GLASS\n", run("block 0 69 0"));
        // The edited isRunning: true makes this toggle a stop, and the new prefix arrives with &
        // turned into §.
        assertEquals("[Alice] §2Frost §7>> §cEvent Stop\n§2Frost §7>> §cEvent Stop\n", run("etoggle"));
    }

    @Test
    void etoggleRefusesMissingPermissionAndArguments() throws Exception {
        start();
        run("join Alice");
        assertEquals("[Alice] " + PREFIX + "§cNo Permissions§7!\n", run("Alice /etoggle"));
        // Players get the usage text with a slash, and the console gets it without one.
        assertEquals("[Alice] " + PREFIX + "§cPlease use §6/etoggle §cto execute this Command§7!\n", run("op Alice", "Alice /etoggle x"));
        assertEquals(PREFIX + "§cPlease use §6etoggle §cto execute this Command§7!\n", run("etoggle now"));
        assertEquals(false, yaml("config", "isRunning"));
    }

    @Test
    void nothingChangesWhileEventStoppedOrIceWalkOff() throws Exception {
        start();
        run("join Alice", "join Bob");
        assertEquals("AIR\n", run("sneak Alice", "sneak Alice", "move Alice 0 70 0", "block 0 69 0"));
        assertEquals(false, yaml("players", ALICE + ".iceWalk"));
        // Bob moves while the event runs but never switched iceWalk on; Alice's third sneak
        // switches it on, yet the event is stopped before she moves.
        run("etoggle", "move Bob 5 70 0", "sneak Alice", "etoggle", "move Alice 9 70 0");
        assertEquals("AIR\nAIR\n", run("block 5 69 0", "block 9 69 0"));
    }

    @Test
    void rejoinAndRestartKeepStoredState() throws Exception {
        start();
        // Joining again must keep iceWalk true, and stop followed by start reads the stored files.
        run("etoggle", "join Alice", "sneak Alice", "join Alice", "stop");
        assertEquals(true, yaml("players", ALICE + ".iceWalk"));
        start();
        run("join Alice", "move Alice 0 70 0");
        assertEquals(true, yaml("config", "isRunning"));
        assertEquals("PACKED_ICE\n", run("block 0 69 0"));
    }
}
