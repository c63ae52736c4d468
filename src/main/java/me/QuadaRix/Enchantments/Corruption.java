/*
 * On a hit, rolls a chance that grows with level and, if the struck entity is living, gives it
 * Weakness at amplifier 0 for a duration that also grows with level; axes only.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.HitEnchantment;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Corruption extends CustomEnchantment implements HitEnchantment {
    private final int defaultMaxInt = 5;

    public Corruption() {
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onHit(EntityDamageByEntityEvent e, int level) {
        if (!isEnabled())
            return;
        // Level 1 gives goal 20, which passes on 21 of 100 rolls because the check is inclusive;
        // level 5 gives goal 40.
        int goal = 20 + 5 * (level - 1);
        if (new Random().nextInt(100) <= goal) {
            // Duration is 20 + 40 × level ticks, so level 1 lasts 60 ticks and level 5 lasts 220.
            if (e.getEntity() instanceof LivingEntity) {
                ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 20 + 40*level, 0));
            }
        }
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.AXE);
    }
}
