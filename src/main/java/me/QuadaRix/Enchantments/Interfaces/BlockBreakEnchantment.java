/*
 * Contract for enchantments that react to a block break event.
 */
package me.QuadaRix.Enchantments.Interfaces;

import org.bukkit.event.block.BlockBreakEvent;

public interface BlockBreakEnchantment {
    void onBreak(BlockBreakEvent e);
}
