// Stand-in for Bukkit 1.8.8.
package org.bukkit;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static BukkitScheduler scheduler;
    private static PluginManager pluginManager;
    private static List<Player> players;

    public static BukkitScheduler getScheduler() { return scheduler; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static Collection<? extends Player> getOnlinePlayers() { return players; }

    public static Iterator<Recipe> recipeIterator() {
        // Only two furnace recipes, iron and gold ore, in this stub; Bukkit iterates over every
        // recipe the server has.
        return Arrays.<Recipe>asList(new FurnaceRecipe(new ItemStack(Material.IRON_INGOT), Material.IRON_ORE),
                new FurnaceRecipe(new ItemStack(Material.GOLD_INGOT), Material.GOLD_ORE)).iterator();
    }

    // Host: a player comes online.
    public static void join(Player player) { players.add(player); }

    // Host: a fresh server.
    public static void reset() {
        scheduler = new BukkitScheduler();
        pluginManager = new PluginManager();
        players = new ArrayList<>();
        Enchantment.reset();
    }
}
