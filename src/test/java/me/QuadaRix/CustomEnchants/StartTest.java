package me.QuadaRix.CustomEnchants;

import static me.QuadaRix.CustomEnchants.Server.enchantment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import me.QuadaRix.Enchantments.CustomEnchantment;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), "CustomEnchants/" + path).toPath()),
                StandardCharsets.UTF_8);
    }

    private void write(String path, String text) throws Exception {
        File file = new File(folder.getRoot(), "CustomEnchants/" + path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void enableWritesEachEnchantmentsFileAndMovesOldSections() throws Exception {
        write("config.yml", "Crushing:\n  enabled: false\n  max level: 5\nother: 1\n");
        Server.enable(folder.getRoot());
        assertEquals(14, new File(folder.getRoot(), "CustomEnchants/Enchantments").list().length);
        assertEquals("max level: 1\nenabled: true\n", read("Enchantments/Battlecry.yml"));
        assertEquals("other: 1\n", read("config.yml"));
        assertFalse(enchantment("crushing").isEnabled());
        assertEquals(5, enchantment("crushing").getMaxLevel());
        assertThrows(IllegalArgumentException.class, () -> Enchantment.registerEnchantment(new Glow(70)));
        CustomEnchants.plugin.onEnable();

        write("Enchantments/Battlecry.yml", "max level: 3\nenabled: false\n");
        Server.enable(folder.getRoot());
        assertFalse(enchantment("Battlecry").isEnabled());
    }

    @Test
    public void addAndGetEnchantsAgree() throws Exception {
        Server.enable(folder.getRoot());
        CustomEnchantment crushing = enchantment("crushing");
        ItemStack axe = new ItemStack(Material.IRON_AXE);
        assertTrue(crushing.canEnchant(axe));
        crushing.add(axe, 3);
        assertEquals(Collections.singletonMap(crushing, 3), CustomEnchants.getEnchants(axe, null));
        assertEquals(Arrays.asList("Crushing III"), axe.getItemMeta().getLore());
        assertTrue(axe.getEnchantments().keySet().iterator().next() instanceof Glow);
        assertFalse(crushing.canEnchant(axe));
        crushing.add(axe, 4);
        enchantment("purge").add(axe, 17);
        assertEquals(Arrays.asList("Crushing IV", "Purge XVII"), axe.getItemMeta().getLore());
        assertEquals(17, (int) CustomEnchants.getEnchants(axe, null).get(enchantment("purge")));

        ItemStack book = new ItemStack(Material.BOOK);
        assertTrue(crushing.canEnchant(book));
        crushing.add(book, 1);
        assertEquals(Material.ENCHANTED_BOOK, book.getType());
        assertFalse(crushing.canEnchant(new ItemStack(Material.DIAMOND_SWORD)));

        ItemStack bow = new ItemStack(Material.BOW);
        assertTrue(enchantment("Volley").canEnchant(bow));
        ItemMeta meta = bow.getItemMeta();
        meta.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
        bow.setItemMeta(meta);
        assertFalse(enchantment("Volley").canEnchant(bow));

        assertTrue(CustomEnchants.getEnchants(null, null).isEmpty());
        assertTrue(CustomEnchants.getEnchants(new ItemStack(Material.AIR), null).isEmpty());
        assertTrue(CustomEnchants.getEnchants(new ItemStack(Material.IRON_AXE), null).isEmpty());
    }
}
