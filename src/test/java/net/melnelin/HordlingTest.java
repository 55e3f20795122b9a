/*
 * Drives the world from Game.server() tick by tick and checks hordling behaviour through the
 * blocks left behind, health values, equipment slots and the packets recorded on a player's
 * network handler. Each test first calls world(), then places its own blocks, spawns entities
 * through spawn or spawnInit and advances the world with tick, watch or a bounded inline loop
 * before asserting. Many waits are written as loops capped by a tick count that also stop once the
 * watched value changes, so an assertion checks the first change that happened. Several tests
 * discard entities with method_31472 once a later phase should run without them.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.*;

import net.melnelin.block.HordeBlocks;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.*;
import net.melnelin.entity.projectile.*;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Hordlings, their goals and the projectiles. */
class HordlingTest {
    /**
     * Every test starts here, so Game.floor runs on the returned world before any test places its
     * own blocks.
     */
    private static class_3218 world() {
        class_3218 world = Game.server().method_30002();
        Game.floor(world, 0, 0, 30);
        return world;
    }

    /**
     * Creates the entity with spawn reason class_3730.field_16469 and hands it to launch at height
     * 1 with velocity class_243.field_1353. Unlike spawnInit it skips method_5943, so tests that
     * check starting equipment go through spawnInit instead.
     */
    private static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x, double z) {
        return launch(world, type.method_5883(world, class_3730.field_16469), x, 1, z, class_243.field_1353);
    }

    /**
     * Runs exactly n ticks with no early exit, unlike the inline loops that stop as soon as a
     * condition holds.
     */
    private static void tick(class_3218 world, int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    /**
     * The method_5943 call passes the local difficulty at the entity's block position and null
     * data; the starting gear checks for shaman, forest and savanna come after this step.
     */
    private static <T extends class_1308> T spawnInit(class_3218 world, class_1299<T> type, double x, double z) {
        T e = spawn(world, type, x, z);
        e.method_5943(world, world.method_8404(e.method_24515()), class_3730.field_16469, null);
        return e;
    }

    /**
     * The name joins both coordinates, so player(world, 14, 0.5) is named "p14.00.5"; two players
     * in one test at different spots get different names.
     */
    private static class_3222 player(class_3218 world, double x, double z) {
        class_3222 p = Game.player(world, "p" + x + z);
        p.method_5814(x, 1, z);
        return p;
    }

    /**
     * Requires both that the entity is removed and that a recorded class_2663 packet carries its
     * id with status 3, so a projectile that is still alive, or one removed without that packet,
     * fails.
     */
    private static boolean status3(class_3222 player, class_1297 e) {
        return e.method_31481() && player.field_13987.getSentPackets().stream().anyMatch(p -> p instanceof class_2663 s && s.getEntityId() == e.method_5628() && s.getStatus() == 3);
    }

    /**
     * Position and velocity are set before method_8649 adds the entity, so its first tick already
     * starts at (x, y, z) moving along v; the same object is returned for chaining, as the forest
     * test does.
     */
    private static <T extends class_1297> T launch(class_3218 world, T e, double x, double y, double z, class_243 v) {
        e.method_5814(x, y, z);
        e.method_18799(v);
        world.method_8649(e);
        return e;
    }

    /**
     * After every tick it scans all entities for class_1676 instances whose method_24921 is the
     * given owner and records their ids. Because a set is used, a projectile alive across many
     * ticks counts once, so the size is the number of distinct shots and an empty set means
     * nothing was fired in the window.
     */
    private static java.util.Set<Integer> watch(class_3218 world, class_1297 owner, int ticks) {
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (int i = 0; i < ticks; i++) {
            world.tick();
            for (class_1297 e : world.iterateEntities()) if (e instanceof class_1676 p && p.method_24921() == owner) seen.add(e.method_5628());
        }
        return seen;
    }

    /**
     * Builds a two-high wall along x=3 from z=-30 to 30 with a door in the z=0 column, then horde
     * meat at (9, 1, 0) and a strawberry crop at (8, 1, 4) behind it, so a hordling starting near
     * the origin has to pass the door to reach either.
     */
    private static void doorAndMeat(class_3218 world) {
        for (int z = -30; z <= 30; z++) for (int y = 1; y <= 2; y++) world.method_8501(new class_2338(3, y, z), (z == 0 ? class_2246.OAK_DOOR : class_2246.field_10340).method_9564());
        world.method_8501(new class_2338(9, 1, 0), HordeBlocks.HORDE_MEAT.method_9564());
        world.method_8501(new class_2338(8, 1, 4), HordeBlocks.STRAWBERRY_CROP.method_9564());
    }

    @Test
    void hordlingBreaksDoorToMeatTramplesCropAndHealsOnKills() {
        class_3218 world = world();
        doorAndMeat(world);
        HordlingEntity juvenile = spawn(world, ModEntities.JUVENILE, 0.5, 0.5);
        tick(world, 400);
        // After 400 ticks the upper door block must be gone and the meat eaten.
        assertTrue(world.method_8320(new class_2338(3, 2, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(9, 1, 0)).method_26215());
        tick(world, 600);
        assertNotEquals(HordeBlocks.STRAWBERRY_CROP, world.method_8320(new class_2338(8, 1, 4)).method_26204());
        class_1309 victim = spawn(world, ModEntities.FOREST, 10, 10);
        // Health is set to 10 and the forest is killed by 1000 damage attributed to the juvenile;
        // the expected heal is a fifth of the victim's max health, so a max of 20 would give 10 +
        // 4 = 14.
        juvenile.method_6033(10);
        victim.method_64397(world, world.method_48963().method_48812(juvenile), 1000);
        assertEquals(10 + victim.method_6063() / 5, juvenile.method_6032());
        // The item put into slot class_1304.field_6169 must not stay there.
        juvenile.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8539));
        assertTrue(juvenile.method_6118(class_1304.field_6169).method_7960());
    }

    @Test
    void shamanHealsNearAlliesFiresStaffAndTeleports() {
        class_3218 world = world();
        ShamanEntity shaman = spawnInit(world, ModEntities.SHAMAN, 0.5, 0.5);
        assertTrue(shaman.method_6047().method_31574(HordeItems.SHAMAN_STAFF));
        HordlingEntity near = spawn(world, ModEntities.JUVENILE, 5, 5), far = spawn(world, ModEntities.JUVENILE, 25, 0);
        near.method_6033(5);
        far.method_6033(5);
        // Each tick pins near 3 blocks and far 25 blocks east of the shaman until near's health
        // moves off 5 or 2000 ticks pass. Because the loop stops at the first change, near must
        // land on 13 in one heal of 8 while far stays at 5.
        for (int i = 0; i < 2000 && near.method_6032() == 5; i++) {
            near.method_5814(shaman.method_23317() + 3, 1, shaman.method_23321());
            far.method_5814(shaman.method_23317() + 25, 1, shaman.method_23321());
            world.tick();
        }
        assertEquals(13, near.method_6032());
        assertEquals(5, far.method_6032());
        near.method_31472();
        far.method_31472();
        class_243 start = shaman.method_19538();
        // Waits until the shaman has moved 3 or more blocks from its start; it must still be at
        // y=1 and under 48 blocks away.
        for (int i = 0; i < 20000 && shaman.method_19538().method_1022(start) < 3; i++) world.tick();
        assertEquals(1, shaman.method_23318());
        assertTrue(shaman.method_19538().method_1022(start) < 48);
        class_3222 player = player(world, 0, 0);
        java.util.Set<Integer> shots = new java.util.HashSet<>();
        java.util.List<Integer> at = new java.util.ArrayList<>();
        // Each iteration keeps the player 10 blocks east and ticks once, recording the iteration
        // index whenever a new projectile id appears. The first two shots must be at least 100
        // ticks apart, e.g. shots at 5 and 120 give 115.
        for (int i = 0; i < 3000 && at.size() < 2; i++) {
            player.method_5814(shaman.method_23317() + 10, 1, shaman.method_23321());
            if (shots.addAll(watch(world, shaman, 1))) at.add(i);
        }
        assertTrue(at.size() == 2 && at.get(1) - at.get(0) >= 100);
    }

    @Test
    void forestShootsTippedArrowsFleesClosePlayersAndSavannaTakesTheBow() {
        class_3218 world = world();
        ForestEntity forest = spawnInit(world, ModEntities.FOREST, 0.5, 0.5);
        assertTrue(forest.method_6079().method_31574(class_1802.field_8087));
        class_3222 far = player(world, 14, 0.5);
        // With a player 14 blocks away the forest must fire at least once within 100 ticks.
        assertFalse(watch(world, forest, 100).isEmpty());
        // The second player stands 3 blocks west; after 20 ticks the forest must be farther from
        // it than before.
        class_3222 close = player(world, forest.method_23317() - 3, forest.method_23321());
        double d = forest.method_5739(close);
        tick(world, 20);
        assertTrue(forest.method_5739(close) > d);
        SavannaEntity savanna = spawnInit(world, ModEntities.SAVANNA, 14, -5);
        assertTrue(savanna.method_6047().method_31574(class_1802.field_8475));
        // Putting class_1802.field_8102 into slot class_1304.field_6173 must let the savanna fire
        // within 300 ticks.
        savanna.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        assertFalse(watch(world, savanna, 300).isEmpty());
        for (class_1297 e : new class_1297[] {far, close, savanna}) e.method_31472();
        // With the forest's field_6173 slot emptied and the forest moved back to the origin, a cow
        // 2 blocks east must lose health within 300 ticks.
        forest.method_5673(class_1304.field_6173, class_1799.field_8037);
        launch(world, forest, 0.5, 1, 0.5, class_243.field_1353).method_5942().method_6340();
        class_1309 cow = spawn(world, class_1299.field_6085, 2.5, 0.5);
        for (int i = 0; i < 300 && cow.method_6032() == cow.method_6063(); i++) world.tick();
        assertTrue(cow.method_6032() < cow.method_6063());
    }

    @Test
    void killedHordlingsDropGemsAndCoinsWithinTheirTable() {
        class_3218 world = world();
        class_3222 killer = player(world, 0.5, -20);
        int gems = 0, coins = 0;
        // Twelve juveniles stand 4 blocks apart from x=-24 (i=0) to x=20 (i=11), each killed by
        // Float.MAX_VALUE attributed to the player. Drops are counted in the box grown by 1 around
        // each body: no more than 3 gems and 1 coin per kill, and at least one of each across all
        // 12.
        for (int i = 0; i < 12; i++) {
            HordlingEntity juvenile = spawn(world, ModEntities.JUVENILE, i * 4 - 24, 20);
            juvenile.method_64397(world, world.method_48963().method_48802(killer), Float.MAX_VALUE);
            class_238 around = juvenile.method_5829().method_1014(1);
            int gem = Game.dropped(world, around, HordeItems.HORDE_GEM), coin = Game.dropped(world, around, HordeItems.HORDE_COIN);
            assertTrue(gem <= 3 && coin <= 1);
            gems += gem;
            coins += coin;
        }
        assertTrue(gems > 0 && coins > 0);
    }

    @Test
    void iceLeavesSnowThrowsLargeSnowballAtDoorAndSnowballsAtPlayers() {
        class_3218 world = world();
        // A two-high door stands 10 blocks east of the ice hordling and a snow block sits in the
        // floor at (6, 0, 0).
        world.method_8501(new class_2338(10, 1, 0), class_2246.OAK_DOOR.method_9564());
        world.method_8501(new class_2338(10, 2, 0), class_2246.OAK_DOOR.method_9564());
        world.method_8501(new class_2338(6, 0, 0), class_2246.SNOW_BLOCK.method_9564());
        IceEntity ice = spawnInit(world, ModEntities.ICE, 0.5, 0.5);
        tick(world, 1);
        // One tick after spawning, the block at the ice hordling's feet must already be
        // class_2246.field_10477.
        assertEquals(class_2246.field_10477, world.method_8320(ice.method_24515()).method_26204());
        // Waits up to 1200 ticks for the upper door half to become air; the lower half must then
        // be air as well.
        for (int i = 0; i < 1200 && !world.method_22347(new class_2338(10, 2, 0)); i++) world.tick();
        assertTrue(world.method_22347(new class_2338(10, 1, 0)));
        class_3222 player = player(world, ice.method_23317() + 10, ice.method_23321());
        // The loop stops at the first change from 20 health, so a single hit must cost exactly 4.
        for (int i = 0; i < 200 && player.method_6032() == 20; i++) world.tick();
        assertEquals(16, player.method_6032());
    }

    @Test
    void desertBurrowsThroughSandAndIsInvulnerableWhileBurrowing() {
        class_3218 world = world();
        // Lays sand for x from 1 to 9 and a two-high sand wall across the whole strip at x=5, with
        // meat at (10, 0, 0) beyond it; reaching x of 7 or more later means getting past that
        // wall.
        for (int x = 1; x <= 9; x++) for (int z = -30; z <= 30; z++) {
            world.method_8501(new class_2338(x, 0, z), class_2246.SAND.method_9564());
            if (x == 5) for (int y = 1; y <= 2; y++) world.method_8501(new class_2338(x, y, z), class_2246.SAND.method_9564());
        }
        world.method_8501(new class_2338(10, 0, 0), HordeBlocks.HORDE_MEAT.method_9564());
        DesertEntity desert = spawn(world, ModEntities.DESERT, 0.5, 0.5);
        for (int i = 0; i < 400 && !desert.isBurrowing(); i++) world.tick();
        assertTrue(desert.isBurrowing());
        class_3222 player = player(world, 0, 5);
        // While burrowing, 2 damage from an ordinary player is refused, but once that player's
        // field_7477 ability flag is set the same hit is accepted.
        assertFalse(desert.method_64397(world, world.method_48963().method_48802(player), 2));
        player.method_31549().field_7477 = true;
        assertTrue(desert.method_64397(world, world.method_48963().method_48802(player), 2));
        for (int i = 0; i < 600 && desert.method_23317() < 7; i++) world.tick();
        assertTrue(desert.method_23317() >= 7);
    }

    @Test
    void swampGulpsJuvenileSwingsAndJuggernautShrugsOffBoomsSkullsAndWardens() {
        class_3218 world = world();
        class_3222 player = player(world, 0, 5);
        HordlingEntity swamp = spawn(world, ModEntities.SWAMP, 0.5, 0.5);
        // Killing a forest with damage attributed to the swamp must send the gulp sound to the
        // player standing 5 blocks away.
        spawn(world, ModEntities.FOREST, 2, 2).method_64397(world, world.method_48963().method_48812(swamp), 1000);
        assertTrue(player.field_13987.getSentPackets().stream().anyMatch(p -> p instanceof class_2767 s && s.sound().comp_349() == HordeSoundEvents.HORDLING_GULP_SOUND_EVENT));
        HordlingEntity juvenile = spawn(world, ModEntities.JUVENILE, -10, -10);
        class_1309 cow = spawn(world, class_1299.field_6085, -12, -10);
        boolean swung = false;
        // The update clause ORs field_6252 after every tick, so a swing that is visible on only
        // one tick is still caught before the loop ends on a hurt cow or 200 ticks.
        for (int i = 0; i < 200 && cow.method_6032() == cow.method_6063(); i++, swung |= juvenile.field_6252) world.tick();
        assertTrue(swung && cow.method_6032() < cow.method_6063());
        JuggernautEntity juggernaut = spawn(world, ModEntities.JUGGERNAUT, 20, 20);
        float health = juggernaut.method_6032();
        // Damage from the sonicBoom source is refused outright.
        assertFalse(juggernaut.method_64397(world, world.method_48963().sonicBoom(cow), 10));
        class_7260 warden = new class_7260((class_1299) class_1299.field_6147, world);
        // 10 damage attributed to warden must cost exactly 3 health, within 1e-4.
        juggernaut.method_64397(world, world.method_48963().method_48812(warden), 10);
        assertEquals(health - 3, juggernaut.method_6032(), 1e-4);
        // The skull starts 2 blocks in -z and 1 block up, moving +z by 0.5 per tick; after 10
        // ticks it must be gone while the juggernaut's health stays at the value reached after the
        // warden hit.
        class_1687 skull = class_1299.WITHER_SKULL.method_5883(world, class_3730.field_16469);
        skull.method_5814(juggernaut.method_23317(), juggernaut.method_23318() + 1, juggernaut.method_23321() - 2);
        skull.method_18799(new class_243(0, 0, 0.5));
        world.method_8649(skull);
        tick(world, 10);
        assertTrue(skull.method_31481());
        assertEquals(health - 3, juggernaut.method_6032(), 1e-4);
        assertFalse(juggernaut.method_5873(cow, false));
    }

    @Test
    void swampSwimsUpThroughDeepWaterToBiteACowOnAPillar() {
        class_3218 world = world();
        // Fills x -4..10 and z -4..4 with water for y 1..4 and class_2246.field_10124 at y=5,
        // except a class_2246.field_10340 pillar at (6, 0) up to y=5; the cow starts at y=6 on top
        // of it.
        for (int x = -4; x <= 10; x++) for (int z = -4; z <= 4; z++) for (int y = 1; y <= 5; y++)
            world.method_8501(new class_2338(x, y, z), (x == 6 && z == 0 ? class_2246.field_10340 : y < 5 ? class_2246.WATER : class_2246.field_10124).method_9564());
        class_1309 cow = launch(world, class_1299.field_6085.method_5883(world, class_3730.field_16469), 6.5, 6, 0.5, class_243.field_1353);
        HordlingEntity swamp = spawn(world, ModEntities.SWAMP, 0.5, 0.5);
        boolean swam = false;
        // swam is ORed with method_5681 after every tick, so the test needs the swamp to have been
        // swimming at some point as well as a hurt cow.
        for (int i = 0; i < 400 && cow.method_6032() == cow.method_6063(); i++, swam |= swamp.method_5681()) world.tick();
        assertTrue(swam && cow.method_6032() < cow.method_6063());
    }

    @Test
    void kingShowsBossBarRegeneratesKnocksUpAndFlameStrikesWithFakeFire() throws ReflectiveOperationException {
        class_3218 world = world();
        KingEntity king = spawn(world, ModEntities.KING, 0.5, 0.5);
        class_3222 player = player(world, 12.5, 0.5);
        // Starting 10 below max health leaves room to measure regeneration later.
        king.method_6033(king.method_6063() - 10);
        tick(world, 1);
        // bossBar is private and read by reflection; a renamed field throws, which the test
        // declares rather than catching.
        java.lang.reflect.Field field = KingEntity.class.getDeclaredField("bossBar");
        field.setAccessible(true);
        class_3213 bar = (class_3213) field.get(king);
        assertTrue(bar.method_14092().contains(player) && bar.method_5420() == class_1259.class_1260.field_5784);
        float health = king.method_6032();
        // The bar's progress must equal current health over max health.
        assertEquals(health / king.method_6063(), bar.method_5412());
        // Once the player is burning, health must still be 20; 40 ticks later the fire is out,
        // health is below 20 and the block below the player is not air.
        for (int i = 0; i < 200 && !player.isOnFire(); i++) world.tick();
        assertTrue(player.isOnFire());
        assertEquals(20, player.method_6032());
        tick(world, 40);
        assertFalse(player.isOnFire());
        assertTrue(player.method_6032() < 20 && !world.method_22347(player.method_24515().method_10074()));
        assertTrue(king.method_6032() > health);
        // method_6121 against the player must leave its vertical velocity at 0.2 or more.
        king.method_6121(world, player);
        assertTrue(player.method_18798().field_1351 >= 0.2);
    }

    @Test
    void projectilesHarmWhatTheyHitAndAnnounceImpact() {
        class_3218 world = world();
        class_3222 player = player(world, 0, -10);
        ShamanEntity owner = spawn(world, ModEntities.SHAMAN, 20, 20);
        HordlingEntity juvenile = spawn(world, ModEntities.JUVENILE, 0.5, 0.5);
        class_1309 cow = spawn(world, class_1299.field_6085, 1.5, 0.5);
        juvenile.method_5977(true);
        // The ball starts 3 blocks in -z of the juvenile moving +z by 0.4 per tick; after 20 ticks
        // it must be removed with a status 3 packet and the juvenile must have lost exactly the
        // owner's class_5134.field_23721 attribute, while the cow keeps full health.
        EnergyBallEntity ball = launch(world, new EnergyBallEntity(owner, world), 0.5, 1.5, -3, new class_243(0, 0, 0.4));
        ball.setAnimating(false);
        tick(world, 20);
        assertTrue(status3(player, ball));
        assertEquals(juvenile.method_6063() - owner.method_45325(class_5134.field_23721), juvenile.method_6032(), 1e-3);
        assertEquals(cow.method_6063(), cow.method_6032());
        // A fireball along x=1.5 must hit the cow, vanish, set it burning and take exactly 5
        // health.
        MagicFireballEntity fireball = launch(world, new MagicFireballEntity(world, 1.5, 1.5, -3, new class_243(0, 0, 1)), 1.5, 1.5, -3, new class_243(0, 0, 0.5));
        tick(world, 20);
        assertTrue(fireball.method_31481() && cow.isOnFire());
        assertEquals(cow.method_6063() - 5, cow.method_6032());
        // A fireball dropped from y=4 over (5.5, 5.5) must leave FIRE at (5, 1, 5).
        launch(world, new MagicFireballEntity(world, 5.5, 4, 5.5, new class_243(0, -1, 0)), 5.5, 4, 5.5, new class_243(0, -0.5, 0));
        tick(world, 20);
        assertEquals(class_2246.FIRE, world.method_8320(new class_2338(5, 1, 5)).method_26204());
        world.method_8501(new class_2338(-11, 0, 0), class_2246.field_10566.method_9564());
        // The meteor falls from y=8 onto the class_2246.field_10566 block at (-11, 0, 0) and must
        // announce impact and clear that block.
        MeteorEntity meteor = launch(world, new MeteorEntity(ModEntities.METEOR, world), -10.5, 8, 0.5, new class_243(0, -1, 0));
        tick(world, 20);
        assertTrue(status3(player, meteor) && world.method_22347(new class_2338(-11, 0, 0)));
    }

    @Test
    void noGriefingNoStaffOrTooCloseRefuse() {
        class_3218 world = world();
        // Turning off game rule class_1928.field_19388 is the condition every later check in this
        // test depends on.
        world.method_8503().getGameRules().set(class_1928.field_19388, false);
        doorAndMeat(world);
        spawn(world, ModEntities.JUVENILE, 0.5, 0.5);
        ShamanEntity shaman = spawn(world, ModEntities.SHAMAN, -10, 10);
        KingEntity king = spawn(world, ModEntities.KING, 20, -20);
        class_3222 player = player(world, -10, 20), close = player(world, 20, -25);
        // This shaman comes from spawn, without the method_5943 step that gave the shaman in
        // shamanHealsNearAlliesFiresStaffAndTeleports its staff; it must acquire the player as
        // target yet produce no shot in any watched tick.
        java.util.Set<Integer> shots = watch(world, shaman, 60);
        for (int i = 0; i < 1200 && shaman.method_5968() != player; i++) shots.addAll(watch(world, shaman, 1));
        assertTrue(shots.isEmpty() && shaman.method_5968() == player);
        // close stands 5 blocks from the king; across 600 ticks it must never catch fire.
        launch(world, new MagicFireballEntity(world, shaman, new class_243(0, -1, 0)), 5.5, 4, 5.5, new class_243(0, -0.5, 0));
        boolean fire = false;
        for (int i = 0; i < 600; i++, fire |= close.isOnFire()) world.tick();
        assertFalse(fire);
        // Door and crop must be untouched, and the fireball landing at (5, 1, 5) must leave air
        // there.
        assertEquals(class_2246.OAK_DOOR, world.method_8320(new class_2338(3, 2, 0)).method_26204());
        assertEquals(HordeBlocks.STRAWBERRY_CROP, world.method_8320(new class_2338(8, 1, 4)).method_26204());
        assertTrue(world.method_22347(new class_2338(5, 1, 5)));
    }
}
