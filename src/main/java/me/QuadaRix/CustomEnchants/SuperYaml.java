/*
 * A YamlConfiguration tied to one file: the constructor loads it only if it exists, save() writes
 * to that same path, and any failure in either becomes an IllegalStateException.
 */
package me.QuadaRix.CustomEnchants;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class SuperYaml extends YamlConfiguration {
    private final File file;

    public SuperYaml(String path) {
        file = new File(path);
        try {
            if (file.exists())
                load(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        try {
            save(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
