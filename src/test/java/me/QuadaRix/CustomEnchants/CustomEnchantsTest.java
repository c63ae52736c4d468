/*
 * Tests the plug-in through events: each test enables it in a new temporary folder, fires events
 * through the plug-in manager and checks the resulting items, damage, exp, potion effects, blocks
 * and files. Helpers find enchantments in the plug-in's list, build enchanted items, put them in
 * hand or armour and print effects in a fixed order. Effects that rely on scheduled tasks are
 * reached by ticking the scheduler.
 */
package me.QuadaRix.CustomEnchants;

import static org.bukkit.Material.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import me.QuadaRix.Enchantments.CustomEnchantment;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CustomEnchantsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Entities join this world as they are built, so the player and zombie are entities 0 and 1.
     */
    private final World world = new World();
    private Player player;
    private LivingEntity zombie;

    @Before
    public void start() throws Exception {
        JavaPlugin.enable(folder.getRoot());
        player = new Player(new Location(world, 0, 64, 0));
        zombie = new LivingEntity(new Location(world, 2, 64, 0));
    }

    /**
     * First enchantment whose matches() accepts the name, given here in lower or capitalised form;
     * null when none does.
     */
    private static CustomEnchantment enchantment(String name) {
        for (CustomEnchantment ce : CustomEnchants.getEnchantList())
            if (ce.matches(name))
                return ce;
        return null;
    }

    /**
     * For Crushing 3 this writes the lore Crushing III and adds a Glow enchantment, as the tests
     * check.
     */
    private static ItemStack item(Material type, String enchantment, int level) {
        ItemStack is = new ItemStack(type);
        enchantment(enchantment).add(is, level);
        return is;
    }

    /**
     * Slot 0 is what getItemInHand returns in these tests, so each call replaces the previously
     * held item.
     */
    private ItemStack hold(Material type, String enchantment, int level) {
        player.getInventory().setItem(0, item(type, enchantment, level));
        return player.getItemInHand();
    }

    private static ItemStack enchanted(Material type) {
        ItemStack is = new ItemStack(type);
        call(new EnchantItemEvent(is));
        return is;
    }

    private static void call(Event e) {
        Bukkit.getPluginManager().callEvent(e);
    }

    private static double hit(Entity damager, Entity entity, double damage) {
        EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(damager, entity, damage);
        call(e);
        return e.getDamage();
    }

    // Effect types and amplifiers, such as {SLOW=2}
    private static String effects(LivingEntity entity) {
        // A TreeMap gives a fixed key order so whole strings can be compared; a repeated type
        // keeps only the later amplifier.
        Map<PotionEffectType, Integer> effects = new TreeMap<>();
        for (PotionEffect pe : entity.getActivePotionEffects())
            effects.put(pe.getType(), pe.getAmplifier());
        return effects.toString();
    }

    private void wear(ItemStack chestplate, ItemStack helmet) {
        // Armour order is boots, leggings, chestplate, helmet; null leaves a slot empty.
        player.getInventory().setArmorContents(new ItemStack[] {null, null, chestplate, helmet});
    }

    private Path file(String path) {
        return folder.getRoot().toPath().resolve("CustomEnchants/" + path);
    }

    @Test
    public void startWritesEachFileAndMovesOldSections() throws Exception {
        assertEquals(14, file("Enchantments").toFile().list().length);
        assertEquals("max level: 1\nenabled: true\n", new String(Files.readAllBytes(file("Enchantments/crushing.yml"))));
        assertThrows(IllegalArgumentException.class, () -> Enchantment.registerEnchantment(new Glow(70)));
        CustomEnchants.plugin.onEnable();
        // Old-style settings, a Crushing section in config.yml and a Battlecry file, are read on
        // the next enable.
        Files.write(file("config.yml"), "Crushing:\n  enabled: false\n  max level: 5\nother: 1\n".getBytes());
        Files.write(file("Enchantments/Battlecry.yml"), "enabled: false\n".getBytes());
        JavaPlugin.enable(folder.getRoot());
        // That enable moves the Crushing section out, leaving only other keys, and its max level 5
        // replaces the default 1.
        assertEquals("other: 1\n", new String(Files.readAllBytes(file("config.yml"))));
        assertFalse(enchantment("crushing").isEnabled() || enchantment("Battlecry").isEnabled());
        assertEquals(5, enchantment("crushing").getMaxLevel());
    }

    @Test
    public void addAndGetEnchantsAgree() {
        ItemStack axe = item(IRON_AXE, "crushing", 3);
        // getEnchants maps each custom enchantment to its level; every call here passes null as
        // the second argument.
        assertEquals(Collections.singletonMap(enchantment("crushing"), 3), CustomEnchants.getEnchants(axe, null));
        assertEquals("[Crushing III]", axe.getItemMeta().getLore().toString());
        assertTrue(axe.getEnchantments().keySet().iterator().next() instanceof Glow);
        // canEnchant refuses an axe already holding Crushing, yet add still replaces its level,
        // III becoming IV, and 17 is written XVII.
        assertFalse(enchantment("crushing").canEnchant(axe));
        enchantment("crushing").add(axe, 4);
        enchantment("purge").add(axe, 17);
        assertEquals("[Crushing IV, Purge XVII]", axe.getItemMeta().getLore().toString());
        assertEquals(17, (int) CustomEnchants.getEnchants(axe, null).get(enchantment("purge")));

        ItemStack bow = new ItemStack(BOW);
        assertTrue(enchantment("Volley").canEnchant(bow));
        ItemMeta meta = bow.getItemMeta();
        meta.addEnchant(Enchantment.ARROW_INFINITE, 1, false);
        bow.setItemMeta(meta);
        assertFalse(enchantment("Volley").canEnchant(bow));
        // Null, air and a bow with only a vanilla enchantment all give an empty map.
        assertTrue(CustomEnchants.getEnchants(null, null).isEmpty());
        assertTrue(CustomEnchants.getEnchants(new ItemStack(AIR), null).isEmpty());
        assertTrue(CustomEnchants.getEnchants(bow, null).isEmpty());
    }

    @Test
    public void enchantingTableAddsOneFittingEnchantment() {
        ItemStack sword = new ItemStack(DIAMOND_SWORD);
        // Each table event adds one custom enchantment, so two calls give two different ones, each
        // fitting swords.
        call(new EnchantItemEvent(sword));
        call(new EnchantItemEvent(sword));
        assertEquals(2, CustomEnchants.getEnchants(sword, null).size());
        for (CustomEnchantment ce : CustomEnchants.getEnchants(sword, null).keySet())
            assertTrue(ce.validTypes().contains(ItemType.SWORD));
        assertEquals(ENCHANTED_BOOK, enchanted(BOOK).getType());
        assertFalse(enchanted(DIRT).getItemMeta().hasLore());

        for (String name : Arrays.asList("mending", "Plunder", "purge", "Reborn"))
            enchantment(name).yml.set("enabled", false);
        enchantment("Execute").yml.set("max level", 3);
        for (int i = 0; i < 30; i++)
            assertTrue(enchanted(IRON_SWORD).getItemMeta().getLore().get(0).matches("Execute I{1,3}"));
    }

    @Test
    public void hitsChangeDamageAndEffects() {
        hold(IRON_AXE, "crushing", 5);
        // Crushing 5 doubles 6 damage to 12.
        assertEquals(12, hit(player, zombie, 6), 0);
        hold(IRON_SWORD, "Execute", 4);
        // Execute leaves 6 alone while the player stands and doubles it to 12 once the player
        // sneaks.
        assertEquals(6, hit(player, zombie, 6), 0);
        player.setSneaking(true);
        assertEquals(12, hit(player, zombie, 6), 0);

        // After Corruption, a hand-added SPEED and a Purge hit, the zombie holds only WEAKNESS 0.
        hold(IRON_AXE, "Corruption", 17);
        hit(player, zombie, 1);
        zombie.addPotionEffect(new PotionEffect(SPEED, 100, 0));
        hold(IRON_AXE, "purge", 17);
        hit(player, zombie, 1);
        assertEquals("{WEAKNESS=0}", effects(zombie));
        // Battlecry then leaves the player with only SPEED 0 of these two.
        player.addPotionEffect(new PotionEffect(WEAKNESS, 100, 0));
        player.addPotionEffect(new PotionEffect(SPEED, 100, 0));
        hold(IRON_AXE, "Battlecry", 14);
        hit(player, zombie, 1);
        assertEquals("{SPEED=0}", effects(player));

        // Platemail on the chestplate cuts the zombie's 10 damage to 8.
        wear(item(IRON_CHESTPLATE, "Platemail", 1), null);
        assertEquals(8, hit(zombie, player, 10), 0);
    }

    @Test
    public void killsGiveExpAndEffects() {
        hold(IRON_SWORD, "Plunder", 1);
        zombie.setKiller(player);
        EntityDeathEvent death = new EntityDeathEvent(zombie, 100);
        call(death);
        // Plunder 1 raises 100 dropped exp to 145.
        assertEquals(145, death.getDroppedExp());
        hold(IRON_SWORD, "Reborn", 1);
        Player victim = new Player(zombie.getLocation());
        victim.setKiller(player);
        // Killing a player with Reborn held gives REGENERATION and ABSORPTION, both at 0.
        call(new PlayerDeathEvent(victim, 0));
        assertEquals("{REGENERATION=0, ABSORPTION=0}", effects(player));
    }

    @Test
    public void wornArmourGivesItsEffects() {
        wear(item(IRON_CHESTPLATE, "Platemail", 1), item(IRON_HELMET, "Glowing", 1));
        Player holder = new Player(zombie.getLocation());
        holder.getInventory().setItem(0, item(IRON_HELMET, "Glowing", 1));
        // Twenty ticks must let worn armour apply its effects; a helmet that is merely carried, as
        // the holder's is, gives none.
        Bukkit.getScheduler().tick(20);
        assertEquals("{SLOW=2, NIGHT_VISION=0}", effects(player));
        assertEquals("{}", effects(holder));
    }

    @Test
    public void disabledEnchantmentsDoNothing() {
        // Changes to yml at run time count: the disabled Glowing helmet gives nothing after twenty
        // ticks.
        enchantment("Glowing").yml.set("enabled", false);
        wear(null, item(IRON_HELMET, "Glowing", 1));
        Bukkit.getScheduler().tick(20);
        assertEquals("{}", effects(player));
    }

    // The arrow that a bow with this enchantment shoots
    private Arrow shoot(LivingEntity shooter, String enchantment, int level) {
        // Starts at the shooter's eyes along +z; spawnArrow scales the direction to length 2.
        Arrow arrow = world.spawnArrow(shooter.getEyeLocation(), new Vector(0, 0, 1), 2, 0);
        call(new EntityShootBowEvent(shooter, item(BOW, enchantment, level), arrow));
        return arrow;
    }

    private int arrowsShotBy(ProjectileSource shooter) {
        int arrows = 0;
        for (Entity en : world.getEntities())
            if (en instanceof Arrow && ((Arrow) en).getShooter() == shooter)
                arrows++;
        return arrows;
    }

    @Test
    public void volleyLoosesArrowsFromTheEyes() {
        ItemStack arrows = new ItemStack(ARROW);
        arrows.setAmount(5);
        player.getInventory().setItem(1, arrows);
        assertFalse(world.getEntities().contains(shoot(player, "Volley", 1)));
        // With five arrows in slot 1, Volley 1 leaves six player arrows in the world and none in
        // the inventory.
        assertEquals(6, arrowsShotBy(player));
        // Entity 2 is the first new arrow: 65.62 high for a player at y 64, moving at speed 2.
        assertEquals(65.62, world.getEntities().get(2).getLocation().getY(), 1e-9);
        assertEquals(2, world.getEntities().get(2).getVelocity().length(), 1e-9);
        assertEquals(-1, player.getInventory().first(ARROW));
        // Volley 2 from the zombie gives 10 arrows.
        shoot(zombie, "Volley", 2);
        assertEquals(10, arrowsShotBy(zombie));
    }

    @Test
    public void paralyzeArrowsSlowWhatTheyHit() {
        // Shot first, the Paralyze arrow hits only after a plain arrow that must leave no effect.
        Arrow arrow = shoot(player, "Paralyze", 2);
        hit(shoot(player, "Plow", 1), zombie, 1); // a plain arrow
        assertEquals("{}", effects(zombie));
        // Its hit slows the zombie and must leave MainListener.paralyzing empty.
        hit(arrow, zombie, 1);
        assertTrue(effects(zombie).startsWith("{SLOW="));
        assertTrue(MainListener.paralyzing.isEmpty());
    }

    @Test
    public void plowTillsTheThreeByThree() {
        // Dirt 5x5 around the clicked block at y 63, with grass at (1, 1), mycelium west and stone
        // south.
        Block clicked = world.getBlockAt(0, 63, 0);
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                clicked.getRelative(x, 0, z).setType(x == 1 && z == 1 ? GRASS : DIRT);
        clicked.getRelative(-1, 0, 0).setType(MYCEL);
        clicked.getRelative(0, 0, 1).setType(STONE);
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, item(IRON_HOE, "Plow", 1), clicked));
        int soil = 0;
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                if (clicked.getRelative(x, 0, z).getType() == SOIL)
                    soil++;
        // Eight soil: the 3x3 except the stone, grass and mycelium included, with the outer ring
        // untouched.
        assertEquals(8, soil);
        assertEquals(STONE, clicked.getRelative(0, 0, 1).getType());
    }

    @Test
    public void smeltTurnsTheDroppedOreToIngots() {
        hold(IRON_PICKAXE, "smelt", 1);
        // The ore drop appears after the break, beside the block, and one tick later is an ingot.
        call(new BlockBreakEvent(world.getBlockAt(5, 63, 5), player));
        Item drop = new Item(new Location(world, 5.5, 63.2, 5.5), new ItemStack(IRON_ORE));
        Bukkit.getScheduler().tick(1);
        assertEquals(IRON_INGOT, drop.getItemStack().getType());
    }

    @Test
    public void mendingRepairsWithExp() {
        ItemStack sword = hold(IRON_SWORD, "mending", 1);
        sword.setDurability((short) 10);
        PlayerExpChangeEvent e = new PlayerExpChangeEvent(player, 3);
        call(e);
        // 3 exp repairs 6 durability, 10 down to 4, and is used up.
        assertEquals(4, sword.getDurability());
        assertEquals(0, e.getAmount());
        sword.setDurability((short) 0);
        call(e = new PlayerExpChangeEvent(player, 3));
        // An undamaged sword leaves the 3 exp.
        assertEquals(3, e.getAmount());
    }
}
