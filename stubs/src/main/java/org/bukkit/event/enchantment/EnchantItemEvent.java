// Stand-in for Bukkit 1.8.8.
package org.bukkit.event.enchantment;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Only the item, no enchantsToAdd.
 */
public class EnchantItemEvent extends Event {
    private final ItemStack item;

    public EnchantItemEvent(ItemStack item) { this.item = item; }
    public ItemStack getItem() { return item; }
}
