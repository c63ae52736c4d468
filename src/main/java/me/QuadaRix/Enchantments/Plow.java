/*
 * Hoe enchantment that, when enabled, turns dirt, grass and mycelium around the clicked block into
 * farmland, in a square whose size grows with level.
 */
package me.QuadaRix.Enchantments;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.Enchantments.Interfaces.HoeEnchantment;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerInteractEvent;

public class Plow extends CustomEnchantment implements HoeEnchantment {
    private final int defaultMaxLevel = 5;

    @Override
    public void onHoe(PlayerInteractEvent e, int level) {
        if (!isEnabled())
            return;
        Set<Block> blocks = new HashSet<Block>();
        // Offsets run from 0 to level on each axis and are mirrored into all four quadrants, and
        // the set drops the repeats along the axes. Level 1 covers a 3 × 3 square (9 blocks) and
        // level n a square of side 2n + 1, all at the height of the clicked block.
        for (int x = 0; x < level + 1; x++)
            for (int z = 0; z < level + 1; z++) {
                blocks.add(e.getClickedBlock().getRelative(x, 0, z));
                blocks.add(e.getClickedBlock().getRelative(-x, 0, z));
                blocks.add(e.getClickedBlock().getRelative(-x, 0, -z));
                blocks.add(e.getClickedBlock().getRelative(x, 0, -z));
            }
        // Other block types in the square are left as they are.
        for (Block b : blocks)
            if (b.getType() == Material.DIRT || b.getType() == Material.GRASS || b.getType() == Material.MYCEL)
                b.setType(Material.SOIL);
    }

    @Override
    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.HOE);
    }


}
