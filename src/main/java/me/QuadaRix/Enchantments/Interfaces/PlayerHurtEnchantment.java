/*
 * Contract for enchantments handling entity-on-entity damage, with no level argument.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.entity.EntityDamageByEntityEvent;

public interface PlayerHurtEnchantment {
    void onHit(EntityDamageByEntityEvent e);
}
