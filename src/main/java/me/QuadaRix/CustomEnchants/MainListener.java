package me.QuadaRix.CustomEnchants;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.event.Listener;

public class MainListener implements Listener {
    // Arrows shot from a Paralyze bow, with its level
    public static Map<Entity, Integer> paralyzing = new HashMap<Entity, Integer>();
}
