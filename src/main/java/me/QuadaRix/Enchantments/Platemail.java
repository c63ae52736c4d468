/*
 * Chestplate enchantment that cuts every hit on the wearer by a fifth and, on some hits, lowers
 * the damage value of each Platemail armor piece by one a tick later. It also supplies a Slowness
 * pair through PotionEnchantment.
 */
package me.QuadaRix.Enchantments;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.QuadaRix.CustomEnchants.CustomEnchants;
import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.PlayerHurtEnchantment;
import me.QuadaRix.Enchantments.Interfaces.PotionEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class Platemail extends CustomEnchantment implements PotionEnchantment, PlayerHurtEnchantment {

    @Override
    public void onHit(EntityDamageByEntityEvent e) {
        if (!isEnabled())
            return;
        // Casts the hurt entity to Player without a check, so callers must only pass events in
        // which a player was hit.
        Player p = (Player) e.getEntity();
        // Applied before the roll, so the reduction happens on every hit: 10 damage becomes 8.
        e.setDamage(e.getDamage() * 0.8);
        // Continues only on rolls 0–25, which is 26 of 100.
        if (new Random().nextInt(100) > 25)
            return;
        // Schedules one task for each Platemail key on each armor piece, to run one tick later.
        for (ItemStack is : p.getInventory().getArmorContents())
            for (final CustomEnchantment ce : CustomEnchants.getEnchants(is, p).keySet())
                if (ce instanceof Platemail)
                    Bukkit.getScheduler().scheduleSyncDelayedTask(CustomEnchants.plugin, new Runnable() {
                        @Override
                        public void run() {
                            // Lowers the damage value by one and writes it back only if the result
                            // is not negative.
                            short durability = is.getDurability();
                            durability -= 1;
                            if (durability >= 0)
                                is.setDurability(durability);
                        }
                    }, 1L);
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.CHESTPLATE);
    }

    @Override
    public Map.Entry<PotionEffectType, Integer> getType() {
        // Pairs Slowness with 2.
        return new AbstractMap.SimpleEntry<>(PotionEffectType.SLOW, 2);
    }
}
