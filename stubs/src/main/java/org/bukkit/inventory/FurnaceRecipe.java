// Stand-in for Bukkit 1.8.8.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
    private final ItemStack result;
    private final Material source;

    public FurnaceRecipe(ItemStack result, Material source) {
        this.result = result;
        this.source = source;
    }

    public ItemStack getInput() { return new ItemStack(source); }
    public ItemStack getResult() { return result; }
}
