/*
 * Contract for enchantments handling an entity death event, given a level.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.entity.EntityDeathEvent;

public interface KillEnchantment {
    void onKill(EntityDeathEvent e, int level);
}
