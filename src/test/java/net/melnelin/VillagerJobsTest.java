/*
 * Drives the mod's villager jobs, trades, shop block and per-player counters through live game
 * objects from Game, then checks entities, offers, item counts, saved data and the packets sent to
 * players. The private helpers build the fixtures: a world, villagers at an x position or with a
 * profession key and level, a player whose horde-success counter is raised a set number of times,
 * a block hit, and a shop at (0, 64, 0) that a player opens. Counters are reached by casting
 * players to the mod's ExtendedPlayer.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.registry.VillagerInteractionRegistries;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.entity.ShopBlockEntity;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Villager professions, trades, the shop block and the player counters. */
class VillagerJobsTest {
    private static class_3218 world() {
        return Game.server().method_30002();
    }

    /**
     * Adds the villager at x + 0.5, 64, 0.5; the job-site test spaces its villagers 20 apart so
     * each of its search boxes holds only one.
     */
    private static class_1646 villager(class_3218 world, double x) {
        class_1646 v = class_1299.field_6077.method_5883(world, class_3730.field_16467);
        v.method_5814(x + 0.5, 64, 0.5);
        world.method_8649(v);
        return v;
    }

    /**
     * Always puts the villager at x = 0, so two calls in one test put both villagers on the same
     * spot. The profession is the one the registry holds under the key, given together with the
     * level.
     */
    private static class_1646 villager(class_3218 world, class_5321<class_3852> profession, int level) {
        class_1646 v = villager(world, 0);
        v.method_7195(new class_3850(class_7923.field_41195.method_46747(profession), level));
        return v;
    }

    /**
     * Names the player "p" followed by the count, so player(w, 18) is "p18", and calls
     * melnelin$incrementHordeSuccess once per success. A count of 0 or less makes no calls,
     * because the range is then empty.
     */
    private static class_3222 player(class_3218 world, int successes) {
        class_3222 p = Game.player(world, "p" + successes);
        p.method_5814(0.5, 65, 2.5);
        IntStream.range(0, successes).forEach(i -> ((ExtendedPlayer) p).melnelin$incrementHordeSuccess());
        return p;
    }

    private static class_3965 hit(class_2338 pos) {
        return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
    }

    /**
     * Sets the shop block at (0, 64, 0) on every call, replacing whatever stood there, and returns
     * the player's field_7512 cast to class_1728. If nothing opened, the cast yields null; a
     * handler of another type throws ClassCastException.
     */
    private static class_1728 openShop(class_3218 world, class_3222 p) {
        world.method_8501(new class_2338(0, 64, 0), HordeBlocks.SHOP_BLOCK.method_9564());
        p.field_13974.method_14262(p, world, class_1799.field_8037, class_1268.field_5808, hit(new class_2338(0, 64, 0)));
        return (class_1728) p.field_7512;
    }

    private static int saplings(class_3222 p) {
        return ((ExtendedPlayer) p).melnelin$getSaplingsPlaced();
    }

    @Test
    void unemployedVillagersTakeTheJobSiteBesideThem() {
        class_3218 w = world();
        Map<class_2248, class_3852> sites = new LinkedHashMap<>();
        sites.put(HordeBlocks.STRAPPED_OAK, CustomVillagers.LUMBERJACK);
        sites.put(HordeBlocks.COIN_PRESS_BLOCK, CustomVillagers.BANKER);
        sites.put(HordeBlocks.THRONE_SLAB, CustomVillagers.KING);
        sites.put(HordeBlocks.SHAMAN_BLOCK, CustomVillagers.SHAMAN);
        sites.put(HordeBlocks.SOLDIER_FORGE, CustomVillagers.SOLDIER);
        sites.put(class_2246.field_10340, class_7923.field_41195.method_29107(class_3852.field_17051));
        int x = 0;
        for (class_2248 block : sites.keySet()) {
            w.method_8501(new class_2338(x + 1, 64, 0), block.method_9564());
            villager(w, x);
            x += 20;
        }
        for (int i = 0; i < 3; i++) w.tick();
        x = 0;
        for (class_3852 profession : sites.values()) {
            // The box runs from x - 2 to x + 3, which with a spacing of 20 reaches only the
            // villager placed at x. Removed villagers are filtered out, and requiring exactly one
            // also fails if that villager left its box.
            List<class_1646> near = w.method_8390(class_1646.class, new class_238(x - 2, 60, -2, x + 3, 68, 3), v -> !v.method_31481());
            assertEquals(1, near.size());
            assertSame(profession, near.getFirst().method_7231().comp_3521().comp_349());
            x += 20;
        }
    }

