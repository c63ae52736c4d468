/*
 * Helmet enchantment that supplies a potion effect type and a number through PotionEnchantment
 * instead of reacting to an event.
 */
package me.QuadaRix.Enchantments;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.PotionEnchantment;

import org.bukkit.potion.PotionEffectType;

public class Glowing extends CustomEnchantment implements PotionEnchantment {
    public Glowing() {
    } // Name is same as class name except for whitespaces and caps

    @Override
    public Map.Entry<PotionEffectType, Integer> getType() {
        // Pairs Night Vision with 0; the pair is fixed and does not depend on level.
        return new AbstractMap.SimpleEntry<>(PotionEffectType.NIGHT_VISION, 0);
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.HELMET);
    }

}
