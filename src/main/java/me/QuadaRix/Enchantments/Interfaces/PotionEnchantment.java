/*
 * Contract for enchantments exposing a potion effect type paired with an integer.
 */
package me.QuadaRix.Enchantments.Interfaces;

import java.util.Map;

import org.bukkit.potion.PotionEffectType;

public interface PotionEnchantment {
    Map.Entry<PotionEffectType, Integer> getType();
}
