/*
 * Contract for enchantments handling a player death event, given a level.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.entity.PlayerDeathEvent;

public interface KillPlayerEnchantment {
    void onPlayerKill(PlayerDeathEvent e, int level);
}
