/*
 * Sorts every Material into item kinds by how its enum name ends; each constant fills its list
 * once, when the enum first loads.
 */
package me.QuadaRix.CustomEnchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public enum ItemType {
    AXE("_AXE"), SWORD("_SWORD"), BOW("BOW"), HOE("_HOE"), PICK("_PICKAXE"), HELMET("_HELMET"),
    CHESTPLATE("_CHESTPLATE");

    public final List<Material> materials = new ArrayList<Material>();

    // The materials whose names end so, such as IRON_AXE
    ItemType(String suffix) {
        for (Material material : Material.values())
            if (material.name().endsWith(suffix))
                materials.add(material);
    }
}
