/*
 * Drives the plugin's Enderite powers by firing events through the server's plugin manager, then
 * checking cancellation, block types, velocities, dropped items, heard sounds and particles. Most
 * tests equip steve, who stands at (0.5, 64, 0.5), with a piece from Armour or Tools, call an
 * event and assert on what changed. Blocks and mobs sit at fixed coordinates relative to steve, so
 * each expected reach follows from those numbers. Every test starts from the fresh server, world
 * and enabled plugin that ServerTest builds.
 */
package me.calnotor.custommaterials;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.ENDERMAN;
import static org.bukkit.entity.EntityType.ENDERMITE;
import static org.bukkit.entity.EntityType.ZOMBIE;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.ENTITY_ATTACK;
import static org.bukkit.potion.PotionEffectType.INVISIBILITY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.calnotor.custommaterials.items.Enderite.Armour;
import me.calnotor.custommaterials.items.Enderite.Tools;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class EnderiteEventsTest extends ServerTest {
    @Test
    void helmetStopsSuffocationOfItsWearerOnly() {
        steve.getInventory().setHelmet(Armour.getHelmet(1));
        alex.getInventory().setHelmet(new ItemStack(DIAMOND_HELMET));
        EntityDamageEvent suffocation = new EntityDamageEvent(steve, DamageCause.SUFFOCATION, 1);
        EntityDamageEvent fall = new EntityDamageEvent(steve, DamageCause.FALL, 1);
        EntityDamageEvent other = new EntityDamageEvent(alex, DamageCause.SUFFOCATION, 1);
        call(suffocation);
        call(fall);
        call(other);
        assertTrue(suffocation.isCancelled());
        assertFalse(fall.isCancelled() || other.isCancelled());
    }

    @Test
    void chestplateSneakHidesTheWearerInEndStoneUntilUnsneaking() {
        steve.getInventory().setChestplate(Armour.getChestplate(1));
        // Levitation is added only so the test can check that the sneak removes it.
        steve.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 100, 1));
        // Steve stands at (0.5, 64, 0.5), so flooring puts his feet in the block at (0, 64, 0).
        Block feet = world.getBlockAt(0, 64, 0);
        call(new PlayerToggleSneakEvent(steve, true));
        assertEquals(END_STONE, feet.getType());
        assertTrue(steve.hasPotionEffect(INVISIBILITY));
        assertFalse(steve.hasPotionEffect(PotionEffectType.LEVITATION));
        assertFalse(alex.canSee(steve));

        call(new PlayerToggleSneakEvent(steve, false));
        assertEquals(AIR, feet.getType());
        assertFalse(steve.hasPotionEffect(INVISIBILITY));
        assertTrue(alex.canSee(steve));

        // The chestplate comes off between sneak and unsneak, yet the unsneak must still clear the
        // block and the invisibility, so undoing a sneak cannot depend on the chestplate still
        // being worn.
        call(new PlayerToggleSneakEvent(steve, true));
        steve.getInventory().setChestplate(null);
        call(new PlayerToggleSneakEvent(steve, false));
        assertEquals(AIR, feet.getType());
        assertFalse(steve.hasPotionEffect(INVISIBILITY));
        assertTrue(alex.canSee(steve));
    }

    @Test
    void chestplateSneakNeedsAirAtTheFeetAndUnsneakNeedsARecordedSneak() {
        steve.getInventory().setChestplate(Armour.getChestplate(1));
        world.getBlockAt(0, 64, 0).setType(END_STONE);
        call(new PlayerToggleSneakEvent(steve, true));
        call(new PlayerToggleSneakEvent(steve, false));
        assertEquals(END_STONE, world.getBlockAt(0, 64, 0).getType());
        assertFalse(steve.hasPotionEffect(INVISIBILITY));
        assertTrue(alex.getSoundsHeard().isEmpty());
    }

    @Test
    void sneakingChestplateWearerCannotMoveButCanTurn() {
        steve.getInventory().setChestplate(Armour.getChestplate(1));
        steve.setSneaking(true);
        Location from = steve.getLocation();
        // Every 0.2 step along x, y or z must be cancelled while sneaking. from.clone() is needed
        // because add changes and returns the location it is called on, so adding to from directly
        // would shift the start of the later steps.
        for (double[] step : new double[][] { { 0.2, 0, 0 }, { 0, 0.2, 0 }, { 0, 0, 0.2 } }) {
            assertTrue(move(from, from.clone().add(step[0], step[1], step[2])));
        }
        Location turned = from.clone();
        turned.setYaw(90);
        // Changing only the yaw must pass, and once sneaking ends a full block along x must pass
        // too.
        assertFalse(move(from, turned));
        steve.setSneaking(false);
        assertFalse(move(from, from.clone().add(1, 0, 0)));
    }

    /**
     * Fires a move event and reports whether a listener cancelled it, so true means the move was
     * blocked.
     */
    private boolean move(Location from, Location to) {
        PlayerMoveEvent event = new PlayerMoveEvent(steve, from, to);
        call(event);
        return event.isCancelled();
    }

    @Test
    void endStoneFromASneakCannotBeBroken() {
        steve.getInventory().setChestplate(Armour.getChestplate(1));
        call(new PlayerToggleSneakEvent(steve, true));
        world.getBlockAt(3, 63, 0).setType(END_STONE);
        BlockBreakEvent placed = new BlockBreakEvent(world.getBlockAt(0, 64, 0), alex);
        BlockBreakEvent other = new BlockBreakEvent(world.getBlockAt(3, 63, 0), alex);
        call(placed);
        call(other);
        assertTrue(placed.isCancelled());
        assertFalse(other.isCancelled());
    }

    @Test
    void pickaxeClearsAllButBannedBlocksAroundThePlayerWithOneSound() {
        steve.getInventory().setItemInMainHand(Tools.getPickaxe(1));
        world.getBlockAt(2, 63, 0).setType(STONE);
        world.getBlockAt(-5, 59, 5).setType(END_STONE);
        world.getBlockAt(1, 63, 0).setType(DIAMOND_ORE);
        world.getBlockAt(6, 64, 0).setType(STONE);
        BlockBreakEvent stone = new BlockBreakEvent(world.getBlockAt(2, 63, 0), steve);
        call(stone);

        assertFalse(stone.isCancelled());
        assertEquals(AIR, world.getBlockAt(2, 63, 0).getType());
        assertEquals(AIR, world.getBlockAt(-5, 59, 5).getType());
        assertEquals(DIAMOND_ORE, world.getBlockAt(1, 63, 0).getType());
        assertEquals(STONE, world.getBlockAt(6, 64, 0).getType());
        // The drop order is part of the check: end stone first, then the broken stone.
        List<Item> drops = droppedItems();
        assertEquals(2, drops.size());
        assertEquals(END_STONE, drops.get(0).getItemStack().getType());
        assertEquals(STONE, drops.get(1).getItemStack().getType());
        // Two blocks go, yet each player must hear the stone break sound exactly once.
        assertEquals(1, Collections.frequency(steve.getSoundsHeard(), Sound.BLOCK_STONE_BREAK));
        assertEquals(1, Collections.frequency(alex.getSoundsHeard(), Sound.BLOCK_STONE_BREAK));

        BlockBreakEvent ore = new BlockBreakEvent(world.getBlockAt(1, 63, 0), steve);
        call(ore);
        assertTrue(ore.isCancelled());
        assertEquals(DIAMOND_ORE, world.getBlockAt(1, 63, 0).getType());
    }

    @Test
    void emptyHandsAndPlainToolsHaveNoPowers() {
        world.getBlockAt(2, 63, 0).setType(STONE);
        Entity zombie = spawn(ZOMBIE);
        alex.setKiller(steve);
        // The null entry checks that an empty main hand passes through every handler without
        // effect and without throwing.
        for (ItemStack hand : Arrays.asList(null, new ItemStack(GOLDEN_PICKAXE), new ItemStack(GOLDEN_HOE), new ItemStack(GOLDEN_AXE), new ItemStack(GOLDEN_SHOVEL))) {
            steve.getInventory().setItemInMainHand(hand);
            call(new BlockBreakEvent(world.getBlockAt(2, 63, 0), steve));
            call(new PlayerInteractEvent(steve));
            call(new EntityDamageByEntityEvent(steve, zombie, ENTITY_ATTACK, 1));
            call(new EntityDamageByEntityEvent(steve, alex, ENTITY_ATTACK, 1));
            call(new EntityDeathEvent(alex));
        }
        assertEquals(STONE, world.getBlockAt(2, 63, 0).getType());
        assertEquals(0, zombie.getVelocity().getY());
        assertTrue(droppedItems().isEmpty());
        assertTrue(steve.getSoundsHeard().isEmpty());
        assertTrue(world.getParticles().isEmpty());
    }

    @Test
    void leggingsKeepEndermenAndEndermitesOffTheirWearer() {
        steve.getInventory().setLeggings(Armour.getLeggings(1));
        // Endermen and endermites targeting the wearer are cancelled, a zombie is not, hence the
        // expected type != ZOMBIE.
        for (EntityType type : new EntityType[] { ENDERMAN, ENDERMITE, ZOMBIE }) {
            EntityTargetEvent event = new EntityTargetEvent(spawn(type), steve);
            call(event);
            assertEquals(type != ZOMBIE, event.isCancelled());
        }
    }

    @Test
    void hoePushesOtherEntitiesWithinTenBlocksAwayAndUp() {
        steve.getInventory().setItemInMainHand(Tools.getHoe(1));
        Entity near = world.spawnEntity(new Location(world, 8.5, 64, -3.5), ZOMBIE);
        Entity far = world.spawnEntity(new Location(world, 20.5, 64, 0.5), ZOMBIE);
        call(new PlayerInteractEvent(steve));

        assertEquals(4, near.getVelocity().getX());
        assertEquals(-2, near.getVelocity().getZ());
        // Rounding y / 0.3 to 3, 4 or 5 accepts any y from 0.75 up to but not including 1.65.
        assertTrue(Arrays.asList(3L, 4L, 5L).contains(Math.round(near.getVelocity().getY() / 0.3)));
        assertEquals(0, far.getVelocity().getY());
        // Steve's own velocity must stay 0, so the user is not pushed.
        assertEquals(0, steve.getVelocity().getY());
        assertTrue(alex.getSoundsHeard().contains(Sound.ENTITY_GENERIC_EXPLODE));
    }

    @Test
    void axeHitOnAPlayerPlaysTheAnvilAndAKillDropsItsSkull() {
        steve.getInventory().setItemInMainHand(Tools.getAxe(1));
        call(new EntityDamageByEntityEvent(steve, spawn(ZOMBIE), ENTITY_ATTACK, 1));
        assertTrue(alex.getSoundsHeard().isEmpty());
        call(new EntityDamageByEntityEvent(steve, alex, ENTITY_ATTACK, 1));
        assertEquals(Arrays.asList(Sound.BLOCK_ANVIL_HIT), alex.getSoundsHeard());

        call(new EntityDeathEvent(alex));
        assertTrue(droppedItems().isEmpty());

        alex.setKiller(steve);
        call(new EntityDeathEvent(alex));
        Item skull = droppedItems().get(0);
        assertEquals(alex.getLocation(), skull.getLocation());
        assertEquals(ChatColor.YELLOW + "Alex's Skull", skull.getItemStack().getItemMeta().getDisplayName());
        assertEquals(alex.getUniqueId(), ((SkullMeta) skull.getItemStack().getItemMeta()).getOwningPlayer().getUniqueId());
    }

    @Test
    void shovelHitOnAnyEntityPlaysItsSoundsAndParticles() {
        steve.getInventory().setItemInMainHand(Tools.getShovel(1));
        call(new EntityDamageByEntityEvent(steve, spawn(ZOMBIE), ENTITY_ATTACK, 1));
        assertEquals(Arrays.asList(Sound.ENTITY_COD_FLOP, Sound.ENTITY_CHICKEN_EGG), alex.getSoundsHeard());
        assertEquals(Arrays.asList(Particle.EXPLOSION_LARGE, Particle.END_ROD), world.getParticles());
    }

    @Test
    void glassBottleCatchesAnEndermite() {
        PlayerInventory inventory = steve.getInventory();
        inventory.setItemInMainHand(new ItemStack(GLASS_BOTTLE, 2));
        Entity mite = spawn(ENDERMITE);
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(steve, mite);
        call(event);

        assertTrue(event.isCancelled());
        assertFalse(world.getEntities().contains(mite));
        assertEquals(1, inventory.getItemInMainHand().getAmount());
        assertEquals(ChatColor.LIGHT_PURPLE + "Parasite in a bottle", inventory.getItem(1).getItemMeta().getDisplayName());
        assertEquals(Arrays.asList(Sound.ITEM_BOTTLE_FILL_DRAGONBREATH), steve.getSoundsHeard());
    }

    @Test
    void parasiteIsDroppedWhenNoSlotIsFreeAndTakesTheHandOfTheLastBottle() {
        PlayerInventory inventory = steve.getInventory();
        for (int slot = 1; slot < 36; slot++) {
            inventory.setItem(slot, new ItemStack(STONE));
        }
        inventory.setItemInMainHand(new ItemStack(GLASS_BOTTLE, 2));
        call(new PlayerInteractEntityEvent(steve, spawn(ENDERMITE)));
        assertEquals(DRAGON_BREATH, droppedItems().get(0).getItemStack().getType());
        assertEquals(steve.getLocation(), droppedItems().get(0).getLocation());

        call(new PlayerInteractEntityEvent(steve, spawn(ENDERMITE)));
        assertEquals(1, droppedItems().size());
        assertEquals(DRAGON_BREATH, inventory.getItemInMainHand().getType());
    }

    @Test
    void onlyAGlassBottleOnAnEndermiteCatchesAnything() {
        Entity zombie = spawn(ZOMBIE);
        Entity mite = spawn(ENDERMITE);
        steve.getInventory().setItemInMainHand(new ItemStack(GLASS_BOTTLE));
        alex.getInventory().setItemInMainHand(new ItemStack(DRAGON_BREATH));
        call(new PlayerInteractEntityEvent(steve, zombie));
        call(new PlayerInteractEntityEvent(alex, mite));
        assertTrue(world.getEntities().containsAll(Arrays.asList(zombie, mite)));
        assertEquals(GLASS_BOTTLE, steve.getInventory().getItemInMainHand().getType());
        assertNull(alex.getInventory().getItem(1));
    }

    @Test
    void bootsPutACloudUnderEachWearerEveryFiveTicks() {
        steve.getInventory().setBoots(Armour.getBoots(1));
        alex.getInventory().setBoots(new ItemStack(DIAMOND_BOOTS));
        server.getScheduler().tick();
        assertEquals(Arrays.asList(Particle.CLOUD), world.getParticles());
        for (int tick = 2; tick <= 6; tick++) {
            server.getScheduler().tick();
        }
        assertEquals(Arrays.asList(Particle.CLOUD, Particle.CLOUD), world.getParticles());
    }
}
