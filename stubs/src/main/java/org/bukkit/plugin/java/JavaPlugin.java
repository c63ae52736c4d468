// Stand-in for Bukkit 1.8.8; main() starts the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;

    public void onEnable() {
    }

    public File getDataFolder() { return dataFolder; }

    // Host: a fresh server with this one plug-in enabled.
    public static JavaPlugin enable(File pluginsFolder) throws Exception {
        Bukkit.reset();
        Map<?, ?> description = (Map<?, ?>) new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception { enable(new File(args[0])); }
}
