/*
 * Replaces a bow shot with a horizontal fan of arrows. onShoot works out the arrow count from the
 * level and charges a player one inventory arrow for each shot after the first. It then removes
 * the original projectile and spawns the fan from the shooter's eye at the original speed.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.ShootEnchantment;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;

public class Volley extends CustomEnchantment implements ShootEnchantment {
    private final int defaultMaxLevel = 2;

    @Override
    public void onShoot(EntityShootBowEvent e, int level) {
        if (!isEnabled())
            return;
        Entity ent = e.getEntity();
        int arrows = 0;
        // Level 1 gives 8 arrows and each further level adds 2, so level 2 gives 10.
        int maxArrows = 8 + 2 * (level - 1);

        if (ent instanceof Player) {
            Player p = (Player) ent;
            // Every shot after the first takes one more arrow from the inventory
            for (; arrows < maxArrows; arrows++) {
                // The lookup runs before the count rises, so a player with no arrows left in the
                // inventory ends with 0 and keeps the plain shot.
                int first = p.getInventory().first(Material.ARROW);
                if (first < 0)
                    break;
                ItemStack is = p.getInventory().getItem(first);
                if (arrows != 0) {
                    if (is.getAmount() > 1) {
                        is.setAmount(is.getAmount() - 1);
                    } else {
                        // Clearing the emptied slot makes the next first() call find another
                        // stack.
                        p.getInventory().setItem(first, null);
                    }
                }
            }
        } else {
            // Non-player shooters get the full count without paying.
            arrows = maxArrows;
        }
        // With one or no arrows, the original projectile is left as it was.
        if (arrows <= 1)
            return;
        Location location = ((LivingEntity) ent).getEyeLocation();
        // Length of the original projectile's velocity
        double speed = e.getProjectile().getVelocity().length();
        e.getProjectile().remove();

        // This allows 10 degrees per arrow, capped at 60, so 8 arrows give 80, which is clamped to
        // 60.
        int spread = 10 * arrows;
        if (spread > 60) {
            spread = 60;
        }
        // With spread 60 and 8 arrows, the integer step 60/8 = 7 gives yaws of -30, -23, …, 19.
        int currentAngle = -(spread / 2);
        for (int i = 0; i < arrows; i++) {
            Location arrowLocation = location.clone();
            arrowLocation.setYaw(currentAngle + arrowLocation.getYaw());
            // This moves the spawn point one block along the rotated direction.
            arrowLocation.add(arrowLocation.getDirection());
            // The original speed is passed both as the arrow speed and as the spread argument.
            Arrow arrow = arrowLocation.getWorld().spawnArrow(arrowLocation, arrowLocation.getDirection(), (float) speed, (float) speed);
            arrow.setShooter((ProjectileSource) ent);
            currentAngle += spread / arrows;
        }
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.BOW);
    }

    @Override
    public List<String> getConflicting() {
        return Arrays.asList(Enchantment.ARROW_INFINITE.getName());
    }
}
