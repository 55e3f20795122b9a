/*
 * Tests the soldier villager: a plain villager given the SOLDIER profession is replaced by a
 * SoldierVillagerEntity, which then handles right-clicks, a screen, item pickup, gear upgrades, a
 * totem, golem repair, combat, losing its job site, and eating across a save and load. Each test
 * builds a fresh world with villager(), which places a floor, a soldier forge at FORGE, and a
 * villager whose job-site memory points at it. soldier() switches the profession and returns the
 * single live replacement. The helpers tick, drop and onGround all work in the same box that
 * only() searches. The soldier has two inventories: method_35199, and getRealInventory with its
 * numbered slots 6 and 7.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.melnelin.block.HordeBlocks;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.melnelin.gui.SoldierScreen;
import net.melnelin.screen.SoldierScreenHandler;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** The soldier villager. */
class SoldierVillagerTest {
    /**
     * FORGE is two blocks along x from the villager, inside the -8..8 search box.
     */
    private static final class_2338 FORGE = new class_2338(2, 64, 0);

    /** A fresh world with a floor and a soldier forge, and a villager holding the forge as its job site. */
    private static class_1646 villager() {
        class_3218 world = Game.server().method_30002();
        Game.floor(world, 0, 63, 4);
        // Placing the forge here is what the job-site memory below points at; clearing this block
        // later makes the soldier lose its job site.
        world.method_8501(FORGE, HordeBlocks.SOLDIER_FORGE.method_9564());
        class_1646 v = class_1299.field_6077.method_5883(world, class_3730.field_16467);
        v.method_5814(0.5, 64, 0.5);
        world.method_8649(v);
        // Memory field_18439 is set by hand to FORGE in this world's dimension, so the villager
        // does not need to find the block itself.
        v.method_18868().method_18878(class_4140.field_18439, new class_4208(world.method_27983(), FORGE));
        return v;
    }

    private static SoldierVillagerEntity soldier(class_1646 v) {
        // A profession change replaces the entity instead of changing it in place, so the soldier
        // is found by searching the world rather than by casting v.
        v.method_7195(v.method_7231().method_16921(class_7923.field_41195.method_47983(CustomVillagers.SOLDIER)));
        return only(v.method_37908(), SoldierVillagerEntity.class);
    }

    private static <T extends class_1297> T only(class_1937 world, Class<T> type) {
        // Removed entities are filtered out, so the discarded original villager does not count;
        // exactly one live match must be left in the box.
        List<T> found = world.method_8390(type, new class_238(-8, 60, -8, 8, 70, 8), e -> !e.method_31481());
        assertEquals(1, found.size());
        return found.getFirst();
    }

    private static int onGround(class_1937 world, class_1792 item) {
        // Loose items are counted in the same box as only(), so the count covers items near the
        // soldier.
        return Game.dropped(world, new class_238(-8, 60, -8, 8, 70, 8), item);
    }

    private static void drop(class_1937 world, class_1799 stack) {
        world.method_8649(new class_1542(world, 0.5, 64, 0.5, stack));
    }

    private static void tick(class_1937 world, int ticks) {
        // Each loop pass is one server world tick, so tick(world, 3) gives pickups three ticks to
        // happen.
        for (int i = 0; i < ticks; i++) ((class_3218) world).tick();
    }

    @Test
    void villagerGivenSoldierProfessionBecomesSoldier() {
        class_1646 v = villager();
        v.method_35199().method_5447(0, new class_1799(class_1802.field_8861, 5));
        v.method_5665(class_2561.method_43470("Bob"));
        SoldierVillagerEntity s = soldier(v);
        // The original villager is removed, and the soldier keeps its profession, the 5 items in
        // slot 0, the name "Bob", the FORGE job site and the 0.5 x position.
        assertTrue(v.method_31481());
        assertSame(CustomVillagers.SOLDIER, s.method_7231().comp_3521().comp_349());
        assertEquals(5, s.method_35199().method_5438(0).method_7947());
        assertEquals("Bob", s.method_5797().getString());
        assertEquals(FORGE, s.method_18868().method_18904(class_4140.field_18439).orElseThrow().comp_2208());
        assertEquals(0.5, s.method_23317());
    }