    @Test
    void villagersGatherTheModsCropsAsFood() {
        class_3218 w = world();
        class_1646 v = villager(w, 0);
        // Both stacks are dropped right on the villager's spot, so one tick must be enough for all
        // 3 pineapples and both strawberry seeds to show up in what method_35199 returns.
        w.method_8649(new class_1542(w, 0.5, 64, 0.5, new class_1799(HordeItems.PINEAPPLE, 3)));
        w.method_8649(new class_1542(w, 0.5, 64, 0.5, new class_1799(HordeItems.STRAWBERRY_SEEDS, 2)));
        w.tick();
        assertEquals(3, v.method_35199().method_18861(HordeItems.PINEAPPLE));
        assertEquals(2, v.method_35199().method_18861(HordeItems.STRAWBERRY_SEEDS));
        assertEquals(2, VillagerInteractionRegistries.getFoodValue(HordeItems.PINEAPPLE));
        assertEquals(1, VillagerInteractionRegistries.getFoodValue(HordeItems.SUGAR_PLUM));
        assertTrue(VillagerInteractionRegistries.isCompostable(HordeItems.SUGAR_PLUM_SEEDS));
        assertFalse(VillagerInteractionRegistries.isCompostable(HordeItems.STRAWBERRY));
    }

    @Test
    void customProfessionsOfferTheCodesTrades() {
        class_3218 w = world();
        // The banker's first offer is read straight from the villager. The king's book below is
        // read from the screen the player gets after interacting, which also proves that
        // interacting opens one.
        class_1914 coin = villager(w, CustomVillagers.BANKER_KEY, 4).method_8264().getFirst();
        assertEquals(new class_9306(class_1802.field_8477, 4), coin.field_9146);
        assertSame(HordeItems.HORDE_COIN, coin.method_8250().method_7909());
        class_3222 p = player(w, 0);
        class_1646 king = villager(w, CustomVillagers.KING_KEY, 4);
        king.method_5688(p, class_1268.field_5808);
        class_1914 book = ((class_1728) p.field_7512).method_17438().getFirst();
        assertEquals(new class_9306(HordeItems.HORDE_COIN, 24), book.field_9146);
        assertEquals(1, class_1890.method_57532(book.method_8250()).method_57536(w.method_30349().method_66874(HordeEnchantments.GRIMTHWACKER)));
        class_1916 maps = villager(w, CustomVillagers.LUMBERJACK_KEY, 5).method_8264();
        assertEquals(2, maps.size());
        maps.forEach(o -> assertNotSame(class_1802.FILLED_MAP, o.method_8250().method_7909()));
    }

    @Test
    void aLevelWithoutTradesOpensNoScreen() {
        class_3218 w = world();
        class_3222 p = player(w, 0);
        class_1646 v = villager(w, CustomVillagers.BANKER_KEY, 6);
        v.method_5688(p, class_1268.field_5808);
        assertTrue(v.method_8264().isEmpty());
        assertNull(p.field_7512);
    }

    @Test
    void shopSellsForCoinsAndKeepsItsOffers() {
        class_3218 w = world();
        // Three horde successes give this shop three offers; the next test shows that 0 successes
        // give 1 and 18 give 9.
        class_3222 p = player(w, 3);
        class_1728 shop = openShop(w, p);
        assertTrue(p.field_13987.getSentPackets().stream().anyMatch(pk -> pk instanceof class_3944 o
                && o.screenHandlerType() == class_3917.field_17340 && o.name().equals(class_2561.method_43471("block.melnelin.shop_block"))));
        List<class_1914> offers = List.copyOf(shop.method_17438());
        assertEquals(3, offers.size());
        class_1914 offer = offers.get(1);
        // Selects offer 1 and fills slot 0 with 64 HORDE_COIN before taking from slot 2, so the
        // price comes out of those 64. For example, an offer priced at 5 leaves 59.
        shop.method_7650(1);
        shop.method_7611(0).method_53512(new class_1799(HordeItems.HORDE_COIN, 64));
        shop.method_7601(p, 2);
        assertEquals(64 - offer.field_9146.count(), shop.method_7611(0).method_7677().method_7947());
        assertEquals(offer.method_8250().method_7947(), p.method_31548().method_18861(offer.method_8250().method_7909()));
        assertTrue(p.field_13987.getSentPackets().stream().anyMatch(pk -> pk instanceof class_2767 s && s.sound().comp_349() == class_3417.field_14709));
        // Closing the screen must hand the coins left in slot 0 back to the player, so the
        // player's coin count then equals 64 minus the price.
        p.method_7346();
        assertEquals(64 - offer.field_9146.count(), p.method_31548().method_18861(HordeItems.HORDE_COIN));
        // Saves the shop's block entity and loads it into a shop at the same spot in a second
        // world, then reopens it with a fresh 3-success player. Each of the three offer results
        // must match the ones copied before the trade.
        class_2487 saved = w.method_8321(new class_2338(0, 64, 0)).method_38242(w.method_30349());
        class_3218 w2 = world();
        w2.method_8501(new class_2338(0, 64, 0), HordeBlocks.SHOP_BLOCK.method_9564());
        w2.method_8438(class_2586.method_11005(new class_2338(0, 64, 0), HordeBlocks.SHOP_BLOCK.method_9564(), saved, w2.method_30349()));
        class_1728 again = openShop(w2, player(w2, 3));
        for (int i = 0; i < 3; i++) assertTrue(class_1799.method_31577(offers.get(i).method_8250(), again.method_17438().get(i).method_8250()));
    }

