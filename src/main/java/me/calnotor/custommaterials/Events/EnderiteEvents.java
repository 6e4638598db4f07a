/*
 * Gives custom Enderite gear its effects by listening to Bukkit events. Each handler first checks
 * an armour slot or the main-hand item by comparing its display name, case-insensitively, with a
 * yellow "Enderite …" name. It then cancels the event or spawns particles, sounds, blocks or
 * items. The chestplate handlers share static state: sneaking places end stone at the player's
 * feet and records its location in UnbreakableBlocks and the player in SneakingPlayers. The
 * unsneak branch and the break handler read these lists. StartParticles runs a repeating timer
 * that handles the boots.
 */
package me.calnotor.custommaterials.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import me.calnotor.custommaterials.Main;
import me.calnotor.custommaterials.items.Enderite.Ingot;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class EnderiteEvents implements Listener {
    /**
     * Used as the owning plugin for hidePlayer/showPlayer and for scheduling the particle timer.
     */
    public Main plugin;
    public EnderiteEvents(Main plugin)
    {
        this.plugin = plugin;
    }

    /**
     * These lists are static, so every instance of this listener shares them; entries are added
     * when a chestplate wearer starts sneaking and removed when they stop.
     */
    public static List<UUID> SneakingPlayers = new ArrayList<>();
    public static List<Location> UnbreakableBlocks = new ArrayList<>();
    /**
     * Filled lazily by the first block break, so it stays empty until then.
     */
    public static List<Material> BannedBlocks = new ArrayList<>();

    @EventHandler
    public void onDamage(EntityDamageEvent event)
    {
        // Only suffocation damage is cancelled, and only for players wearing the Enderite Helmet,
        // so they can stand inside blocks unharmed.
        if(event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION))
        if(event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            // The null check covers an empty helmet slot; the item meta of a worn helmet is
            // assumed to be present.
            if(player.getInventory().getHelmet() != null)
            if (player.getInventory().getHelmet().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Helmet")) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onShift(PlayerToggleSneakEvent event)
    {
        Player player = event.getPlayer();
        // When sneaking starts, both conditions require a chestplate named Enderite Chestplate.
        // When sneaking stops, both are true at once, so the release branch runs whatever is worn.
        if(!event.isSneaking() || player.getInventory().getChestplate() != null)
        if(!event.isSneaking() || player.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Chestplate")) {

            if (event.isSneaking()) {

                // Only acts when the block at the feet is air, so existing blocks are never
                // overwritten; otherwise the player is not recorded and the release branch later
                // does nothing.
                if(player.getLocation().getBlock().getType() == Material.AIR) {
                    player.getLocation().getBlock().setType(Material.END_STONE);
                    // Recording the block location makes onBlockBreak refuse to break this end
                    // stone.
                    UnbreakableBlocks.add(player.getLocation().getBlock().getLocation());
                    SneakingPlayers.add(player.getUniqueId());
                    // 99999999 ticks keeps the invisibility effectively permanent until it is
                    // removed explicitly when sneaking ends.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 99999999, 1));
                    player.getWorld().spawnParticle(Particle.CLOUD, player.getLocation(), 25, 0, 0, 0, 0.3);
                    player.removePotionEffect(PotionEffectType.LEVITATION);
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        // Hiding is keyed to this plugin, so the matching showPlayer in the
                        // release branch must pass the same plugin.
                        all.hidePlayer(plugin, player);
                        all.playSound(player.getLocation(), Sound.ENTITY_CHICKEN_EGG, 1, 1);
                    }
                }
            } else {
                // Only players recorded when the end stone was placed are restored, so a sneak
                // that placed nothing leaves nothing to undo.
                if (SneakingPlayers.contains(player.getUniqueId())) {

                    SneakingPlayers.remove(player.getUniqueId());
                    // The block is cleared and unregistered only if it is still end stone;
                    // otherwise its location stays in UnbreakableBlocks.
                    if(player.getLocation().getBlock().getType().equals(Material.END_STONE)) {
                        player.getLocation().getBlock().setType(Material.AIR);
                        player.getWorld().spawnParticle(Particle.CLOUD, player.getLocation(), 25, 0, 0, 0, 0.3);
                        UnbreakableBlocks.remove(player.getLocation().getBlock().getLocation());
                    }
                    for (Player all : Bukkit.getOnlinePlayers()) {
                        all.showPlayer(plugin, player);
                        all.playSound(player.getLocation(), Sound.ENTITY_CHICKEN_EGG, 1, 1);
                    }
                    player.removePotionEffect(PotionEffectType.INVISIBILITY);

                }
            }
        }
    }


    @EventHandler
    public void onMove(PlayerMoveEvent event)
    {
        Player player = event.getPlayer();
        if(player.getInventory().getChestplate() != null)
        if(player.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Chestplate"))
        if(player.isSneaking())
        {
            // Only position changes are blocked; a move that changes nothing but yaw or pitch
            // passes, so a sneaking wearer can still look around.
            if(event.getFrom().getX() != event.getTo().getX() || event.getFrom().getY() != event.getTo().getY() || event.getFrom().getZ() != event.getTo().getZ())
            {
                event.setCancelled(true);
                // A cancelled move returns the player to the from location, so copying the new yaw
                // and pitch onto it keeps the turn while holding the position.
                event.getFrom().setYaw(event.getTo().getYaw());
                event.getFrom().setPitch(event.getTo().getPitch());
            }
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event)
    {

        // BannedBlocks is populated here on first use, covering air variants, liquids, bedrock,
        // ores and a few other blocks the pickaxe sweep must leave alone.
        if(BannedBlocks.isEmpty())
        {
            BannedBlocks.add(Material.AIR);
            BannedBlocks.add(Material.CAVE_AIR);
            BannedBlocks.add(Material.VOID_AIR);
            BannedBlocks.add(Material.BEDROCK);
            BannedBlocks.add(Material.DIRT);
            BannedBlocks.add(Material.GRAVEL);

            BannedBlocks.add(Material.IRON_ORE);
            BannedBlocks.add(Material.GOLD_ORE);
            BannedBlocks.add(Material.LAPIS_ORE);
            BannedBlocks.add(Material.COAL_ORE);
            BannedBlocks.add(Material.EMERALD_ORE);
            BannedBlocks.add(Material.DIAMOND_ORE);

            BannedBlocks.add(Material.NETHER_QUARTZ_ORE);
            BannedBlocks.add(Material.ANCIENT_DEBRIS);
            BannedBlocks.add(Material.OBSIDIAN);
            BannedBlocks.add(Material.REDSTONE_ORE);

            BannedBlocks.add(Material.LAVA);
            BannedBlocks.add(Material.WATER);
        }

        // This protects the end stone placed by sneaking chestplate wearers, whatever tool is
        // used.
        if(UnbreakableBlocks.contains(event.getBlock().getLocation()))
        {
            event.setCancelled(true);
        }

        if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta() != null)
        if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Pickaxe"))
        {
            // Cancelling here keeps the single block that was struck if its type is banned; the
            // sweep below still runs.
            if(BannedBlocks.contains(event.getBlock().getType()))
            {
                event.setCancelled(true);
            }

            // The sweep is centred on the player, not the broken block. Offsets -5..5 on each axis
            // cover 11*11*11 = 1331 positions, and any block not in BannedBlocks or
            // UnbreakableBlocks drops its items and becomes air.
            Player player = event.getPlayer();
            Location loc = player.getLocation();
            for(int x = -5; x <= 5; x++) {
                for (int y = -5; y <= 5; y++) {
                    for (int z = -5; z <= 5; z++) {
                        // Offsets are added to the player's raw double coordinates, so the cube
                        // follows the player's position. For example, a player at x=10.7 covers x
                        // from 5.7 to 15.7, which is blocks 5 to 15.
                        Location ActualLoc = new Location(loc.getWorld(), loc.getX() + x, loc.getY() + y, loc.getZ() + z);
                        if (!BannedBlocks.contains(ActualLoc.getBlock().getType()) && !UnbreakableBlocks.contains(ActualLoc.getBlock().getLocation())){

                                // Drops are computed for the held pickaxe and the player, then
                                // scattered at the swept position before the block is set to air.
                                for (ItemStack item : ActualLoc.getBlock().getDrops(player.getInventory().getItemInMainHand(), player)) {
                                    ActualLoc.getWorld().dropItemNaturally(ActualLoc, item);
                                }
                            ActualLoc.getBlock().setType(Material.AIR);
                            ActualLoc.getWorld().spawnParticle(Particle.BLOCK_CRACK, ActualLoc, 20, 0 ,0 ,0, Bukkit.createBlockData(Material.STONE));
                        }
                    }
                }
            }
            for(Player all : Bukkit.getOnlinePlayers())
            {
                all.playSound(loc, Sound.BLOCK_STONE_BREAK, 1, 1);
            }
        }
    }


    @EventHandler()
    public void onTarget(EntityTargetEvent event)
    {
        // Endermites and endermen are stopped from targeting a player who wears the Enderite
        // Leggings; other mobs and targets are unaffected.
        if(event.getTarget() instanceof Player)
        {
            Player player  = (Player) event.getTarget();
            if(player.getInventory().getLeggings() != null)
            if(player.getInventory().getLeggings().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Leggings"))
            if(event.getEntity().getType() == EntityType.ENDERMITE || event.getEntity().getType() == EntityType.ENDERMAN)
            {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler()
    public void onInteract(PlayerInteractEvent event)
    {
        // This fires on every interaction event while the hoe is in the main hand, without
        // checking the action type.
        if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta() != null)
        if(event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Hoe"))
        {
            Player player = event.getPlayer();
            player.getWorld().spawnParticle(Particle.END_ROD, player.getLocation(), 100, 1, 1, 1);
            for(Player all : Bukkit.getOnlinePlayers())
            {
                all.playSound(player.getLocation(), Sound.ENTITY_GENERIC_EXPLODE, 1, 1);
            }
            // Every other entity within 10 blocks on each axis is flung. Horizontal speed is half
            // its offset from the player, so an entity 4 blocks east gets x = 2.
            for(Entity entity : player.getLocation().getNearbyEntities(10, 10, 10))
            {
                if(entity != player) {
                    Vector vec = new Vector();
                    int min = 3;
                    int max = 5;
                    Random random = new Random();
                    // nextInt(3) + 3 gives 3, 4 or 5, so the upward speed is 0.9, 1.2 or 1.5.
                    int answer = random.nextInt(max - min + 1) + min;
                    vec.setY(0.3 * answer);
                    vec.setX((entity.getLocation().getX() - player.getLocation().getX()) / 2);
                    vec.setZ((entity.getLocation().getZ() - player.getLocation().getZ()) / 2);
                    entity.setVelocity(vec);
                }
            }
        }
    }

    @EventHandler
    public void onDeath(EntityDeathEvent event)
    {
        // Only player deaths with a player killer count; the axe check applies to the killer's
        // main hand.
        if(event.getEntity() instanceof Player)
        if(event.getEntity().getKiller() != null)
        {
            Player killer = event.getEntity().getKiller();
            Player player = (Player) event.getEntity();
            if(killer.getInventory().getItemInMainHand().getItemMeta() != null)
            if(killer.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Axe")) {
                player.getWorld().spawnParticle(Particle.BLOCK_CRACK, player.getLocation().add(0, 1, 0), 200, 0, 0, 0, 0, Bukkit.createBlockData(Material.REDSTONE_BLOCK));
                for(Player all : Bukkit.getOnlinePlayers())
                {
                    all.playSound(player.getLocation(), Sound.BLOCK_ANVIL_HIT, 1, 0.5f);
                }
                // The victim leaves a skull item built by Ingot.skull from the victim and the
                // killer.
                player.getWorld().dropItemNaturally(player.getLocation(), Ingot.skull(1, player, killer));
            }
        }
    }

    @EventHandler
    public void onHit(EntityDamageByEntityEvent event)
    {
        // Axe hit effects need a player on both sides, while the shovel effects below apply to any
        // entity damaged by a player.
        if(event.getEntity() instanceof Player)
        if(event.getDamager() instanceof Player)
        if( ((Player)event.getDamager()).getInventory().getItemInMainHand().getItemMeta() != null)
        if(((Player)event.getDamager()).getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Axe")) {
            for (Player all : Bukkit.getOnlinePlayers()) {
                all.playSound(event.getEntity().getLocation(), Sound.BLOCK_ANVIL_HIT, 1, 0.5f);
            }
            event.getEntity().getWorld().spawnParticle(Particle.BLOCK_CRACK, event.getEntity().getLocation().add(0, 1, 0), 75, 0, 0, 0, 0 ,Bukkit.createBlockData(Material.REDSTONE_BLOCK));
        }
        if(event.getDamager() instanceof Player)
        if( ((Player)event.getDamager()).getInventory().getItemInMainHand().getItemMeta() != null)
        if(((Player)event.getDamager()).getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Shovel"))
        {
            for(Player all : Bukkit.getOnlinePlayers())
            {
                all.playSound(event.getEntity().getLocation(), Sound.ENTITY_COD_FLOP, 5, 0.5f);
                all.playSound(event.getEntity().getLocation(), Sound.ENTITY_CHICKEN_EGG, 5, 1f);
            }
            event.getEntity().getWorld().spawnParticle(Particle.EXPLOSION_LARGE, event.getEntity().getLocation().add(0, 1, 0), 5, 0 ,0 ,0 ,0);
            event.getEntity().getWorld().spawnParticle(Particle.END_ROD, event.getEntity().getLocation().add(0,1,0), 75, 0, 0, 0, 0);
        }
    }

    @EventHandler
    public void onEntityClick(PlayerInteractEntityEvent event)
    {
        // Right-clicking an endermite with a glass bottle captures it as a parasite bottle.
        if(event.getPlayer().getInventory().getItemInMainHand().getType() == Material.GLASS_BOTTLE)
        {
            if(event.getRightClicked().getType() == EntityType.ENDERMITE)
            {
                // Cancelling stops any vanilla interaction with the endermite before it is
                // removed.
                event.setCancelled(true);
                event.getRightClicked().remove();
                // One bottle is consumed; a stack of 1 drops to 0, which empties the hand.
                event.getPlayer().getInventory().getItemInMainHand().setAmount(event.getPlayer().getInventory().getItemInMainHand().getAmount() - 1);
                // firstEmpty() returns -1 when no slot is free, so the bottle is dropped at the
                // player's feet instead of being added.
                if(event.getPlayer().getInventory().firstEmpty() == -1)
                {
                    event.getPlayer().getWorld().dropItemNaturally(event.getPlayer().getLocation(), Ingot.parasiteBottle(1));
                }
                else {
                    event.getPlayer().getInventory().addItem(Ingot.parasiteBottle(1));
                }
                event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ITEM_BOTTLE_FILL_DRAGONBREATH, 1, 1);
            }
        }
    }


    /**
     * Starts after 1 tick and repeats every 5 ticks, four times a second, on the main thread.
     * Each run puts clouds under players wearing the Enderite Boots.
     */
    public void StartParticles()
    {
        // No handle to the task is kept, so the timer runs until the plugin's tasks are cancelled
        // on disable.
        new BukkitRunnable() {
            @Override
            public void run() {
                for(Player all : Bukkit.getOnlinePlayers())
                {
                    if(all.getInventory().getBoots() != null)
                    if(all.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Enderite Boots"))
                    {
                        all.getWorld().spawnParticle(Particle.CLOUD, all.getLocation(), 6, 0, 0, 0, 0.002);
                    }
                }
            }
        }.runTaskTimer(plugin, 1, 5);
    }



}
