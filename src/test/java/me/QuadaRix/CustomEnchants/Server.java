package me.QuadaRix.CustomEnchants;

import java.io.File;

import me.QuadaRix.Enchantments.CustomEnchantment;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

// Test helper: starts the plug-in on a fresh stand-in server.
class Server {
    static final World world = new World();
    static final Location spawn = new Location(world, 0.5, 64, 0.5);

    static void enable(File plugins) throws Exception {
        JavaPlugin.enable(plugins);
    }

    static CustomEnchantment enchantment(String name) {
        for (CustomEnchantment ce : CustomEnchants.getEnchantList())
            if (ce.matches(name))
                return ce;
        throw new IllegalArgumentException(name);
    }

    static ItemStack item(Material type, String enchantment, int level) {
        ItemStack is = new ItemStack(type);
        enchantment(enchantment).add(is, level);
        return is;
    }
}
