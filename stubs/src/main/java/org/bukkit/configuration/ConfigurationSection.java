// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(values.keySet());
    }

    public Object get(String path) {
        if (path.isEmpty())
            return this;
        int dot = path.indexOf('.');
        if (dot < 0)
            return values.get(path);
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        return section == null ? null : section.get(path.substring(dot + 1));
    }

    // A map value becomes a section, as when a file is loaded.
    public void set(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else if (value instanceof Map) {
            ConfigurationSection section = new ConfigurationSection();
            section.setAll((Map<?, ?>) value);
            values.put(path, section);
        } else {
            values.put(path, value);
        }
    }

    protected void setAll(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet())
            set(String.valueOf(entry.getKey()), entry.getValue());
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
