/*
 * Contract for enchantments handling a player interact event, given a level.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.player.PlayerInteractEvent;

public interface HoeEnchantment {
    void onHoe(PlayerInteractEvent e, int level);
}
