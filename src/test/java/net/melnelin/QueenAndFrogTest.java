/*
 * Drives the Queen Spirit and Wimbli the frog through player interactions and checks the sound
 * events sent back, trade offers, held items, dropped items and health. Players are built with
 * saved counts under "melnelin_SaplingsPlaced" and "melnelin_HordeSuccess", and use hands one a
 * stack, clears the recorded packets, interacts and returns the sound events the interaction sent.
 * reload round-trips a mob through its saved data so persistence of trades and cooldowns can be
 * checked. Several tests skip world ticks and call method_5773 on one mob directly to run long
 * timers quickly.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.HordlingEntity;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.entity.custom.WimbliTheFrogEntity;
import net.melnelin.entity.projectile.EnergyBallEntity;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1713;
import net.minecraft.class_1728;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1914;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2487;
import net.minecraft.class_2767;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

/** Queen Spirit's shop and combat, and Wimbli the frog's quest chain. */
class QueenAndFrogTest {
    /**
     * Lays a layer at y=63 over a 49 by 49 square, so mobs spawned at y=64 stand on it.
     */
    private static class_3218 world() {
        class_3218 world = Game.server().method_30002();
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) world.method_8501(new class_2338(x, 63, z), class_2246.field_10219.method_9564());
        return world;
    }

    /**
     * Every mob starts at (0.5, 64, 0.5) with spawn reason class_3730.field_16465, and method_5943
     * runs before method_8649 adds it.
     */
    private static <T extends class_1308> T spawn(class_3218 world, class_1299<T> type) {
        T mob = type.method_5883(world, class_3730.field_16465);
        mob.method_5814(0.5, 64, 0.5);
        mob.method_5943(world, world.method_8404(mob.method_24515()), class_3730.field_16465, null);
        world.method_8649(mob);
        return mob;
    }

    /**
     * The two counts are written into fresh data and read into the player; the queen's reactions
     * in the tests differ by these numbers.
     */
    private static class_3222 player(class_3218 world, String name, int saplings, int successes) {
        class_3222 player = Game.player(world, name);
        class_2487 nbt = new class_2487();
        nbt.putInt("melnelin_SaplingsPlaced", saplings);
        nbt.putInt("melnelin_HordeSuccess", successes);
        player.method_5651(class_11368.NbtReadView.create(nbt));
        return player;
    }

    /**
     * Clearing the recorded packets right before method_5688 makes the returned list hold only
     * sound events sent by this one interaction, in send order; the player stands 2 blocks in +z
     * of the mob.
     */
    private static List<class_3414> use(class_1308 mob, class_3222 player, class_1799 stack) {
        player.method_5814(mob.method_23317(), mob.method_23318(), mob.method_23321() + 2);
        player.method_6122(class_1268.field_5808, stack);
        player.field_13987.getSentPackets().clear();
        mob.method_5688(player, class_1268.field_5808);
        return player.field_13987.getSentPackets().stream().filter(p -> p instanceof class_2767)
                .map(p -> ((class_2767) p).sound().comp_349()).toList();
    }

    /**
     * A stack of 2 lets tests tell an accepted gift (count drops to 1) from a refused one (count
     * stays 2).
     */
    private static List<class_3414> use(class_1308 mob, class_3222 player, class_1935 item) {
        return use(mob, player, new class_1799(item, 2));
    }

    /**
     * Each live item entity found is recorded and discarded, so the next call sees only items
     * dropped after this one.
     */
    private static List<class_1792> drops(class_3218 world) {
        List<class_1792> items = new ArrayList<>();
        for (class_1297 e : world.iterateEntities()) if (e instanceof class_1542 item && !item.method_31481()) {
            items.add(item.method_6983().method_7909());
            item.method_31472();
        }
        return items;
    }

    /**
     * The copy is made through method_5883 with no method_5943 step, so everything it has after
     * method_5651 comes from the data written by method_5647.
     */
    private static <T extends class_1308> T reload(class_3218 world, T mob) {
        class_11372.NbtWriteView out = class_11372.NbtWriteView.create();
        mob.method_5647(out);
        mob.method_31472();
        @SuppressWarnings("unchecked") T copy = (T) mob.method_5864().method_5883(world, class_3730.field_16465);
        copy.method_5651(class_11368.NbtReadView.create(out.getNbt()));
        world.method_8649(copy);
        return copy;
    }

    /**
     * Fails with an exception when the player's field_7512 is not a class_1728, which the tests
     * use as proof that a shop opened.
     */
    private static List<class_1914> offers(class_3222 player) {
        return ((class_1728) player.field_7512).method_17438();
    }

    /**
     * Reads the book's level of the class_1893.field_9111 enchantment through the world's registry
     * entry.
     */
    private static int protectionLevel(class_3218 world, class_1799 book) {
        return class_1890.method_57532(book).method_57536(world.method_30349().method_30530(class_7924.field_41265).method_46747(class_1893.field_9111));
    }

    @Test
    void queenOpensHerShopAndLevelsUpFromTrades() {
        class_3218 world = world();
        class_3222 player = player(world, "Gardener", 60, 6);
        QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT);
        // 60 saplings and 6 successes with an empty hand must yield exactly one QUEEN_TRUE_FRIEND
        // sound.
        assertEquals(List.of(HordeSoundEvents.QUEEN_TRUE_FRIEND_SOUND_EVENT), use(queen, player, class_1799.field_8037));
        List<class_1914> offers = offers(player);
        // The shop for this player has four offers; the third must carry level 1 of the field_9111
        // enchantment.
        assertEquals(List.of(class_1802.field_8598, class_1802.field_8287, class_1802.field_8598, class_1802.field_8598),
                offers.stream().map(o -> o.method_8250().method_7909()).toList());
        assertEquals(1, protectionLevel(world, offers.get(2).method_8250()));
        class_1728 handler = (class_1728) player.field_7512;
        player.field_13987.getSentPackets().clear();
        // Trades offers 3, 2 and 0 in that order: 64 gems go into slot 0, the offer is selected
        // and slot 2 is clicked with field_7790, which must leave field_8598 on the cursor; the
        // cursor is then emptied. Across the three trades exactly one boots sound must be sent.
        for (int offer : new int[] {3, 2, 0}) {
            handler.method_7611(0).method_53512(new class_1799(HordeItems.HORDE_GEM, 64));
            handler.method_7650(offer);
            handler.method_7593(2, 0, class_1713.field_7790, player);
            assertSame(class_1802.field_8598, handler.method_34255().method_7909());
            handler.method_34254(class_1799.field_8037);
        }
        assertEquals(1, player.field_13987.getSentPackets().stream().filter(p -> p instanceof class_2767 sound
                && sound.sound().comp_349() == HordeSoundEvents.QUEEN_BOOTS_OF_BOOGIE_SOUND_EVENT).count());
        // After 39 ticks the queen has no field_5924 effect; the 40th tick applies it with a
        // duration of 200.
        for (int i = 0; i < 39; i++) world.tick();
        assertFalse(queen.method_6059(class_1294.field_5924));
        world.tick();
        assertEquals(200, queen.method_6112(class_1294.field_5924).method_5584());
        // After the reload the field_9146 values of all offers match, while the third offer's
        // enchantment level has risen from 1 to 2.
        QueenSpiritEntity loaded = reload(world, queen);
        use(loaded, player, class_1799.field_8037);
        assertEquals(offers.stream().map(o -> o.field_9146).toList(), offers(player).stream().map(o -> o.field_9146).toList());
        assertEquals(2, protectionLevel(world, offers(player).get(2).method_8250()));
    }

    @Test
    void queenRepairsWarnsOrTurnsAngryBySaplingCount() {
        class_3218 world = world();
        QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT);
        class_3222 friend = player(world, "Friend", 120, 0);
        class_1799 sword = new class_1799(class_1802.field_8528);
        sword.method_7974(100);
        // A sword with 100 damage from a 120-sapling player produces only the field_20680 sound,
        // is fully repaired and opens no screen.
        assertEquals(List.of(class_3417.field_20680), use(queen, friend, sword));
        assertEquals(0, sword.method_7919());
        assertNull(friend.field_7512);
        use(queen, friend, class_1799.field_8037);
        // 120 saplings give 2 offers and 60 saplings with 0 successes give 1, against the 4 for 60
        // saplings with 6 successes.
        assertEquals(2, offers(friend).size());
        class_3222 novice = player(world, "Novice", 60, 0);
        use(queen, novice, class_1799.field_8037);
        assertEquals(1, offers(novice).size());
        class_3222 stranger = player(world, "Stranger", 0, 6);
        // 0 saplings earns a warning and no shop even with 6 successes; -60 saplings earns the
        // abomination sound and makes that player the queen's method_29508 UUID.
        assertEquals(List.of(HordeSoundEvents.QUEEN_WARNING_SOUND_EVENT), use(queen, stranger, class_1799.field_8037));
        assertNull(stranger.field_7512);
        class_3222 logger = player(world, "Logger", -60, 0);
        assertEquals(List.of(HordeSoundEvents.QUEEN_ABOMINATION_SOUND_EVENT), use(queen, logger, class_1799.field_8037));
        assertEquals(logger.method_5667(), queen.method_29508());
    }

    @Test
    void queenFightsMonstersWithEnergyBallsAndHeals() {
        class_3218 world = world();
        // Surrounds the queen's spawn spot with eight class_2246.field_10340 blocks at y=64,
        // leaving the centre open.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++)
            if (x != 0 || z != 0) world.method_8501(new class_2338(x, 64, z), class_2246.field_10340.method_9564());
        QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT);
        class_1548 creeper = new class_1548((class_1299) class_1299.field_6147, world);
        creeper.method_5814(4.5, 64, 0.5);
        world.method_8649(creeper);
        // A creeper 4 blocks away for 100 ticks must not become the queen's target.
        for (int i = 0; i < 100; i++) world.tick();
        assertNull(queen.method_5968());
        class_7260 warden = new class_7260((class_1299) class_1299.field_6147, world);
        world.method_8501(new class_2338(8, 66, 0), class_2246.field_10340.method_9564());
        warden.method_5814(8.5, 67, 0.5);
        world.method_8649(warden);
        // Waits for the queen to hold an entity; the target must be warden, the attack still
        // charging 30 ticks later and released within 20 more, with the ball moving upward toward
        // warden standing 3 blocks higher.
        for (int i = 0; i < 200 && queen.heldEntity().isEmpty(); i++) world.tick();
        assertSame(warden, queen.method_5968());
        EnergyBallEntity ball = (EnergyBallEntity) queen.heldEntity().orElseThrow();
        for (int i = 0; i < 30; i++) world.tick();
        assertTrue(queen.isChargingAttack());
        for (int i = 0; i < 20 && queen.heldEntity().isPresent(); i++) world.tick();
        assertFalse(queen.isChargingAttack());
        assertTrue(ball.method_18798().field_1351 > 0);
        // From 150: the sonicBoom hit costs nothing, warden's 10-point attack costs 1 (149) and a
        // forest's 10-point attack costs 5 (144).
        queen.method_64397(world, world.method_48963().sonicBoom(warden), 10);
        assertEquals(150, queen.method_6032());
        queen.method_64397(world, world.method_48963().method_48812(warden), 10);
        assertEquals(149, queen.method_6032(), 0.01);
        queen.method_64397(world, world.method_48963().method_48812(ModEntities.FOREST.method_5883(world, class_3730.field_16465)), 10);
        assertEquals(144, queen.method_6032(), 0.01);
        // Twenty direct method_5773 calls, each with field_6012 advanced by one, must restore
        // exactly 1 health, 144 to 145.
        for (int i = 0; i < 20; i++) {
            queen.field_6012++;
            queen.method_5773();
        }
        assertEquals(145, queen.method_6032(), 0.01);
    }

    @Test
    void queenEnergyBallsHitHordlingsEightToFourteenBlocksAway() {
        class_3218 world = world();
        int hits = 0;
        for (int i = 0; i < 12; i++) {
            QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT);
            // Distances cycle through 8 + i % 7, so i=0..6 give 8..14 and i=7 starts again at 8,
            // while the angle steps by 30 degrees around the queen.
            double d = 8 + i % 7, angle = i * Math.PI / 6;
            HordlingEntity target = ModEntities.JUVENILE.method_5883(world, class_3730.field_16465);
            target.method_5814(0.5 + d * Math.cos(angle), 64, 0.5 + d * Math.sin(angle));
            target.method_5977(true);
            world.method_8649(target);
            for (int t = 0; t < 200 && queen.heldEntity().isEmpty(); t++) world.tick();
            class_1297 ball = queen.heldEntity().orElseThrow();
            // The ball is followed until removed or 400 ticks; a hit counts when the target lost
            // health, and at least 10 of 12 trials must hit.
            for (int t = 0; t < 400 && !ball.method_31481(); t++) world.tick();
            if (target.method_6032() < target.method_6063()) hits++;
            // Removing both and ticking once clears the spot before the next queen spawns at the
            // same point.
            queen.method_31472();
            target.method_31472();
            world.tick();
        }
        assertTrue(hits >= 10, hits + " hits");
    }

    /**
     * Keeps the queen pinned above feet and calls method_5773 directly until the predicate holds
     * or a million calls pass, then returns the block state whether or not it held, leaving the
     * verdict to the caller's assertion.
     */
    private static class_2680 tend(class_3218 world, QueenSpiritEntity queen, class_2338 feet, Predicate<class_2680> until) {
        for (int i = 0; i < 1000000 && !until.test(world.method_8320(feet)); i++) {
            queen.method_5814(feet.method_10263() + 0.5, 64, 0.5);
            queen.method_5773();
        }
        return world.method_8320(feet);
    }

    @Test
    void queenPlantsAndBonemealsHerGarden() {
        class_3218 world = world();
        class_2338 dirt = new class_2338(0, 64, 0), grass = new class_2338(8, 64, 0);
        world.method_8501(dirt.method_10074(), class_2246.field_10566.method_9564());
        QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT);
        // On the dirt spot a plant first appears with class_2473.field_11476 at 0 and must later
        // reach 1.
        assertEquals(0, tend(world, queen, dirt, s -> !s.method_26215()).method_11654(class_2473.field_11476));
        assertEquals(1, tend(world, queen, dirt, s -> s.method_11654(class_2473.field_11476) == 1).method_11654(class_2473.field_11476));
        while (tend(world, queen, grass, s -> !s.method_26215()).method_27852(class_2246.field_10394)) world.method_8501(grass, class_2246.field_10124.method_9564());
        assertTrue(world.method_8320(grass).method_27852(class_2246.SHORT_GRASS));
    }

    @Test
    void wimbliTakesEachWantedItemInTurnAndRewards() {
        class_3218 world = world();
        class_3222 player = Game.player(world, "Frogfriend");
        WimbliTheFrogEntity frog = spawn(world, ModEntities.WIMBLI_THE_FROG);
        assertSame(HordeItems.GOLDEN_TRIDENT, frog.method_6047().method_7909());
        player.method_5814(0.5, 64, 2.5);
        for (int i = 0; i < 2; i++) world.tick();
        // After method_7324 at the frog and two ticks, the frog's method_29508 must be the
        // player's UUID.
        player.method_7324(frog);
        for (int i = 0; i < 2; i++) world.tick();
        assertEquals(player.method_5667(), frog.method_29508());
        // Each row lists the gift, the expected sound, the items expected to drop and the frog's
        // held item afterwards; only the pie step drops the trident, leaving field_8162 in its
        // hand.
        Object[][] chain = {{HordeItems.SUGAR_PLUM, HordeSoundEvents.WIMBLI_THAT_TASTED_GREAT_SOUND_EVENT, List.of(), HordeItems.GOLDEN_TRIDENT},
                {HordeItems.GREEN_MEAT, HordeSoundEvents.WIMBLI_RIPE_SUCCULENT_SOUND_EVENT, List.of(), HordeItems.GOLDEN_TRIDENT},
                {HordeItems.SWEET_BERRY_PIE, HordeSoundEvents.WIMBLI_THAT_SURE_HIT_SOUND_EVENT, List.of(HordeItems.GOLDEN_TRIDENT), class_1802.field_8162},
                {class_1802.field_8547, HordeSoundEvents.WIMBLI_YOU_ARE_SUCH_SOUND_EVENT, List.of(), class_1802.field_8547},
                {class_1802.field_8695, HordeSoundEvents.WIMBLI_BEHOLD_SOUND_EVENT, List.of(), HordeItems.GOLDEN_TRIDENT}};
        for (Object[] step : chain) {
            // Before the field_8547 gift the frog alone is ticked 2400 times.
            if (step[0] == class_1802.field_8547) for (int i = 0; i < 2400; i++) frog.method_5773();
            assertEquals(List.of(step[1]), use(frog, player, (class_1935) step[0]));
            // After every accepted gift method_29508 is cleared and the player's stack goes from 2
            // to 1.
            assertNull(frog.method_29508());
            assertEquals(1, player.method_6047().method_7947());
            assertEquals(step[2], drops(world));
            assertSame(step[3], frog.method_6047().method_7909());
        }
    }

    @Test
    void wimbliRefusesOtherItemsAndWaitsOutHisCooldownAcrossSaves() {
        class_3218 world = world();
        class_3222 player = Game.player(world, "Visitor");
        WimbliTheFrogEntity frog = spawn(world, ModEntities.WIMBLI_THE_FROG);
        List<class_3414> yuck = use(frog, player, HordeItems.GREEN_MEAT);
        // An unwanted food gives one of two refusal sounds; field_8600 gives the intro and
        // field_8547 a friendship line, with the stack still at 2.
        assertTrue(yuck.equals(List.of(HordeSoundEvents.WIMBLI_YUCK_I_DONT_SOUND_EVENT)) || yuck.equals(List.of(HordeSoundEvents.WIMBLI_IF_YOU_WERE_SOUND_EVENT)));
        assertEquals(List.of(HordeSoundEvents.WIMBLI_INTRO_SOUND_EVENT), use(frog, player, class_1802.field_8600));
        assertEquals(List.of(HordeSoundEvents.WIMBLI_LETS_BE_FRIENDS_SOUND_EVENT), use(frog, player, class_1802.field_8547));
        assertEquals(2, player.method_6047().method_7947());
        // With the player's field_7477 flag set, none of the three foods is taken from the hand.
        player.method_31549().field_7477 = true;
        for (class_1935 food : new class_1935[] {HordeItems.SUGAR_PLUM, HordeItems.GREEN_MEAT, HordeItems.SWEET_BERRY_PIE}) {
            use(frog, player, food);
            assertEquals(2, player.method_6047().method_7947());
        }
        // The reloaded frog holds nothing; leftover drops are cleared so the later check sees only
        // new ones.
        frog = reload(world, frog);
        assertTrue(frog.method_6047().method_7960());
        drops(world);
        // Straight after the reload the field_8547 gift gets no YOU_ARE_SUCH sound and drops
        // nothing, so the waiting period survived the save.
        assertFalse(use(frog, player, class_1802.field_8547).contains(HordeSoundEvents.WIMBLI_YOU_ARE_SUCH_SOUND_EVENT));
        assertEquals(List.of(), drops(world));
        assertTrue(frog.method_6047().method_7960());
        // Only after 2400 direct ticks does the same gift bring the YOU_ARE_SUCH sound.
        for (int i = 0; i < 2400; i++) frog.method_5773();
        assertEquals(List.of(HordeSoundEvents.WIMBLI_YOU_ARE_SUCH_SOUND_EVENT), use(frog, player, class_1802.field_8547));
    }
}
