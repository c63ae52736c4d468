/*
 * Routes Bukkit events to enchantments by the interface each one implements. Each handler reads
 * the enchantments off the item in question through CustomEnchants.getEnchants and calls the hook,
 * passing the level where the hook takes one. The held item serves hits dealt, kills and block
 * breaks; the bow serves shots; the used item serves right clicks on blocks; each armour piece
 * serves hits a player takes. The static paralyzing map carries a level, keyed by entity, into
 * onDamage.
 */
package me.QuadaRix.CustomEnchants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.QuadaRix.Enchantments.CustomEnchantment;
import me.QuadaRix.Enchantments.Interfaces.BlockBreakEnchantment;
import me.QuadaRix.Enchantments.Interfaces.ExpEnchantment;
import me.QuadaRix.Enchantments.Interfaces.HitEnchantment;
import me.QuadaRix.Enchantments.Interfaces.HoeEnchantment;
import me.QuadaRix.Enchantments.Interfaces.KillEnchantment;
import me.QuadaRix.Enchantments.Interfaces.KillPlayerEnchantment;
import me.QuadaRix.Enchantments.Interfaces.PlayerHurtEnchantment;
import me.QuadaRix.Enchantments.Interfaces.ShootEnchantment;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class MainListener implements Listener {
    // Arrows shot from a Paralyze bow, with its level
    public static Map<Entity, Integer> paralyzing = new HashMap<Entity, Integer>();

    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        List<CustomEnchantment> valid = CustomEnchantment.getValidEnchantments(e.getItem());
        // Returning here also keeps nextInt from a bound of 0, which throws.
        if (valid.isEmpty())
            return;
        Random random = new Random();
        CustomEnchantment ce = valid.get(random.nextInt(valid.size()));
        // nextInt gives 0 to max-1, so a max of 3 yields level 1, 2 or 3; getMaxLevel must be
        // positive.
        ce.add(e.getItem(), 1 + random.nextInt(ce.getMaxLevel()));
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Attacker hooks, then victim armour, then the paralyzing entry all act on this one event,
        // each seeing changes made before it.
        if (e.getDamager() instanceof Player) {
            Player p = (Player) e.getDamager();
            for (Map.Entry<CustomEnchantment, Integer> entry : CustomEnchants.getEnchants(p.getItemInHand(), p)
                    .entrySet())
                if (entry.getKey() instanceof HitEnchantment)
                    ((HitEnchantment) entry.getKey()).onHit(e, entry.getValue());
        }
        if (e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            // Every armour piece is read, so an enchantment on two pieces fires twice.
            for (ItemStack is : p.getInventory().getArmorContents())
                for (CustomEnchantment ce : CustomEnchants.getEnchants(is, p).keySet())
                    if (ce instanceof PlayerHurtEnchantment)
                        ((PlayerHurtEnchantment) ce).onHit(e);
        }
        // The entry is consumed whatever the target is. Level 2 gives 40 ticks of Slowness at
        // amplifier 10; unforced, it leaves a Slowness the target already has.
        Integer level = paralyzing.remove(e.getDamager());
        if (level != null && e.getEntity() instanceof LivingEntity)
            ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20 * level, 10));
    }

    @EventHandler
    public void onDeath(EntityDeathEvent e) {
        Player killer = e.getEntity().getKiller();
        if (killer == null)
            return;
        for (Map.Entry<CustomEnchantment, Integer> entry : CustomEnchants.getEnchants(killer.getItemInHand(), killer)
                .entrySet()) {
            if (entry.getKey() instanceof KillEnchantment)
                ((KillEnchantment) entry.getKey()).onKill(e, entry.getValue());
            // Checked apart from the line above, so an enchantment that is both runs twice on a
            // player kill.
            if (entry.getKey() instanceof KillPlayerEnchantment && e instanceof PlayerDeathEvent)
                ((KillPlayerEnchantment) entry.getKey()).onPlayerKill((PlayerDeathEvent) e, entry.getValue());
        }
    }

    @EventHandler
    public void onShoot(EntityShootBowEvent e) {
        // The shooter may be any living entity, so no player is passed.
        for (Map.Entry<CustomEnchantment, Integer> entry : CustomEnchants.getEnchants(e.getBow(), null).entrySet())
            if (entry.getKey() instanceof ShootEnchantment)
                ((ShootEnchantment) entry.getKey()).onShoot(e, entry.getValue());
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // With an empty hand e.getItem() is null, and getEnchants returns an empty map.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
            return;
        for (Map.Entry<CustomEnchantment, Integer> entry : CustomEnchants.getEnchants(e.getItem(), e.getPlayer())
                .entrySet())
            if (entry.getKey() instanceof HoeEnchantment)
                ((HoeEnchantment) entry.getKey()).onHoe(e, entry.getValue());
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        for (CustomEnchantment ce : CustomEnchants.getEnchants(e.getPlayer().getItemInHand(), e.getPlayer()).keySet())
            if (ce instanceof BlockBreakEnchantment)
                ((BlockBreakEnchantment) ce).onBreak(e);
    }

    @EventHandler
    public void onExp(PlayerExpChangeEvent e) {
        // Every ExpEnchantment in the list hears every change, whatever the player holds.
        for (CustomEnchantment ce : CustomEnchants.getEnchantList())
            if (ce instanceof ExpEnchantment)
                ((ExpEnchantment) ce).onGet(e);
    }
}
