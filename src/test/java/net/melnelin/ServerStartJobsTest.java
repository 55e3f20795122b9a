/*
 * Checks four things: that server start adds a lumberjack house to each village house pool, that a
 * dying KING villager hurts and alerts nearby players, that the two networking helpers change
 * client state, and that jigsaw size and distance limits reach 500. startWithPools registers one
 * pool per given type, each holding a single house at weight 2, and only then fires
 * SERVER_STARTING so the mod's handler finds them. assertHouseJoined reads each pool back through
 * StructurePoolAccessorMixin, both as weighted pairs and as the flat element list. The death and
 * payload tests take their world and player from Game.server().
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.melnelin.mixin.accessors.StructurePoolAccessorMixin;
import net.melnelin.network.NetworkingHelper;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1427;
import net.minecraft.class_1646;
import net.minecraft.class_2370;
import net.minecraft.class_2561;
import net.minecraft.class_2767;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3781;
import net.minecraft.class_3784;
import net.minecraft.class_3785;
import net.minecraft.class_3852;
import net.minecraft.class_3872;
import net.minecraft.class_5321;
import net.minecraft.class_5434;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** Village houses and the King's death at server start, the two payloads, the jigsaw limits. */
class ServerStartJobsTest {
    /**
     * The same id registers a pool in startWithPools and looks it up in the asserts, so both sides
     * must build it here.
     */
    private static class_2960 poolId(String type) {
        return class_2960.method_60654("village/" + type + "/houses");
    }

    @SuppressWarnings("unchecked")
    private static class_2370<class_3785> startWithPools(List<String> types) {
        Game.boot();
        MinecraftServer server = new MinecraftServer();
        // The registry is cast to the concrete class_2370 because pools are added to it directly
        // with add.
        class_2370<class_3785> pools = (class_2370<class_3785>) server.method_30611().method_30530(class_7924.field_41249);
        // The entry keyed "empty" in this registry is the processor list that every test house
        // element receives.
        var processors = server.method_30611().method_30530(class_7924.field_41247).method_46747(class_5321.method_29179(class_7924.field_41247, class_2960.method_60654("empty")));
        var empty = pools.method_46747(class_5321.method_29179(class_7924.field_41249, class_2960.method_60654("empty")));
        for (String type : types) {
            // The house id follows village/<type>/houses/small_house_1 and uses projection
            // field_16687, so each pool differs only by type.
            class_3784 house = class_3784.method_30435("minecraft:village/" + type + "/houses/small_house_1", processors).apply(class_3785.class_3786.field_16687);
            // Each pool starts with exactly one weighted pair of weight 2, so an appended house
            // must show up at index 1 and the flat list starts at two elements.
            pools.add(class_5321.method_29179(class_7924.field_41249, poolId(type)), new class_3785(empty, List.of(Pair.of(house, 2))));
        }
        // The event fires after the pools exist; a type left out of the list has no pool at all
        // when the handler runs.
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        return pools;
    }

    /**
     * For plains at weight 3, the weighted list must hold 2 pairs, the flat element list 2 + 3 = 5
     * entries, and 3 of those entries must be the added element.
     */
    private static void assertHouseJoined(class_2370<class_3785> pools, String type, int weight) {
        StructurePoolAccessorMixin pool = (StructurePoolAccessorMixin) pools.method_63535(poolId(type));
        List<Pair<class_3784, Integer>> weighted = pool.getElementWeights();
        assertEquals(2, weighted.size());
        assertEquals("melnelin:village/houses/" + type + "_lumberjack_house", ((class_3781) weighted.get(1).getFirst()).getLocation().toString());
        assertEquals(weight, weighted.get(1).getSecond());
        assertEquals(2 + weight, pool.getElements().size());
        // The filter compares with ==, so the count proves the one element instance is repeated
        // weight times rather than copied.
        assertEquals(weight, pool.getElements().stream().filter(e -> e == weighted.get(1).getFirst()).count());
    }

    @Test
    void lumberjackHousesJoinTheVillagePoolsOnServerStart() {
        // desert is registered here but left out of the asserts below, to show that only some pool
        // types receive a house.
        class_2370<class_3785> pools = startWithPools(List.of("plains", "savanna", "taiga", "desert"));
        assertHouseJoined(pools, "plains", 3);
        assertHouseJoined(pools, "savanna", 5);
        assertHouseJoined(pools, "taiga", 7);
        // The desert pool keeps only its original pair.
        assertEquals(1, ((StructurePoolAccessorMixin) pools.method_63535(poolId("desert"))).getElementWeights().size());
    }

    @Test
    void missingPoolIsSkippedAndTheOthersStillJoin() {
        class_2370<class_3785> pools = startWithPools(List.of("plains"));
        assertHouseJoined(pools, "plains", 3);
        // The taiga lookup is empty, so startup creates no missing pool, and plains still gained
        // its house, so the missing pool did not stop the others.
        assertTrue(pools.method_17966(poolId("taiga")).isEmpty());
    }

