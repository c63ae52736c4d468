/*
 * Axe enchantment that, while enabled, doubles the damage of a hit on a random roll whose odds
 * scale with level.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.HitEnchantment;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Crushing extends CustomEnchantment implements HitEnchantment {

    @Override
    public String getName() {
        return "crushing";
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onHit(EntityDamageByEntityEvent e, int level) {
        if (!isEnabled())
            return;
        // Passes when a roll of 0–99 is at most 20 × level: level 1 succeeds on 21 of 100 rolls,
        // and level 5 (100) succeeds on every roll.
        if (new Random().nextInt(100) <= 20 * level)
            e.setDamage(e.getDamage() * 2);
    }


    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.AXE);
    }


}
