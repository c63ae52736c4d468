// Stand-in for Bukkit 1.8.8.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {
    // Sections are nested maps, as snakeyaml reads them.
    protected final Map<String, Object> values;

    public ConfigurationSection() { this(new LinkedHashMap<String, Object>()); }
    private ConfigurationSection(Map<String, Object> values) { this.values = values; }
    public Set<String> getKeys(boolean deep) { return new LinkedHashSet<>(values.keySet()); }

    @SuppressWarnings("unchecked")
    public Object get(String path) {
        Object value = values;
        for (String key : path.isEmpty() ? new String[0] : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : value;
    }

    /**
     * The whole path is one key here, so set("a.b") nests nothing and get("a.b") misses it; Bukkit
     * builds the sections.
     */
    public void set(String path, Object value) {
        if (value == null)
            values.remove(path);
        else
            values.put(path, value instanceof ConfigurationSection ? ((ConfigurationSection) value).values : value);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
