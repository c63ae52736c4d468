/*
 * Pickaxe enchantment that replaces the drops of a broken block with their furnace results. The
 * work is scheduled one tick later on the main thread, after which the dropped items can be found
 * as entities. It finds those item entities inside the broken block's space and swaps each stack's
 * type and durability for the output of the first furnace recipe whose input type matches.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.QuadaRix.CustomEnchants.CustomEnchants;
import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.BlockBreakEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class Smelt extends CustomEnchantment implements BlockBreakEnchantment {

    @Override
    public String getName() {
        return "smelt";
    } // Name is same as class name except for whitespaces and caps

    @Override
    public void onBreak(final BlockBreakEvent e) {
        if (!isEnabled())
            return;
        // Delay of one tick; the task holds on to the event and reads its block when it runs.
        Bukkit.getScheduler().scheduleSyncDelayedTask(CustomEnchants.plugin, new Runnable() {
            @Override
            public void run() {
                // Searches a box reaching one block in each direction from the block's location,
                // then keeps only items whose location falls inside the broken block itself.
                Collection<Entity> entities = e.getBlock().getWorld().getNearbyEntities(e.getBlock().getLocation(), 1, 1, 1);
                for (Entity en : entities)
                    if (en instanceof Item && en.getLocation().getBlock().equals(e.getBlock())) {
                        Item item = (Item) en;
                        ItemStack is = item.getItemStack();
                        // Walks every server recipe; only FurnaceRecipe entries are compared, and
                        // only by input material.
                        for (Iterator<Recipe> iterator = Bukkit.recipeIterator(); iterator.hasNext(); ) {
                            Recipe recipe = iterator.next();
                            if (recipe instanceof FurnaceRecipe) {
                                FurnaceRecipe fr = (FurnaceRecipe) recipe;
                                if (fr.getInput().getType().equals(is.getType())) {
                                    is.setType(fr.getResult().getType());
                                    // Copies the result's durability as well, so the output's data
                                    // value replaces the input's.
                                    is.setDurability(fr.getResult().getDurability());
                                    item.setItemStack(is);
                                    // Stops at the first matching recipe for this item; the entity
                                    // loop goes on to the next drop.
                                    break;
                                }
                            }
                        }
                    }

            }
        }, 1L);
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.PICK);
    }
}
