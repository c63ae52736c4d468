/*
 * Starts the plug-in: onEnable fills the static plugin, dataFolder and mainConfig fields, opens
 * the enchantment registry to add a Glow with id 70, builds the list of fourteen enchantments,
 * registers MainListener and schedules the armour potion task. Items carry these enchantments only
 * as lore lines. getEnchants turns those lines into a map from enchantment to level for the
 * listener and the task. For any item with lore, getEnchants needs onEnable to have run first,
 * since the list is null before then.
 */
package me.QuadaRix.CustomEnchants;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.QuadaRix.Enchantments.Battlecry;
import me.QuadaRix.Enchantments.Corruption;
import me.QuadaRix.Enchantments.Crushing;
import me.QuadaRix.Enchantments.CustomEnchantment;
import me.QuadaRix.Enchantments.Execute;
import me.QuadaRix.Enchantments.Glowing;
import me.QuadaRix.Enchantments.Mending;
import me.QuadaRix.Enchantments.Paralyze;
import me.QuadaRix.Enchantments.Platemail;
import me.QuadaRix.Enchantments.Plow;
import me.QuadaRix.Enchantments.Plunder;
import me.QuadaRix.Enchantments.Purge;
import me.QuadaRix.Enchantments.Reborn;
import me.QuadaRix.Enchantments.Smelt;
import me.QuadaRix.Enchantments.Volley;
import me.QuadaRix.Enchantments.Interfaces.PotionEnchantment;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CustomEnchants extends JavaPlugin {
    public static CustomEnchants plugin;
    public static File dataFolder;
    public static SuperYaml mainConfig;
    /**
     * Fixed-size, from Arrays.asList, so adding or removing throws.
     */
    private static List<CustomEnchantment> enchantList;

    @Override
    public void onEnable() {
        plugin = this;
        dataFolder = getDataFolder();
        // Without config.yml the configuration stays empty and no file is made.
        mainConfig = new SuperYaml(dataFolder + "/config.yml");
        // A 1.8 server takes no new enchantments from plug-ins unless opened
        try {
            Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
            acceptingNew.setAccessible(true);
            acceptingNew.set(null, true);
            Enchantment.registerEnchantment(new Glow(70));
        } catch (IllegalArgumentException e) {
            // Registered before this reload
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field makes onEnable fail.
            throw new IllegalStateException(e);
        }
        enchantList = Arrays.asList(new Battlecry(), new Corruption(), new Crushing(), new Execute(), new Glowing(),
                new Mending(), new Paralyze(), new Platemail(), new Plow(), new Plunder(), new Purge(), new Reborn(),
                new Smelt(), new Volley());
        Bukkit.getPluginManager().registerEvents(new MainListener(), this);
        // Worn armour's effects each second, for 12 s: Night Vision flickers in its last 10
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // Runs every 20 ticks on the main thread, the first time after 20.
                for (Player p : Bukkit.getOnlinePlayers())
                    for (ItemStack is : p.getInventory().getArmorContents())
                        for (CustomEnchantment ce : getEnchants(is, p).keySet())
                            if (ce instanceof PotionEnchantment && ce.isEnabled()) {
                                Map.Entry<PotionEffectType, Integer> type = ((PotionEnchantment) ce).getType();
                                // Forcing replaces the player's effect of that type, so each run
                                // restarts the 240 ticks; the entry's value is the amplifier.
                                p.addPotionEffect(new PotionEffect(type.getKey(), 240, type.getValue()), true);
                            }
            }
        }, 20L, 20L);
    }

    public static List<CustomEnchantment> getEnchantList() {
        return enchantList;
    }

    // Reads back the lore lines that CustomEnchantment.add writes
    public static Map<CustomEnchantment, Integer> getEnchants(ItemStack is, Player p) {
        Map<CustomEnchantment, Integer> enchants = new HashMap<CustomEnchantment, Integer>();
        // AIR is tested before getItemMeta, which gives null for AIR.
        if (is == null || is.getType() == Material.AIR || !is.getItemMeta().hasLore())
            return enchants;
        for (String line : is.getItemMeta().getLore())
            for (CustomEnchantment ce : enchantList)
                if (line.toLowerCase().startsWith(ce.getName().toLowerCase()))
                    enchants.put(ce, Roman.fromRoman(line.substring(line.lastIndexOf(' ') + 1)));
        return enchants;
    }
}
