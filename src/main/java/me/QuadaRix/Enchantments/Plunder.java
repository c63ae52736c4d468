/*
 * Axe and sword enchantment that raises the experience dropped by an entity killed by a player by
 * 45%, whatever the level.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.List;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.KillEnchantment;

import org.bukkit.event.entity.EntityDeathEvent;

public class Plunder extends CustomEnchantment implements KillEnchantment {

    @Override
    public void onKill(EntityDeathEvent e, int level) {
        if (!isEnabled() || e.getEntity().getKiller() == null)
            return;
        // The product is truncated toward zero: 10 becomes 14, and 1 stays 1.
        e.setDroppedExp((int) (e.getDroppedExp() * 1.45));
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.AXE, ItemType.SWORD);
    }
}
