// Stand-in for Bukkit 1.8.8.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * No force, cancelling or setProjectile, unlike Bukkit's.
 */
public class EntityShootBowEvent extends Event {
    private final LivingEntity entity;
    private final ItemStack bow;
    private final Entity projectile;

    public EntityShootBowEvent(LivingEntity entity, ItemStack bow, Entity projectile) {
        this.entity = entity;
        this.bow = bow;
        this.projectile = projectile;
    }

    public LivingEntity getEntity() { return entity; }
    public ItemStack getBow() { return bow; }
    public Entity getProjectile() { return projectile; }
}
