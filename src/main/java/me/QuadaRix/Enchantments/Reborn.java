/*
 * Axe and sword enchantment that rewards whoever kills a player with Absorption and Regeneration,
 * both at amplifier 0, lasting longer at higher levels.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.KillPlayerEnchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Reborn extends CustomEnchantment implements KillPlayerEnchantment {

    @Override
    public void onPlayerKill(PlayerDeathEvent e, int level) {
        if (!isEnabled())
            return;
        // Deaths without a player killer do nothing.
        Player killer = e.getEntity().getKiller();
        if (killer == null)
            return;
        // Duration is (4 + level) × 20 ticks: level 1 gives 100 ticks, which is five seconds at
        // the standard 20 ticks per second.
        for (PotionEffectType pt : Arrays.asList(PotionEffectType.ABSORPTION, PotionEffectType.REGENERATION))
            killer.addPotionEffect(new PotionEffect(pt, (4 + level) * 20, 0));
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.AXE, ItemType.SWORD);
    }
}
