// Stand-in for Bukkit 1.8.8.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.potion.*;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class LivingEntity extends Entity implements ProjectileSource {
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private Player killer;

    public LivingEntity(Location location) { super(location); }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
    public boolean addPotionEffect(PotionEffect effect) { return addPotionEffect(effect, false); }

    // Unforced, refuses a type the entity has already.
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        if (!force && effects.containsKey(effect.getType()))
            return false;
        effects.put(effect.getType(), effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    /**
     * A fixed 1.62 for every entity here; Bukkit uses each entity's eye height, lower for a
     * sneaking player.
     */
    public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
    public Player getKiller() { return killer; }

    // Host: the player who dealt the last blow.
    public void setKiller(Player killer) { this.killer = killer; }
}
