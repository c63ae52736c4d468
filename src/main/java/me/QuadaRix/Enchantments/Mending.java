/*
 * When a player gains experience, spends that experience repairing damaged items that carry this
 * enchantment in the inventory or armor slots, one point per repair step, until the experience or
 * the repairable items run out.
 */
package me.QuadaRix.Enchantments;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.QuadaRix.CustomEnchants.CustomEnchants;
import me.QuadaRix.Enchantments.Interfaces.ExpEnchantment;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;

public class Mending extends CustomEnchantment implements ExpEnchantment {

    @Override
    public String getName() {
        return "mending";
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onGet(PlayerExpChangeEvent e) {
        // Zero or negative gains do nothing.
        if (!isEnabled() || e.getAmount() < 1)
            return;
        List<ItemStack> validItems = new ArrayList<>();
        Player p = e.getPlayer();
        // An item is added once for each Mending key its enchantment map returns; armor contents
        // are scanned separately below.
        for (ItemStack is : p.getInventory()) {
            for (CustomEnchantment ce : CustomEnchants.getEnchants(is, e.getPlayer()).keySet())
                if (ce instanceof Mending)
                    validItems.add(is);
        }
        for (ItemStack is : p.getInventory().getArmorContents()) {
            for (CustomEnchantment ce : CustomEnchants.getEnchants(is, e.getPlayer()).keySet())
                if (ce instanceof Mending)
                    validItems.add(is);
        }
        // Caps the loop at 100 picks, so one event makes at most 100 repair steps.
        int tries = 100;
        while (e.getAmount() >= 1 && validItems.size() > 0 && tries > 0) {
            tries--;
            ItemStack is = validItems.get(new Random().nextInt(validItems.size()));
            // Fully repaired items leave the pool without costing experience; remove takes out the
            // first equal entry.
            if (is.getDurability() == 0)
                validItems.remove(is);
            else if (is.getDurability() == 1) {
                is.setDurability((short) 0);
                e.setAmount(e.getAmount() - 1);
            } else {
                // Each point lowers the damage value by 2, or by 1 when only 1 is left, so it
                // never drops below 0: a damage value of 5 with 3 points goes 3, 1, 0 and spends
                // all 3.
                is.setDurability((short) (is.getDurability() - 2));
                e.setAmount(e.getAmount() - 1);
            }
        }
    }
}
