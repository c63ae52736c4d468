/*
 * Contract for enchantments handling a bow shot event, given a level.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.entity.EntityShootBowEvent;

public interface ShootEnchantment {
    void onShoot(EntityShootBowEvent e, int level);
}
