/*
 * Axe and sword enchantment that, on a roll whose odds scale with level, strips a fixed list of
 * beneficial potion effects from the living entity that was hit.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.HitEnchantment;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

public class Purge extends CustomEnchantment implements HitEnchantment {

    @Override
    public String getName() {
        return "purge";
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onHit(EntityDamageByEntityEvent e, int level) {
        if (!isEnabled())
            return;
        // Inclusive check: level 1 (goal 20) passes on 21 of 100 rolls, and level 5 (goal 40) on
        // 41.
        int goal = 20 + 5 * (level - 1);
        if (new Random().nextInt(100) <= goal) {
            if (e.getEntity() instanceof LivingEntity) {
                // The same types as in Battlecry, but written out separately here, so editing one
                // list does not change the other.
                List<PotionEffectType> positiveList = Arrays.asList(PotionEffectType.ABSORPTION,
                        PotionEffectType.DAMAGE_RESISTANCE, PotionEffectType.FAST_DIGGING,
                        PotionEffectType.FIRE_RESISTANCE,
                        PotionEffectType.HEAL, PotionEffectType.HEALTH_BOOST, PotionEffectType.INCREASE_DAMAGE,
                        PotionEffectType.INVISIBILITY, PotionEffectType.JUMP, PotionEffectType.NIGHT_VISION,
                        PotionEffectType.REGENERATION, PotionEffectType.SATURATION, PotionEffectType.SPEED,
                        PotionEffectType.WATER_BREATHING);
                // Removes each listed type whether or not the target has it; effects not in the
                // list stay.
                for (PotionEffectType pt : positiveList) {
                    ((LivingEntity) e.getEntity()).removePotionEffect(pt);
                }
            }
        }
    }


    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.AXE, ItemType.SWORD);
    }


}
