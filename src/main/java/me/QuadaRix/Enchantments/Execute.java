/*
 * Sword enchantment that doubles hit damage on a roll whose odds scale with level, but only when
 * the attacker is a player who is sneaking.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.HitEnchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Execute extends CustomEnchantment implements HitEnchantment {

    public Execute() {
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onHit(EntityDamageByEntityEvent e, int level) {
        if (!isEnabled())
            return;
        if (e.getDamager() instanceof Player && ((Player) e.getDamager()).isSneaking()) {
            // Inclusive check against 30 × level: level 1 passes on 31 of 100 rolls, and from
            // level 4 (120) every roll passes.
            if (new Random().nextInt(100) <= 30 * level)
                e.setDamage(e.getDamage() * 2);
        }
    }


    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.SWORD);
    }


}
