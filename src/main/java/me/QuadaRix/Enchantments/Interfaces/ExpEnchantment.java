/*
 * Contract for enchantments that react to a player experience change event.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.player.PlayerExpChangeEvent;

public interface ExpEnchantment {
    void onGet(PlayerExpChangeEvent e);
}