    @Test
    void rightClickSwapsWeaponsEquipsShieldAndOpensScreen() {
        SoldierVillagerEntity s = soldier(villager());
        class_3222 p = Game.player((class_3218) s.method_37908(), "p");
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8528));
        // Clicking with field_8528 in hand returns field_5812.
        assertSame(class_1269.field_5812, s.method_5688(p, class_1268.field_5808));
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8475));
        // A second click with field_8475 swaps stacks: the soldier's field_6173 slot takes
        // field_8475 and the player gets field_8528 back.
        s.method_5688(p, class_1268.field_5808);
        assertTrue(s.getRealEquippedStack(class_1304.field_6173).method_31574(class_1802.field_8475));
        assertTrue(p.method_6047().method_31574(class_1802.field_8528));
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8255));
        s.method_5688(p, class_1268.field_5808);
        // field_8255 goes into slot field_6171 instead of replacing the held weapon.
        assertTrue(s.getRealEquippedStack(class_1304.field_6171).method_31574(class_1802.field_8255));
        // A further click opens the screen on both sides, as SoldierScreenHandler on the server
        // and SoldierScreen on the client.
        s.method_5688(p, class_1268.field_5808);
        assertInstanceOf(SoldierScreenHandler.class, p.field_7512);
        assertInstanceOf(SoldierScreen.class, class_310.method_1551().field_1755);
        p.method_7346();
        // After method_7217(true), the same kind of click no longer returns field_5812 and opens
        // no handler.
        s.method_7217(true);
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8528));
        assertNotSame(class_1269.field_5812, s.method_5688(p, class_1268.field_5808));
        assertNull(p.field_7512);
    }

    @Test
    void screenShiftClickHonoursFiltersAndClosesWhenFar() {
        SoldierVillagerEntity s = soldier(villager());
        class_3222 p = Game.player((class_3218) s.method_37908(), "p");
        s.method_5688(p, class_1268.field_5808);
        class_1703 screen = p.field_7512;
        p.method_31548().method_5447(9, new class_1799(class_1802.field_8288));
        p.method_31548().method_5447(10, new class_1799(class_1802.field_8620, 3));
        p.method_31548().method_5447(11, new class_1799(class_1802.field_8477));
        // Screen slots 16 to 18 shift-click the three stacks placed in player slots 9 to 11.
        for (int slot = 16; slot <= 18; slot++) screen.method_7593(slot, 0, class_1713.field_7794, p);
        // field_8288 lands in real slot 7 and the 3 field_8620 in slot 0, while field_8477 stays
        // in player slot 11 because no slot accepts it.
        assertTrue(s.getRealInventory().method_5438(7).method_31574(class_1802.field_8288));
        assertEquals(3, s.method_35199().method_5438(0).method_7947());
        assertTrue(p.method_31548().method_5438(11).method_31574(class_1802.field_8477));
        // The head stack is equipped first, and the inventory is then expected to be empty after
        // method_5448, so the equipped head item is cleared along with it.
        s.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8743));
        s.getRealInventory().method_5448();
        assertTrue(s.getRealInventory().method_5442());
        s.method_35199().method_5447(0, new class_1799(class_1802.field_8620, 3));
        // Shift-clicking screen slot 8 moves all 3 field_8620 from the soldier's slot 0 into the
        // player inventory.
        screen.method_7593(8, 0, class_1713.field_7794, p);
        assertTrue(s.method_35199().method_5442());
        assertEquals(3, p.method_31548().method_18861(class_1802.field_8620));
        // A move to x 20.5 and one tick is enough to close the player's open handler, so the
        // screen checks distance every tick.
        s.method_5814(20.5, 64, 0.5);
        tick(s.method_37908(), 1);
        assertNull(p.field_7512);
    }

    @Test
    void picksUpWantedItemsIntoItsSlots() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        drop(world, new class_1799(class_1802.field_8620, 2));
        drop(world, new class_1799(class_1802.field_8107, 5));
        drop(world, new class_1799(class_1802.field_8475));
        drop(world, new class_1799(class_1802.field_8477));
        // Three ticks pick up every wanted drop; each item goes to its own place: field_8620 into
        // method_35199, field_8107 into real slot 6, and field_8475 into the main hand.
        tick(world, 3);
        assertEquals(2, s.method_35199().method_18861(class_1802.field_8620));
        assertEquals(5, s.getRealInventory().method_5438(6).method_7947());
        assertTrue(s.getRealEquippedStack(class_1304.field_6173).method_31574(class_1802.field_8475));
        // field_8477 is not wanted and stays on the ground.
        assertEquals(1, onGround(world, class_1802.field_8477));
    }

    @Test
    void equipsBetterPickedUpGearAndDropsTheOld() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        s.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8528));
        s.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8267));
        // The soldier starts with field_8528 in hand and field_8267 on its head, so each drop
        // below is compared against gear it already has.
        drop(world, new class_1799(class_1802.field_8091));
        drop(world, new class_1799(class_1802.field_8371));
        drop(world, new class_1799(class_1802.field_8743));
        tick(world, 3);
        assertTrue(s.getRealEquippedStack(class_1304.field_6173).method_31574(class_1802.field_8371));
        assertTrue(s.getRealEquippedStack(class_1304.field_6169).method_31574(class_1802.field_8743));
        // field_8371 and field_8743 are equipped, and field_8528, field_8267 and field_8091 each
        // end on the ground exactly once.
        assertEquals(List.of(1, 1, 1), List.of(onGround(world, class_1802.field_8528), onGround(world, class_1802.field_8267), onGround(world, class_1802.field_8091)));
    }

    @Test
    void totemSavesItOnceThenDeathDropsItsInventory() {
        SoldierVillagerEntity s = soldier(villager());
        class_3218 world = (class_3218) s.method_37908();
        class_3222 p = Game.player(world, "p");
        // Real slot 7 holds the field_8288 stack, and slot 0 holds 4 field_8620 that should drop
        // on death.
        s.getRealInventory().method_5447(7, new class_1799(class_1802.field_8288));
        s.method_35199().method_5447(0, new class_1799(class_1802.field_8620, 4));
        s.method_64397(world, world.method_48963().method_48830(), 100);
        // The first 100 damage leaves the soldier alive at health 1 with effect field_5924, and it
        // sends a class_2663 with status 35 to the nearby player.
        assertTrue(s.method_5805());
        assertEquals(1, s.method_6032());
        assertTrue(s.method_6059(class_1294.field_5924));
        assertTrue(p.field_13987.getSentPackets().stream().anyMatch(pk -> pk instanceof class_2663 st && st.getStatus() == 35));
        // The second hit kills it, so the save works only once, and the 4 field_8620 from slot 0
        // fall to the ground.
        s.method_64397(world, world.method_48963().method_48830(), 100);
        assertFalse(s.method_5805());
        assertEquals(4, onGround(world, class_1802.field_8620));
    }

    @Test
    void repairsDamagedIronGolemWithIronIngot() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        s.method_35199().method_5447(0, new class_1799(class_1802.field_8620, 2));
        class_1427 golem = class_1299.field_6147.method_5883(world, class_3730.field_16467);
        golem.method_5814(1.5, 64, 0.5);
        world.method_8649(golem);
        // The golem starts 30 below max, and the loop stops once it is within 5 of max.
        golem.method_6033(golem.method_6063() - 30);
        for (int i = 0; i < 100 && golem.method_6032() < golem.method_6063() - 5; i++) tick(world, 1);
        assertEquals(golem.method_6063() - 5, golem.method_6032());
        // Health must land exactly at max - 5 with one field_8620 used, so one repair restores 25:
        // max - 30 + 25 = max - 5.
        assertEquals(1, s.method_35199().method_18861(class_1802.field_8620));
    }

    @Test
    void fightsNearbyRaiderInMeleeThenWithBow() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        class_1308 raider = ModEntities.JUVENILE.method_5883(world, class_3730.field_16467);
        raider.method_5814(1.5, 64, 0.5);
        raider.method_5977(true);
        world.method_8649(raider);
        float health = raider.method_6032();
        // Up to 60 ticks are allowed for the first melee hit, and the raider must then be the
        // soldier's field_22355 memory.
        for (int i = 0; i < 60 && raider.method_6032() == health; i++) tick(world, 1);
        assertTrue(raider.method_6032() < health);
        assertEquals(raider, s.method_18868().method_18904(class_4140.field_22355).orElseThrow());
        // After field_8102 is equipped and 5 field_8107 go into real slot 6, the test waits up to
        // 100 ticks for a class_1665 entity to appear in the box.
        s.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        s.getRealInventory().method_5447(6, new class_1799(class_1802.field_8107, 5));
        for (int i = 0; i < 100 && world.method_8390(class_1665.class, new class_238(-8, 60, -8, 8, 70, 8), e -> true).isEmpty(); i++) tick(world, 1);
        assertFalse(world.method_8390(class_1665.class, new class_238(-8, 60, -8, 8, 70, 8), e -> true).isEmpty());
    }

    @Test
    void losingJobSiteTurnsItBackIntoVillagerKeepingItsItems() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        s.method_35199().method_5447(0, new class_1799(class_1802.field_8861, 4));
        s.method_35199().method_5447(1, new class_1799(class_1802.field_8620, 2));
        s.getRealInventory().method_5447(6, new class_1799(class_1802.field_8107, 3));
        // Replacing the forge with field_10124 removes the job site that the soldier depends on.
        world.method_8501(FORGE, class_2246.field_10124.method_9564());
        tick(world, 3);
        assertTrue(s.method_31481());
        class_1646 v = only(world, class_1646.class);
        assertFalse(v instanceof SoldierVillagerEntity);
        assertNotSame(CustomVillagers.SOLDIER, v.method_7231().comp_3521().comp_349());
        // The field_8861 in slot 0 stays in the new villager's inventory, while the field_8620
        // from slot 1 and the field_8107 from real slot 6 are dropped.
        assertEquals(4, v.method_35199().method_18861(class_1802.field_8861));
        assertEquals(2, onGround(world, class_1802.field_8620));
        assertEquals(3, onGround(world, class_1802.field_8107));
    }

    @Test
    void eatsFoodHealsAndKeepsExtraItemsAndFoodLevelOverSaveAndLoad() {
        SoldierVillagerEntity s = soldier(villager());
        class_1937 world = s.method_37908();
        s.method_35199().method_5447(0, new class_1799(class_1802.field_8463));
        s.getRealInventory().method_5447(6, new class_1799(class_1802.field_8107, 3));
        s.method_6033(10);
        // Over 21 ticks the soldier eats the field_8463 in slot 0 and heals from 10 to 11.
        tick(world, 21);
        assertTrue(s.method_35199().method_5442());
        assertEquals(11, s.method_6032());
        class_11372.NbtWriteView out = class_11372.NbtWriteView.create();
        s.method_5647(out);
        SoldierVillagerEntity loaded = ModEntities.SOLDIER_VILLAGER.method_5883(world, class_3730.field_16467);
        // The loaded entity is read from the NBT that s wrote, so real slot 6's count of 3 must
        // survive the round trip.
        loaded.method_5651(class_11368.NbtReadView.create(out.getNbt()));
        assertEquals(3, loaded.getRealInventory().method_5438(6).method_7947());
        loaded.method_5814(0.5, 64, 0.5);
        // Position and job-site memory are set again by hand, as they were for the first soldier.
        loaded.method_18868().method_18878(class_4140.field_18439, new class_4208(world.method_27983(), FORGE));
        // Discarding s keeps just one soldier in the box.
        s.method_31472();
        world.method_8649(loaded);
        loaded.method_6033(10);
        // The loaded soldier has no food item, yet it heals from 10 to 11 in 21 ticks, so it heals
        // from the food level it saved.
        tick(world, 21);
        assertEquals(11, loaded.method_6032());
    }
}
