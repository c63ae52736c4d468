// Stand-in for Bukkit 1.8.8.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player extends LivingEntity {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean sneaking;

    public Player(Location location) {
        super(location);
        Bukkit.join(this);
    }

    public boolean isSneaking() { return sneaking; }
    public void setSneaking(boolean sneak) { sneaking = sneak; }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Slot 0 here; Bukkit uses the held hotbar slot.
     */
    public ItemStack getItemInHand() { return inventory.getItem(0); }
}
