// Stand-in for Bukkit 1.8.8.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    ALL, BOW
}
