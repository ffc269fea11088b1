// Replaces the maker's EasyCore library: a YAML file in the plug-in's data folder, flat keys, saved on every write.
package de.milelor.easycore.api.config;

import de.milelor.easycore.api.plugin.EasyPlugin;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class EasyConfig {

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public EasyConfig(EasyPlugin plugin, String path, String name) {
        file = new File(new File(plugin.getDataFolder(), path), name + ".yml");
        try {
            Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            if (read != null) {
                values.putAll(read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        addDefault();
        save();
    }

    public abstract void addDefault();

    public void add(String key, Object value) {
        if (!values.containsKey(key)) {
            set(key, value);
        }
    }

    public void set(String key, Object value) {
        values.put(key, value);
        save();
    }

    public boolean getFromConfigBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String getFromConfigString(String key) {
        return Objects.toString(values.get(key), null);
    }

    private void save() {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try {
            Files.writeString(file.toPath(), new Yaml(options).dump(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
