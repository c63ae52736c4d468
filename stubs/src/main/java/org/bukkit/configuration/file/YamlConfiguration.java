// Stand-in for Bukkit 1.8.8.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends ConfigurationSection {

    @SuppressWarnings("unchecked")
    public void load(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            Object data = new Yaml().load(in);
            // A top level that is not a map is skipped here; Bukkit throws
            // InvalidConfigurationException.
            if (data instanceof Map)
                values.putAll((Map<String, Object>) data);
        }
    }

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
    }
}
