/*
 * Plugin entry point that builds the three config objects, registers the toggle and reload
 * commands and the player listener, and reports each lifecycle stage to the console. The configs
 * sit in static fields, so the command, the listener and the text helpers reach them through the
 * static getters instead of holding a plugin reference.
 */
package de.milelor.icewalk;

import de.milelor.easycore.api.commands.ReloadPluginCommand;
import de.milelor.easycore.api.plugin.EasyPlugin;
import de.milelor.easycore.api.utils.Register;
import de.milelor.icewalk.commands.EventToggleCommand;
import de.milelor.icewalk.config.GeneralConfig;
import de.milelor.icewalk.config.MessageConfig;
import de.milelor.icewalk.config.PlayerConfig;
import de.milelor.icewalk.listeners.PlayerEvent;

public class IceWalkClass extends EasyPlugin {

    private Register register;
    private static GeneralConfig generalConfig;
    private static MessageConfig messageConfig;
    private static PlayerConfig playerConfig;

    @Override
    public void onLoad() {
        // The utilities and configs are built here as well so that the load message can be read
        // from the message config before enable runs.
        initUtils();
        initConfigs();
        console.sendMessage(messageConfig.getLoad());
    }

    @Override
    public void onEnable() {
        // Enable builds the register and configs again before commands and listeners, because both
        // registration methods use the register field.
        initUtils();
        initConfigs();
        initCommands();
        initListener();
        console.sendMessage(messageConfig.getEnable());
    }

    @Override
    public void onDisable() {
        console.sendMessage(messageConfig.getDisable());
    }

    @Override
    public void initConfigs() {
        generalConfig = new GeneralConfig(this);
        messageConfig = new MessageConfig(this);
        playerConfig = new PlayerConfig(this);
    }

    @Override
    public void initCommands() {
        new ReloadPluginCommand(this);
        register.registerCommand("etoggle", new EventToggleCommand());
    }

    @Override
    public void initListener() {
        register.registerListener(new PlayerEvent());
    }

    @Override
    public void initUtils() {
        this.register = new Register(this);
    }

    public static GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static MessageConfig getMessageConfig() {
        return messageConfig;
    }

    public static PlayerConfig getPlayerConfig() {
        return playerConfig;
    }
}
