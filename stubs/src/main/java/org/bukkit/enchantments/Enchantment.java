// Stand-in for Bukkit 1.8.8.
package org.bukkit.enchantments;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    public static final Enchantment ARROW_INFINITE = new Enchantment(51) {
        public String getName() { return "ARROW_INFINITE"; }
        public int getMaxLevel() { return 1; }
        public int getStartLevel() { return 1; }
        public EnchantmentTarget getItemTarget() { return EnchantmentTarget.BOW; }
        public boolean conflictsWith(Enchantment other) { return false; }
        public boolean canEnchantItem(ItemStack item) { return item.getType() == Material.BOW; }
    };
    private static final Map<Integer, Enchantment> byId = new HashMap<>();
    private static boolean acceptingNew;
    private final int id;

    public Enchantment(int id) { this.id = id; }

    public abstract String getName();

    public abstract int getMaxLevel();

    public abstract int getStartLevel();

    public abstract EnchantmentTarget getItemTarget();

    public abstract boolean conflictsWith(Enchantment other);

    public abstract boolean canEnchantItem(ItemStack item);

    public static void registerEnchantment(Enchantment enchantment) {
        // Checks only the id; Bukkit also refuses an enchantment whose name is registered already.
        if (byId.containsKey(enchantment.id))
            throw new IllegalArgumentException("Registered already");
        if (!acceptingNew)
            throw new IllegalStateException("Not accepting new enchantments");
        byId.put(enchantment.id, enchantment);
    }

    // Host: the registry of a server that has started.
    public static void reset() {
        byId.clear();
        acceptingNew = false;
    }
}
