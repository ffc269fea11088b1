/*
 * Wraps the main config file, which holds the global running flag and the material used for
 * platforms, with defaults of false and packed ice.
 */
package de.milelor.icewalk.config;

import de.milelor.easycore.api.config.EasyConfig;
import de.milelor.easycore.api.plugin.EasyPlugin;

import org.bukkit.Material;

public class GeneralConfig extends EasyConfig {

    public GeneralConfig(EasyPlugin plugin) {
        super(plugin, "", "config");
    }

    @Override
    public void addDefault() {
        add("isRunning", false);
        add("structureMaterial", Material.PACKED_ICE.name());
    }

    public boolean getIsRunning() {
        return getFromConfigBoolean("isRunning");
    }

    public void toggleIsRunning() {
        set("isRunning", !getIsRunning());
    }

    public Material getStructureMaterial() {
        // Material.valueOf throws IllegalArgumentException when the stored name does not exactly
        // match an enum constant.
        return Material.valueOf(getFromConfigString("structureMaterial"));
    }

}