    /** Kills a villager of this profession next to one near and one far player; returns {near, far}. */
    private static List<class_3222> killVillager(class_3852 profession) {
        // Both players and the villager share the overworld from Game.server(), so the death
        // effect can reach them.
        class_3218 world = Game.server().method_30002();
        class_3222 near = Game.player(world, "near");
        class_3222 far = Game.player(world, "far");
        // near is 10 blocks out on x and far is 80; the test expects only a player within 50 to be
        // hurt.
        near.method_5814(10, 0, 0);
        far.method_5814(80, 0, 0);
        class_1646 villager = class_1299.field_6077.method_5883(world, class_3730.field_16469);
        // The profession goes in through the villager data and the registry entry for it, the same
        // way the soldier tests set a profession.
        villager.method_7195(villager.method_7231().method_16921(class_7923.field_41195.method_47983(profession)));
        world.method_8649(villager);
        class_1427 golem = class_1299.field_6147.method_5883(world, class_3730.field_16469);
        world.method_8649(golem);
        // The golem is the damage source, and 1000 damage makes the kill certain, which the next
        // line asserts before any player is checked.
        villager.method_64397(world, world.method_48963().method_48812(golem), 1000);
        assertTrue(villager.method_29504());
        return List.of(near, far);
    }

    private static boolean heardWither(class_3222 player) {
        // Every packet recorded on the player's handler is scanned for a class_2767 whose sound is
        // field_14792.
        return player.field_13987.getSentPackets().stream().anyMatch(p -> p instanceof class_2767 s && s.sound().comp_349() == class_3417.field_14792);
    }

    @Test
    void kingsDeathHurtsPlayersWithinFifty() {
        List<class_3222> players = killVillager(CustomVillagers.KING);
        assertTrue(heardWither(players.get(0)));
        // The near player ends at health 10 and the far player at 20, so the damage reached only
        // the player within 50.
        assertEquals(10f, players.get(0).method_6032());
        // The near player's most recent damage must be ROYAL_DEATH_DAMAGE_TYPE, which proves the
        // drop in health came from the King's death.
        assertTrue(players.get(0).getRecentDamageSource().method_49708(MelneLin.ROYAL_DEATH_DAMAGE_TYPE));
        assertEquals(20f, players.get(1).method_6032());
    }

    @Test
    void otherProfessionsDieWithoutRoyalDeath() {
        List<class_3222> players = killVillager(CustomVillagers.BANKER);
        assertFalse(heardWither(players.get(0)));
        // A BANKER death sends no sound and causes no damage, so the effect depends on the
        // profession.
        assertEquals(20f, players.get(0).method_6032());
    }

    private static class_3222 player() {
        return Game.player(Game.server().method_30002(), "listener");
    }

    @Test
    void musicPayloadPlaysTheSoundOnTheClientTracker() {
        class_3222 player = player();
        NetworkingHelper.playMusic(player, HordeSoundEvents.HORDE_VILLAGE_MUSIC_SOUND_EVENT);
        NetworkingHelper.playMusic(player, HordeSoundEvents.HORDE_COMBAT_MUSIC_SOUND_EVENT);
        // Two payloads are sent in a row, and the client tracker must report the second, so a
        // later music payload replaces the earlier one.
        assertSame(HordeSoundEvents.HORDE_COMBAT_MUSIC_SOUND_EVENT, class_310.method_1551().method_1538().getCurrentMusic().music().sound().comp_349());
    }

    @Test
    void virtualBookOpensWithExactlyThePagesSent() {
        class_3222 player = player();
        // The pages mix a literal text, a translation key and a styled literal, so each kind must
        // come back unchanged after the round trip.
        List<class_2561> pages = List.of(class_2561.method_43470("Dear hero,"), class_2561.method_43471("item.melnelin.hordling_horn"),
                class_2561.method_43470("Wimbli").method_27692(class_124.field_1061));
        NetworkingHelper.openVirtualBook(player, pages);
        assertEquals(pages, ((class_3872) class_310.method_1551().field_1755).getContents().pages());
        // An empty page list still opens a book screen, and it shows zero pages.
        NetworkingHelper.openVirtualBook(player, List.of());
        assertEquals(List.of(), ((class_3872) class_310.method_1551().field_1755).getContents().pages());
    }

    private static boolean decodes(int size, int distance) {
        JsonObject json = new JsonObject();
        json.addProperty("start_pool", "minecraft:village/plains/town_centers");
        json.addProperty("size", size);
        json.addProperty("max_distance_from_center", distance);
        // decodes returns only whether the codec parse succeeds, so a rejected field shows up as
        // false with no exception.
        return class_5434.field_37794.codec().parse(JsonOps.INSTANCE, json).isSuccess();
    }

    @Test
    void jigsawLimitsRiseTo500() {
        // The codec is built once the game is booted.
        Game.boot();
        // 30/300 decodes, and 501 fails in either field, so 500 is the limit for both size and
        // distance.
        assertTrue(decodes(30, 300));
        assertFalse(decodes(501, 100));
        assertFalse(decodes(20, 501));
    }
}