    @Test
    void shopLevelsFollowHordeSuccesses() {
        class_3218 w = world();
        assertEquals(1, openShop(w, player(w, 0)).method_17438().size());
        assertEquals(9, openShop(w, player(w, 18)).method_17438().size());
    }

    @Test
    void closingAQueenTradeSaysFarewell() {
        class_3218 w = world();
        class_3222 p = player(w, 0);
        IntStream.range(0, 50).forEach(i -> ((ExtendedPlayer) p).melnelin$incrementSaplingsPlaced());
        QueenSpiritEntity queen = ModEntities.QUEEN_SPIRIT.method_5883(w, class_3730.field_16467);
        queen.method_5814(0.5, 64, 0.5);
        w.method_8649(queen);
        queen.method_5688(p, class_1268.field_5808);
        assertInstanceOf(class_1728.class, p.field_7512);
        p.method_7346();
        assertTrue(p.field_13987.getSentPackets().stream().anyMatch(pk -> pk instanceof class_2767 s && s.sound().comp_349() == HordeSoundEvents.QUEEN_GO_IN_PEACE_SOUND_EVENT));
    }

    @Test
    void playerCountersAreSavedLoadedAndCopiedOnRespawn() {
        class_3218 w = world();
        // The two successes from the helper, plus one attempt and one sapling here, are the 1, 2,
        // 1 expected at the end for attempts, successes and saplings.
        class_3222 p = player(w, 2);
        ((ExtendedPlayer) p).melnelin$incrementHordeAttempts();
        ((ExtendedPlayer) p).melnelin$incrementSaplingsPlaced();
        class_11372.NbtWriteView view = class_11372.NbtWriteView.create();
        p.method_5647(view);
        assertEquals(2, view.getNbt().getInt("melnelin_HordeSuccess", 0));
        ExtendedPlayer loaded = (ExtendedPlayer) Game.player(w, "loaded");
        ((class_3222) loaded).method_5651(class_11368.NbtReadView.create(view.getNbt()));
        ExtendedPlayer respawned = (ExtendedPlayer) Game.player(w, "respawned");
        ((class_3222) respawned).method_14203((class_3222) loaded, false);
        assertEquals(List.of(1, 2, 1), List.of(respawned.melnelin$getHordeAttempts(), respawned.melnelin$getHordeSuccess(), respawned.melnelin$getSaplingsPlaced()));
    }

    @Test
    void playersCountTheSaplingsTheyPlaceAndBreak() {
        class_3218 w = world();
        class_3222 p = player(w, 0);
        // The target is the block at (0, 63, 0), so the sapling used on it must appear one above,
        // at (0, 64, 0).
        w.method_8501(new class_2338(0, 63, 0), class_2246.field_10566.method_9564());
        p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_17535));
        p.field_13974.method_14262(p, w, p.method_6047(), class_1268.field_5808, hit(new class_2338(0, 63, 0)));
        assertSame(class_2246.field_10394, w.method_8320(new class_2338(0, 64, 0)).method_26204());
        assertEquals(1, saplings(p));
        p.field_13974.method_14266(new class_2338(0, 64, 0));
        assertEquals(0, saplings(p));
        w.method_8501(new class_2338(2, 63, 0), class_2246.field_10566.method_9564());
        ((class_1747) class_1802.field_17535).method_7712(new class_1750(w, null, class_1268.field_5808, new class_1799(class_1802.field_17535), hit(new class_2338(2, 63, 0))));
        assertSame(class_2246.field_10394, w.method_8320(new class_2338(2, 64, 0)).method_26204());
        assertEquals(0, saplings(p));
    }
}
