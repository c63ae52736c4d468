// Stand-in for Bukkit 1.8.8.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class PlayerInventory implements Iterable<ItemStack> {
    private final ItemStack[] slots = new ItemStack[36];
    private ItemStack[] armor = new ItemStack[4];

    @Override
    public Iterator<ItemStack> iterator() { return Arrays.asList(slots).iterator(); }
    public ItemStack[] getArmorContents() { return armor.clone(); }

    // Boots, leggings, chestplate, helmet.
    public void setArmorContents(ItemStack[] items) { armor = items.clone(); }

    public int first(Material material) {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null && slots[i].getType() == material)
                return i;
        return -1;
    }

    public ItemStack getItem(int index) { return slots[index]; }
    public void setItem(int index, ItemStack item) { slots[index] = item; }
}
