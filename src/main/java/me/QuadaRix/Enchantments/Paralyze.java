/*
 * Bow enchantment that, when enabled, records each shot projectile together with the enchantment
 * level in a map shared through MainListener.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.CustomEnchants.MainListener;
import me.QuadaRix.Enchantments.Interfaces.ShootEnchantment;

import org.bukkit.event.entity.EntityShootBowEvent;

public class Paralyze extends CustomEnchantment implements ShootEnchantment {
    private final int defaultMaxLevel = 5;

    @Override
    public void onShoot(EntityShootBowEvent e, int level) {
        if (!isEnabled())
            return;
        // Keyed by the projectile entity; this class only writes the entry and never removes it.
        MainListener.paralyzing.put(e.getProjectile(), level);
    }


    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.BOW);
    }


}
