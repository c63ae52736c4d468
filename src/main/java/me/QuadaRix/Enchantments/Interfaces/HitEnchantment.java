/*
 * Contract for enchantments handling entity-on-entity damage, given the enchantment level.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

public interface HitEnchantment {
    void onHit(EntityDamageByEntityEvent e, int level);
}
