/*
 * Integration tests that drive the mod's blocks, items and enchantments through a running server
 * world. Helpers give a player gems in inventory slot 9 and make them use stacks on blocks or in
 * the air. Tests then tick the world and read back sound packets, entities and saved block entity
 * data. Each assertion packs several checks so that one scenario reads top to bottom.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.melnelin.block.*;
import net.melnelin.block.entity.*;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.*;
import net.melnelin.entity.projectile.*;
import net.melnelin.item.HordeItems;
import net.melnelin.screen.CoinPressScreenHandler;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Blocks, items and enchantments. */
class BlocksAndItemsTest {
    private static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    private static class_1799 st(class_1935 item, int n) {
        return new class_1799(item, n);
    }

    /**
     * The same stack object goes into the main hand, so a test can read its count afterwards to
     * see what was consumed. The click is on the block's top face, aimed at its centre.
     */
    private static void useOn(class_3222 p, class_1799 stack, class_2338 pos) {
        p.method_6122(class_1268.field_5808, stack);
        p.field_13974.method_14262(p, p.method_51469(), stack, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    private static void use(class_3222 p, class_1799 stack) {
        p.method_6122(class_1268.field_5808, stack);
        p.field_13974.method_14256(p, p.method_51469(), stack, class_1268.field_5808);
    }

    /**
     * Only entities inside this fixed box are found: 1000 blocks wide and from y -100 to 400.
     */
    private static <T extends class_1297> List<T> all(class_3218 world, Class<T> type) {
        return world.method_8390(type, new class_238(-500, -100, -500, 500, 400, 500), e -> true);
    }

    /**
     * Inventory slot 9 holds the gems that gem-powered items spend; tests check that slot to see
     * whether one was used.
     */
    private static class_3222 player(class_3218 world, String name, int gems) {
        class_3222 p = Game.player(world, name);
        p.method_5814(0.5, 0, 0.5);
        p.method_31548().method_5447(9, st(HordeItems.HORDE_GEM, gems));
        return p;
    }

    /**
     * removeIf deletes the matching packets as it finds them, so a second call for the same sound
     * is false unless the sound was played again.
     */
    private static boolean heard(class_3222 p, class_3414 sound) {
        return p.field_13987.getSentPackets().removeIf(x -> x instanceof class_2767 s && s.sound().comp_349() == sound);
    }

    /**
     * Random-ticks until the age reaches the target, stopping after 5000 tries. The cast requires
     * the block at pos to be a HordeCropBlock, which the blight used below must be.
     */
    private static class_2680 grow(class_3218 world, class_2338 pos, int age) {
        for (int i = 0; i < 5000 && ((HordeCropBlock) world.method_8320(pos).method_26204()).method_9829(world.method_8320(pos)) < age; i++) world.method_8320(pos).method_26199(world, pos, world.method_8409());
        return world.method_8320(pos);
    }

    private static void tick(class_3218 world, int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    /**
     * The blank is never placed in the world, so later world ticks leave it as it was loaded.
     */
    private static <T extends class_2586> T reload(class_2586 be, T blank) {
        var view = class_11372.NbtWriteView.create();
        be.writeData(view);
        blank.read(class_11368.NbtReadView.create(view.getNbt()));
        return blank;
    }

    @Test
    void coinPressPressesCoinsResetsWithoutInputAndSaves() {
        var world = Game.server().method_30002();
        var p = player(world, "banker", 1);
        // The press is placed, and the empty-hand use then opens its screen, which becomes the
        // player's current handler.
        useOn(p, st(HordeItems.COIN_PRESS_BLOCK, 1), at(0, 1, 0));
        useOn(p, class_1799.field_8037, at(0, 1, 0));
        var screen = (CoinPressScreenHandler) p.field_7512;
        var press = screen.blockEntity;
        p.method_31548().method_5447(10, st(class_1802.field_8695, 1));
        // Quick-moves handler slots 3 and 4, which the test expects to hold the gem and gold put
        // in player slots 9 and 10, into their filtered press slots.
        screen.method_7593(3, 0, class_1713.field_7794, p);
        screen.method_7593(4, 0, class_1713.field_7794, p);
        tick(world, 71);
        // Worked number: 71 * 24 / 72 = 23.67, truncated to 23, one pixel short of the full arrow.
        assertEquals(23, screen.getScaledProgress());
        tick(world, 1);
        // One gem and one gold made 4 coins.
        assertEquals(List.of(0, 0, 4), press.getItems().stream().map(class_1799::method_7947).toList());
        press.method_5447(0, st(HordeItems.HORDE_GEM, 3));
        press.method_5447(1, st(class_1802.field_8695, 1));
        tick(world, 30);
        // Taking the gold out mid-press makes the next tick stop the press.
        screen.method_7593(1, 0, class_1713.field_7794, p);
        tick(world, 1);
        assertFalse(screen.isCrafting());
        // The gold went to the hotbar end, handler slot 38, and is moved back in.
        screen.method_7593(38, 0, class_1713.field_7794, p);
        tick(world, 40);
        var loaded = reload(press, new CoinPressBlockEntity(at(0, 1, 0), press.method_11010()));
        // 40 * 24 / 72 = 13.33, truncated to 13. Progress restarted from 0 after the reset, and
        // the saved copy keeps it.
        assertEquals(13, ((CoinPressScreenHandler) loaded.createMenu(1, p.method_31548(), p)).getScaledProgress());
        tick(world, 200);
        // A second gem and gold made 4 more coins, and the detached copy still holds its 3 gems.
        assertEquals(List.of(2, 0, 8), press.getItems().stream().map(class_1799::method_7947).toList());
        assertEquals(3, loaded.method_5438(0).method_7947());
        press.method_5447(1, st(class_1802.field_8695, 1));
        press.method_5447(2, st(HordeItems.HORDE_COIN, 62));
        tick(world, 100);
        // With 62 coins, another 4 would exceed 64, so the press makes nothing.
        assertEquals(62, press.method_5438(2).method_7947());
        assertTrue(press.method_5492(0, st(HordeItems.HORDE_GEM, 1), class_2350.field_11036) && press.method_5492(1, st(class_1802.field_8695, 1), null) && press.method_5493(2, class_1799.field_8037, null));
        assertFalse(press.method_5492(0, st(class_1802.field_8695, 1), null) || press.method_5492(2, st(HordeItems.HORDE_COIN, 1), null) || press.method_5493(0, class_1799.field_8037, null));
    }

    @Test
    void charmFramesTakeOneCharmPerRowAndOpenTheColumnsWhenComplete() {
        var world = Game.server().method_30002();
        var p = player(world, "seeker", 0);
        // Three columns, each with a charm frame on top, two breakable blocks under it and a stone
        // base at y -2. A fourth frame at z 1 stands outside the row.
        for (int x = 0; x < 3; x++) for (int y = -2; y <= 1; y++) world.method_8501(at(x, y, 0), (y == 1 ? HordeBlocks.CHARM_FRAME : y == -2 ? class_2246.field_10340 : HordeBlocks.HORDESTONE_LITE_BLOCK).method_9564());
        world.method_8501(at(1, 1, 1), HordeBlocks.CHARM_FRAME.method_9564());
        var plains = st(HordeItems.PLAINS_CHARM, 3);
        useOn(p, plains, at(0, 1, 0));
        assertTrue(world.method_8320(at(0, 1, 0)).method_11654(CharmFrameBlock.LIT) && heard(p, class_3417.field_14785));
        // These four uses are all refused: a second plains charm in the row, a frame off the row,
        // a filled frame, and a non-charm. Only the first plains charm was consumed.
        useOn(p, plains, at(1, 1, 0));
        useOn(p, plains, at(1, 1, 1));
        useOn(p, st(HordeItems.FOREST_CHARM, 1), at(0, 1, 0));
        useOn(p, st(class_1802.field_8695, 1), at(1, 1, 0));
        assertEquals(2, plains.method_7947());
        assertTrue(CharmFrameBlock.getHeldCharm(world, at(1, 1, 0)).method_7960() && CharmFrameBlock.getHeldCharm(world, at(1, 1, 1)).method_7960() && !heard(p, class_3417.field_14785));
        p.method_31549().field_7477 = true;
        var forest = st(HordeItems.FOREST_CHARM, 1);
        // In creative the charm is not consumed, and two of three frames do not open the columns.
        useOn(p, forest, at(1, 1, 0));
        assertFalse(forest.method_7960() || world.method_8320(at(0, 0, 0)).method_26215());
        useOn(p, st(HordeItems.DESERT_CHARM, 1), at(2, 1, 0));
        assertTrue(heard(p, class_3417.field_15195));
        // Completing the row removes both column blocks in every column but keeps the base.
        for (int x = 0; x < 3; x++) assertTrue(world.method_8320(at(x, 0, 0)).method_26215() && world.method_8320(at(x, -1, 0)).method_26215() && !world.method_8320(at(x, -2, 0)).method_26215());
        var loaded = reload(world.method_8321(at(1, 1, 0)), new CharmFrameBlockEntity(at(1, 1, 0), world.method_8320(at(1, 1, 0))));
        assertEquals(HordeItems.FOREST_CHARM, loaded.getHeldCharm().method_7909());
    }

    @Test
    void shrineSummonsOneQueenThenCallsHer() {
        var world = Game.server().method_30002();
        var p = player(world, "fairy", 0);
        world.method_8501(at(0, 1, 0), HordeBlocks.CRYSTAL_SHRINE.method_9564());
        var tokens = st(HordeItems.FAIRY_TOKEN, 2);
        useOn(p, st(class_1802.field_8695, 1), at(0, 1, 0));
        assertTrue(all(world, QueenSpiritEntity.class).isEmpty());
        // The gold item summoned nothing; one token summons the queen and is spent.
        useOn(p, tokens, at(0, 1, 0));
        assertTrue(tokens.method_7947() == 1 && heard(p, HordeSoundEvents.QUEEN_SPAWN_SOUND_EVENT));
        var queen = all(world, QueenSpiritEntity.class).getFirst();
        // The queen appears at the shrine's centre, two blocks above its base.
        assertEquals(new class_243(0.5, 3, 0.5), queen.method_19538());
        // While a queen exists, tokens are not spent: a near queen plays the right-here sound and
        // one 60 blocks away plays find-me.
        useOn(p, tokens, at(0, 1, 0));
        assertTrue(heard(p, HordeSoundEvents.QUEEN_RIGHT_HERE_SOUND_EVENT) && !heard(p, HordeSoundEvents.QUEEN_FIND_ME_SOUND_EVENT));
        queen.method_5814(60, 2, 0);
        useOn(p, tokens, at(0, 1, 0));
        assertTrue(heard(p, HordeSoundEvents.QUEEN_FIND_ME_SOUND_EVENT) && !heard(p, HordeSoundEvents.QUEEN_RIGHT_HERE_SOUND_EVENT));
        queen.method_5814(150, 2, 0);
        p.method_31549().field_7477 = true;
        useOn(p, tokens, at(0, 1, 0));
        // At 150 blocks a second queen is summoned, and creative leaves the token count unchanged.
        assertTrue(all(world, QueenSpiritEntity.class).size() == 2 && tokens.method_7947() == 1);
    }

    @Test
    void seedsGrowOnFarmlandAndRipeBlightBreedsHordlings() {
        var world = Game.server().method_30002();
        var p = player(world, "farmer", 0);
        class_1792[] seeds = {HordeItems.SUGAR_PLUM_SEEDS, HordeItems.STRAWBERRY_SEEDS, HordeItems.PINEAPPLE_SEEDS, HordeItems.SUGAR_PLUM_SEEDS};
        for (int i = 0; i < 4; i++) {
            world.method_8501(at(i, 0, 0), (i < 3 ? class_2246.FARMLAND : class_2246.field_10340).method_9564());
            useOn(p, st(seeds[i], 1), at(i, 0, 0));
        }
        // The three seeds planted on farmland grow to age 5; the seed aimed at stone planted
        // nothing.
        for (int i = 0; i < 3; i++) assertEquals(((class_1747) seeds[i]).method_7711().method_9564().method_11657(class_2741.field_12482, 5), grow(world, at(i, 1, 0), 5));
        assertTrue(world.method_8320(at(3, 1, 0)).method_26215());
        class_2338 young = at(3, 1, 3), ripe = at(0, 1, 5);
        world.method_8501(young, HordeBlocks.HORDE_BLIGHT.method_9564());
        world.method_8501(ripe, HordeBlocks.HORDE_BLIGHT.method_9564());
        assertEquals(6, grow(world, ripe, 6).method_11654(HordeBlightBlock.AGE));
        for (int i = 0; i < 400; i++) world.method_8320(ripe).method_26199(world, ripe, world.method_8409());
        var spawned = world.method_8390(HordlingEntity.class, new class_238(ripe).method_1014(2), e -> e.method_19538().equals(new class_243(0.5, 1.5, 5.5)));
        long piranhas = spawned.stream().filter(e -> e.method_5864() == ModEntities.PIRANHA).count();
        // Each of 400 random ticks on the ripe blight spawned one hordling at its centre, a
        // piranha in 80 to 160 cases and a juvenile otherwise.
        assertTrue(spawned.size() == 400 && piranhas > 80 && piranhas < 160 && spawned.stream().allMatch(e -> e.method_5864() == ModEntities.PIRANHA || e.method_5864() == ModEntities.JUVENILE));
        p.field_13974.method_14266(young);
        assertFalse(heard(p, HordeSoundEvents.HORDLING_DEATH_SOUND_EVENT));
        p.field_13974.method_14266(ripe);
        // Only breaking the ripe blight plays the death sound, and it leaves one experience orb of
        // value 1.
        assertTrue(heard(p, HordeSoundEvents.HORDLING_DEATH_SOUND_EVENT));
        assertEquals(List.of(1), all(world, class_1303.class).stream().map(class_1303::method_5919).toList());
    }

    @Test
    void ripeCropsDropFruitAndBonusSeedsUnripeOnlySeeds() {
        var world = Game.server().method_30002();
        var p = player(world, "harvester", 0);
        class_1792[] seeds = {HordeItems.SUGAR_PLUM_SEEDS, HordeItems.STRAWBERRY_SEEDS, HordeItems.PINEAPPLE_SEEDS, HordeItems.STRAWBERRY_SEEDS};
        class_1792[] fruit = {HordeItems.SUGAR_PLUM, HordeItems.STRAWBERRY, HordeItems.PINEAPPLE, HordeItems.STRAWBERRY};
        int bonus = 0;
        for (int i = 0; i < 4; i++) {
            world.method_8501(at(i * 4, 0, 20), class_2246.FARMLAND.method_9564());
            useOn(p, st(seeds[i], 1), at(i * 4, 0, 20));
            // The fourth crop is grown only to age 4, short of ripe.
            grow(world, at(i * 4, 1, 20), i < 3 ? 5 : 4);
            p.method_6122(class_1268.field_5808, class_1799.field_8037);
            p.field_13974.method_14266(at(i * 4, 1, 20));
            class_238 around = new class_238(at(i * 4, 1, 20)).method_1014(1);
            int seedCount = Game.dropped(world, around, seeds[i]);
            assertEquals(i < 3 ? 1 : 0, Game.dropped(world, around, fruit[i]));
            // A ripe crop drops one fruit and 1 to 4 seeds; the unripe one drops no fruit and
            // exactly 1 seed.
            assertTrue(seedCount >= 1 && seedCount <= (i < 3 ? 4 : 1));
            bonus += seedCount - 1;
        }
        // Across the three ripe crops at least one bonus seed must have dropped.
        assertTrue(bonus > 0);
    }

    @Test
    void foodsFeedAndGreenMeatSickens() {
        var p = player(Game.server().method_30002(), "glutton", 0);
        class_1792[] foods = {HordeItems.SUGAR_PLUM, HordeItems.STRAWBERRY, HordeItems.PINEAPPLE, HordeItems.GREEN_MEAT, HordeItems.SWEET_BERRY_PIE};
        float[] hunger = {3, 2, 2, 0, 4}, saturation = {1.5f, 1, 1.2f, 0, 2.4f};
        for (int i = 0; i < 5; i++) {
            // Food and saturation are reset so each food's values are read from zero.
            p.method_7344().method_7580(0);
            p.method_7344().method_7581(0);
            var food = st(foods[i], 2);
            use(p, food);
            assertEquals(List.of(1f, hunger[i], saturation[i]), List.of((float) food.method_7947(), (float) p.method_7344().method_7586(), p.method_7344().method_7589()));
        }
        // Green meat gave no food and applied two effects for 200 ticks each.
        assertTrue(p.method_6112(class_1294.field_5899).method_5584() == 200 && p.method_6112(class_1294.field_5911).method_5584() == 200);
        // Using the three fruits 900 times in turn builds up three effects.
        for (int i = 0; i < 900; i++) use(p, st(foods[i % 3], 1));
        assertTrue(p.method_6059(class_1294.field_5914) && p.method_6059(class_1294.field_5926) && p.method_6059(class_1294.field_5910));
    }

    @Test
    void staffSpendsAGemOnAFireballAlongTheLook() {
        var world = Game.server().method_30002();
        var p = player(world, "shaman", 1);
        // Yaw 90 gives a look vector with x = -sin(90 degrees) = -1, so the fireball must fly
        // almost straight along -x.
        p.method_36456(90);
        var staff = st(HordeItems.SHAMAN_STAFF, 1);
        use(p, staff);
        assertTrue(all(world, MagicFireballEntity.class).getFirst().method_18798().method_1029().field_1352 < -0.999);
        // One shot spends the gem, costs one durability and starts the staff's cooldown.
        assertTrue(p.method_31548().method_5438(9).method_7960() && staff.method_7919() == 1 && p.method_7357().method_7904(staff));
    }

    @Test
    void gemPoweredItemsWaitOutCooldownNeedAGemAndAreFreeInCreative() {
        var world = Game.server().method_30002();
        var p = player(world, "apprentice", 2);
        var other = player(world, "bystander", 0);
        other.method_5814(5, 0, 0.5);
        var staff = st(HordeItems.SHAMAN_STAFF, 1);
        use(p, staff);
        use(p, staff);
        // The second use during the cooldown spent no gem.
        assertEquals(1, p.method_31548().method_5438(9).method_7947());
        tick(world, 21);
        p.method_31548().method_5447(9, class_1799.field_8037);
        use(p, staff);
        assertEquals(1, all(world, MagicFireballEntity.class).size());
        // Without a gem nothing is fired, and only the user hears the failure sound, not the
        // bystander 4.5 blocks away.
        assertTrue(heard(p, HordeSoundEvents.MAGIC_FAIL_SOUND_EVENT) && !heard(other, HordeSoundEvents.MAGIC_FAIL_SOUND_EVENT));
        p.method_31549().field_7477 = true;
        use(p, staff);
        // Creative fires without a gem and adds no durability damage.
        assertTrue(all(world, MagicFireballEntity.class).size() == 2 && staff.method_7919() == 1);
    }

    @Test
    void goldenTridentDropsAMeteorFromTheSkyOverTheLookedAtBlock() {
        var world = Game.server().method_30002();
        var p = player(world, "zeus", 1);
        // With yaw 0 the player looks along +z, straight at this stone column at z 10.
        for (int y = 0; y < 4; y++) world.method_8501(at(0, y, 10), class_2246.field_10340.method_9564());
        use(p, st(HordeItems.GOLDEN_TRIDENT, 1));
        var meteor = all(world, MeteorEntity.class).getFirst();
        // The meteor starts over the looked-at column, two below the world's method_31600 height.
        assertTrue(meteor.method_23317() >= 0 && meteor.method_23317() <= 1 && Math.abs(meteor.method_23321() - 10) < 0.01 && meteor.method_23318() == world.method_31600() - 2);
        tick(world, 1);
        // After one tick it has fallen, and the gem is spent.
        assertTrue(meteor.method_23318() < world.method_31600() - 2 && p.method_31548().method_5438(9).method_7960());
    }

    @Test
    void ringRemembersWhereItStruckAndTeleportsThere() {
        var world = Game.server().method_30002();
        var p = player(world, "traveller", 2);
        var ring = st(HordeItems.RING_OF_TELEPORTATION, 1);
        use(p, ring);
        // With no remembered spot the ring neither teleports nor spends a gem.
        assertEquals(List.of(new class_243(0.5, 0, 0.5), 2), List.of(p.method_19538(), p.method_31548().method_5438(9).method_7947()));
        p.method_5814(3.5, 1, 4.5);
        world.method_8501(at(3, 0, 4), class_2246.field_10340.method_9564());
        p.method_6122(class_1268.field_5808, ring);
        p.field_13974.attackBlock(at(3, 0, 4), class_2350.field_11036);
        // Striking with the ring records the spot but does not break the block.
        assertFalse(world.method_8320(at(3, 0, 4)).method_26215());
        p.method_5814(40, 70, -40);
        tick(world, 21);
        use(p, ring);
        // The player returns to the struck block's top centre, where they stood when striking, for
        // one gem.
        assertEquals(List.of(new class_243(3.5, 1, 4.5), 1), List.of(p.method_19538(), p.method_31548().method_5438(9).method_7947()));
    }

    @Test
    void bootsOfBoogieSpeedTheWearerAndTheStaffTakesPower() {
        var world = Game.server().method_30002();
        var p = player(world, "dancer", 0);
        var enchantments = world.method_30349().method_30530(class_7924.field_41265);
        p.method_5673(class_1304.field_6166, st(class_1802.field_8600, 1));
        tick(world, 1);
        // Boots without the enchantment give no speed.
        assertFalse(p.method_6059(class_1294.field_5904));
        var boots = st(class_1802.field_8600, 1);
        class_1890.method_57531(boots, b -> b.method_57547(enchantments.method_46746(HordeEnchantments.BOOTS_OF_BOOGIE).orElseThrow(), 3));
        p.method_5673(class_1304.field_6166, boots);
        tick(world, 1);
        var speed = p.method_6112(class_1294.field_5904);
        // At enchantment level 3 the speed effect has amplifier 2 and lasts 250 ticks.
        assertTrue(speed.method_5578() == 2 && speed.method_5584() == 250);
        var staff = st(HordeItems.SHAMAN_STAFF, 1);
        // The staff accepts the first enchantment but not the second.
        assertTrue(staff.method_7909().canBeEnchantedWith(staff, enchantments.method_46746(class_1893.field_9103).orElseThrow(), EnchantingContext.ACCEPTABLE));
        assertFalse(staff.method_7909().canBeEnchantedWith(staff, enchantments.method_46746(class_1893.field_9111).orElseThrow(), EnchantingContext.ACCEPTABLE));
    }
}
