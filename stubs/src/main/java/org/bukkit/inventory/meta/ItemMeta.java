// Stand-in for Bukkit 1.8.8.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private Map<Enchantment, Integer> enchants = new HashMap<>();
    private List<String> lore;

    public Map<Enchantment, Integer> getEnchants() { return new HashMap<>(enchants); }

    // Refuses a level out of the enchantment's range, unless told to ignore it.
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        if (!ignoreLevelRestriction && (level < ench.getStartLevel() || level > ench.getMaxLevel()))
            return false;
        enchants.put(ench, level);
        return true;
    }

    public boolean hasLore() { return lore != null && !lore.isEmpty(); }
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.enchants = getEnchants();
        copy.setLore(lore);
        return copy;
    }
}
