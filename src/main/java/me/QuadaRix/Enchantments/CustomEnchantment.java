/*
 * Base type for the enchantments here: each instance loads its settings from a per-enchantment
 * YAML file when constructed, and the shared methods decide whether an item may take the
 * enchantment and write it onto an item as a glow plus a lore line. Subclasses narrow validTypes,
 * getConflicting or getName. Because reload runs from this constructor, before subclass fields are
 * initialized, getName must not depend on subclass fields. isEnabled and getMaxLevel read the
 * loaded yml, so reload has to have run before either is called.
 */
package me.QuadaRix.Enchantments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.QuadaRix.CustomEnchants.CustomEnchants;
import me.QuadaRix.CustomEnchants.Glow;
import me.QuadaRix.CustomEnchants.ItemType;
import me.QuadaRix.CustomEnchants.Roman;
import me.QuadaRix.CustomEnchants.SuperYaml;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomEnchantment {

    public CustomEnchantment() {
        reload();
    }

    public SuperYaml yml;

    public String getName() {
        return getClass().getSimpleName();
    }


    public List<ItemType> validTypes() {
        return Arrays.asList(ItemType.values());
    }

    public boolean canEnchant(ItemStack is) {
        // Rejects null items and materials outside validTypes; books of either kind always pass
        // the material check.
        if (is == null || !isRightMat(is.getType()))
            return false;
        // Any vanilla enchantment whose name is listed as conflicting blocks this one.
        for (Map.Entry<Enchantment, Integer> entry : is.getEnchantments().entrySet()) {
            if (getConflicting().contains(entry.getKey().getName()))
                return false;
        }
        // Existing custom enchantments also block it if they conflict or share this name, so this
        // check does not let the same enchantment onto an item twice.
        for (CustomEnchantment ce : CustomEnchants.getEnchants(is, null).keySet())
            if (getConflicting().contains(ce.getName()) || ce.getName().equals(getName()))
                return false;
        return true;
    }

    public boolean isRightMat(Material type) {
        // The else belongs to this if: books and enchanted books return true outright, while other
        // materials must appear in the materials of one of the valid ItemTypes.
        if (type != Material.BOOK && type != Material.ENCHANTED_BOOK)
            for (ItemType it : this.validTypes()) {
                if (it.materials.contains(type))
                    return true;
            }
        else
            return true;
        return false;
    }

    public List<String> getConflicting() {
        return new ArrayList<String>();
    }

    public int getMaxLevel() {
        return yml.getInt("max level");
    }

    public static List<CustomEnchantment> getValidEnchantments(ItemStack is) {
        ArrayList<CustomEnchantment> list = new ArrayList<CustomEnchantment>();
        for (CustomEnchantment ce : CustomEnchants.getEnchantList()) {
            if (ce.isEnabled() && ce.canEnchant(is))
                list.add(ce);
        }
        return list;
    }

    public boolean isEnabled() {
        return yml.getBoolean("enabled");
    }

    public void add(ItemStack is, int level) {
        // Levels below 1 are raised to 1 rather than rejected.
        if (level < 1)
            level = 1;
        if (is == null || is.getItemMeta() == null)
            return;
        // A plain book turns into an enchanted book before the meta is read, so the meta edited
        // below belongs to the new type.
        if (is.getType() == Material.BOOK)
            is.setType(Material.ENCHANTED_BOOK);
        ItemMeta im = is.getItemMeta();
        im.addEnchant(new Glow(70), 1, false);
        ArrayList<String> lore;
        if (im.hasLore())
            lore = new ArrayList<String>(im.getLore());
        else
            lore = new ArrayList<String>();
        boolean add = true;
        // For example, a name of crushing becomes Crushing followed by Roman.toRoman(level).
        String line = WordUtils.capitalizeFully(getName()) + " " + Roman.toRoman(level);
        // Every lore line that starts with the name, ignoring case, is overwritten with the new
        // line, so applying the enchantment again changes the level instead of adding a duplicate;
        // the line is appended only when none matches.
        for (int i = 0; i < lore.size(); i++) {
            if (lore.get(i).toLowerCase().startsWith(this.getName().toLowerCase())) {
                add = false;
                lore.set(i, line);
            }
        }
        if (add)
            lore.add(line);
        im.setLore(lore);
        is.setItemMeta(im);
    }

    public boolean conflictsWith(CustomEnchantment key) {
        return getConflicting().contains(key.getName());
    }

    public void reload() {
        // The base class itself has no config file and is skipped.
        if (getName().equalsIgnoreCase("CustomEnchantment"))
            return;
        // Each enchantment keeps its settings in Enchantments/<name>.yml under the plugin data
        // folder.
        yml = new SuperYaml(CustomEnchants.dataFolder + "/Enchantments/" + getName() + ".yml");
        ConfigurationSection section = CustomEnchants.mainConfig.getConfigurationSection("");
        // Moves settings from the main config into the per-enchantment file: every top-level
        // section whose key matches this name has its keys copied over and is then deleted from
        // the main config, and both files are saved.
        for (String enchName : section.getKeys(false))
            if (matches(enchName)) {
                for (String s : CustomEnchants.mainConfig.getConfigurationSection(enchName).getKeys(false)) {
                    yml.set(s, CustomEnchants.mainConfig.get(enchName + "." + s));
                }
                CustomEnchants.mainConfig.set(enchName, null);
                CustomEnchants.mainConfig.save();
                yml.save();
            }
        // Fills defaults only for missing keys, so values set by hand or moved in above are kept:
        // max level defaults to 1 and enabled to true.
        if (yml.get("max level") == null) {
            yml.set("max level", 1);
            yml.save();
        }
        if (yml.get("enabled") == null) {
            yml.set("enabled", true);
            yml.save();
        }
    }

    public boolean matches(String name) {
        // Spaces and underscores are dropped and case is ignored, so a key like Battle_Cry matches
        // Battlecry.
        return getName().replace(" ", "").replace("_", "").equalsIgnoreCase(name.replace(" ", "").replace("_", ""));
    }
}
