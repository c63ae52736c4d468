package me.QuadaRix.CustomEnchants;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public enum ItemType {
    AXE(Material.WOOD_AXE, Material.STONE_AXE, Material.IRON_AXE, Material.GOLD_AXE, Material.DIAMOND_AXE),
    SWORD(Material.WOOD_SWORD, Material.STONE_SWORD, Material.IRON_SWORD, Material.GOLD_SWORD, Material.DIAMOND_SWORD),
    BOW(Material.BOW),
    HOE(Material.WOOD_HOE, Material.STONE_HOE, Material.IRON_HOE, Material.GOLD_HOE, Material.DIAMOND_HOE),
    PICK(Material.WOOD_PICKAXE, Material.STONE_PICKAXE, Material.IRON_PICKAXE, Material.GOLD_PICKAXE,
            Material.DIAMOND_PICKAXE),
    HELMET(Material.LEATHER_HELMET, Material.CHAINMAIL_HELMET, Material.IRON_HELMET, Material.GOLD_HELMET,
            Material.DIAMOND_HELMET),
    CHESTPLATE(Material.LEATHER_CHESTPLATE, Material.CHAINMAIL_CHESTPLATE, Material.IRON_CHESTPLATE,
            Material.GOLD_CHESTPLATE, Material.DIAMOND_CHESTPLATE);

    public final List<Material> materials;

    ItemType(Material... materials) {
        this.materials = Arrays.asList(materials);
    }
}
