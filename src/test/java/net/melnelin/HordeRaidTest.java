/*
 * Drives horde raids on a fresh server. Each test builds a village floor with job sites, gives
 * players the hordling horn and uses it through the player's interaction handler. It then checks
 * where a HordeRaid starts, which refusal titles are sent, how waves run to victory or defeat,
 * which rewards are given, and how raid lists encode and decode. The raid is found through the
 * world's raid lookup at CENTER. Outcomes are read from the packets recorded on each player's
 * connection, from titles and custom payloads, and from the player's counters. raidToVictory kills
 * each living raider in range every tick until the raid finishes.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.melnelin.block.HordeBlocks;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.raid.HordeRaid;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.item.HordeItems;
import net.melnelin.network.payload.OpenVirtualBookS2CPayload;
import net.melnelin.network.payload.PlaySoundAsMusicS2CPayload;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_2663;
import net.minecraft.class_2767;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_3767;
import net.minecraft.class_4140;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5904;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

/** The hordling horn starts a horde raid, its waves, the victory rewards, saving and loading. */
class HordeRaidTest {
    /**
     * For village(world, 0), the two job sites at (-3, 64, 0) and (3, 64, 0) average to this
     * point.
     */
    private static final class_2338 CENTER = new class_2338(0, 64, 0);

    /** A floor around x with two job sites claimed by villagers (occupied village POIs) whose mean is (x, 64, 0). */
    private static void village(class_3218 world, int x) {
        // The floor spans x - 20 to x + 20 and z from -20 to 20, at y 63.
        Game.floor(world, x, 63, 20);
        for (class_2338 pos : List.of(new class_2338(x - 3, 64, 0), new class_2338(x + 3, 64, 0))) {
            world.method_8501(pos, HordeBlocks.COIN_PRESS_BLOCK.method_9564());
            // Reserves the point at pos with predicates that accept any type and only that exact
            // position, within a radius of 1. Both sites are therefore claimed without spawning
            // any villagers.
            world.method_19494().getPositionAndReserve(t -> true, pos::equals, pos, 1);
        }
    }

    private static class_3222 player(class_3218 world, String name, int x) {
        class_3222 player = Game.player(world, name);
        // The player stands 5 blocks off the job-site row in z, with the horn in the main hand.
        player.method_5814(x + 0.5, 64, 5.5);
        player.method_6122(class_1268.field_5808, new class_1799(HordeItems.HORDLING_HORN));
        return player;
    }

    private static void blowHorn(class_3222 player) {
        // Passes the main-hand stack and the main hand to field_13974.method_14256 for this player
        // and world.
        player.field_13974.method_14256(player, player.method_51469(), player.method_5998(class_1268.field_5808), class_1268.field_5808);
    }

    private static List<class_2596<?>> packets(class_3222 player) {
        // The list grows over the player's whole life, so every count below covers all packets
        // sent to that player so far.
        return player.field_13987.getSentPackets();
    }

    private static long titles(class_3222 player, String key) {
        // Counts title packets whose text has the given translation key. The cast on t.text()
        // assumes a class_5250.
        return packets(player).stream().filter(p -> p instanceof class_5904 t && key.equals(((class_5250) t.text()).getKey())).count();
    }

    private static <T> List<T> payloads(class_3222 player, Class<T> type) {
        // Keeps custom-payload packets whose payload is of the given class, in the order they were
        // sent.
        return packets(player).stream().filter(p -> p instanceof class_2658 c && type.isInstance(c.payload())).map(p -> type.cast(((class_2658) p).payload())).toList();
    }

    /** Blows the horn and ticks the server, the hero killing each raider as it appears, until the raid ends. */
    private static HordeRaid raidToVictory(MinecraftServer server, class_3222 hero, Consumer<class_3763> onSpawn) {
        class_3218 world = hero.method_51469();
        blowHorn(hero);
        HordeRaid raid = (HordeRaid) world.method_19502(CENTER);
        // Runs at most 5000 server ticks and stops as soon as the raid reports it has finished.
        // The raid is returned either way, so callers must check the outcome themselves.
        for (int tick = 0; tick < 5000 && !raid.method_16832(); tick++) {
            server.tick();
            // Every living raider within 200 blocks of the hero is passed to onSpawn and then hit
            // for Float.MAX_VALUE from the hero. A raider that survives the hit would be passed
            // again on the next tick.
            for (class_3763 raider : world.method_8390(class_3763.class, hero.method_5829().method_1014(200), class_1297::method_5805)) {
                onSpawn.accept(raider);
                raider.method_64397(world, world.method_48963().method_48802(hero), Float.MAX_VALUE);
            }
        }
        return raid;
    }

    @Test
    void hornStartsHordeRaidAtVillageCentre() {
        MinecraftServer server = Game.server();
        class_3218 world = server.method_30002();
        village(world, 0);
        class_3222 player = player(world, "caller", 0);
        for (int i = 0; i < 6; i++) ((ExtendedPlayer) player).melnelin$incrementHordeAttempts();
        blowHorn(player);
        class_3765 raid = world.method_19502(CENTER);
        assertInstanceOf(HordeRaid.class, raid);
        assertEquals(CENTER, raid.getCenter());
        assertEquals(2, raid.method_16493());
        // Checks for an entity status packet with status 43 among the caller's packets.
        assertTrue(packets(player).stream().anyMatch(p -> p instanceof class_2663 s && s.getStatus() == 43));
        assertTrue(packets(player).stream().anyMatch(p -> p instanceof class_2767 s && s.sound().comp_349() == HordeSoundEvents.CALL_HORDE_SOUND_EVENT));
        assertEquals(7, ((ExtendedPlayer) player).melnelin$getHordeAttempts());
        assertTrue(player.method_7357().method_7904(player.method_6047()));
    }

    @Test
    void hornRefusals() {
        MinecraftServer server = Game.server();
        class_3218 world = server.method_30002();
        village(world, 0);
        village(world, 90);
        class_3222 p = player(world, "p", 0);
        p.spectator = true;
        blowHorn(p);
        p.spectator = false;
        server.getGameRules().set(class_1928.field_19422, true);
        blowHorn(p);
        server.getGameRules().set(class_1928.field_19422, false);
        class_3222 far = player(world, "far", 300);
        blowHorn(far);
        assertEquals(1, titles(far, "event.melnelin.invalid_location"));
        // A separate world under the the_nether key with its own dimension type. A village there
        // still gets invalid_location.
        class_3218 nether = new class_3218(server, class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("the_nether")), new class_2874(0, 256, false));
        village(nether, 0);
        class_3222 netherPlayer = player(nether, "nether", 0);
        blowHorn(netherPlayer);
        assertEquals(1, titles(netherPlayer, "event.melnelin.invalid_location"));
        // East's use near the village at 90 runs before the west and late attempts. West, 10
        // blocks from the village at 0, is then refused with invalid_location, and late, near the
        // village at 90, gets existing_raid.
        blowHorn(player(world, "east", 150));
        class_3222 west = player(world, "west", -10);
        blowHorn(west);
        assertEquals(1, titles(west, "event.melnelin.invalid_location"));
        assertEquals(2, titles(p, "event.melnelin.invalid_location"));
        // A refused use leaves the attempt counter at 0 and sets no cooldown.
        assertEquals(0, ((ExtendedPlayer) west).melnelin$getHordeAttempts());
        assertFalse(west.method_7357().method_7904(west.method_6047()));
        class_3222 late = player(world, "late", 80);
        blowHorn(late);
        assertEquals(1, titles(late, "event.melnelin.existing_raid"));
        class_1646 king = class_1299.field_6077.method_5883(world, class_3730.field_16467);
        // A villager with the KING profession at x -290. The player at -200 is refused with
        // raid_denied.
        king.method_7195(king.method_7231().method_16921(class_7923.field_41195.method_47983(CustomVillagers.KING)));
        king.method_5814(-290, 64, 0);
        world.method_8649(king);
        class_3222 denied = player(world, "denied", -200);
        blowHorn(denied);
        assertEquals(1, titles(denied, "event.melnelin.raid_denied"));
    }

    @Test
    void hordeRaidSpawnsWavesUntilVictory() {
        MinecraftServer server = Game.server();
        class_3218 world = server.method_30002();
        world.setDifficulty(class_1267.field_5805);
        village(world, 0);
        class_3222 hero = player(world, "hero", 0);
        int[] captains = {0};
        Set<class_1299<?>> kinds = new HashSet<>();
        HordeRaid raid = raidToVictory(server, hero, r -> {
            kinds.add(r.method_5864());
            // onSpawn runs once per tick per living raider. Because each one is killed in the same
            // tick, this counts each captain once.
            captains[0] += r.method_16219() ? 1 : 0;
        });
        assertTrue(raid.method_20023());
        // Three waves (field_16621) match three captains and three n_hordling_raid titles.
        assertEquals(3, raid.field_16621);
        assertEquals(3, captains[0]);
        assertTrue(kinds.contains(ModEntities.JUVENILE));
        // Juveniles appear in the waves, but Desert hordlings do not.
        assertFalse(kinds.contains(ModEntities.DESERT));
        assertEquals(3, titles(hero, "event.melnelin.n_hordling_raid"));
        assertTrue(packets(hero).stream().anyMatch(p -> p instanceof class_2767 s && s.category() == class_3419.field_15254));
        assertTrue(payloads(hero, PlaySoundAsMusicS2CPayload.class).stream().anyMatch(m -> m.music().comp_349() == HordeSoundEvents.HORDE_COMBAT_MUSIC_SOUND_EVENT));
    }

    @Test
    void raidIsLostWhenEveryVillagerIsKilled() {
        MinecraftServer server = Game.server();
        class_3218 world = server.method_30002();
        world.setDifficulty(class_1267.field_5805);
        Game.floor(world, 0, 63, 20);
        // Unlike village(), the job sites here are claimed by two real villagers, so the raid can
        // be lost by killing them.
        List<class_1646> villagers = new ArrayList<>();
        for (int x : new int[] {-3, 3}) {
            world.method_8501(new class_2338(x, 64, 0), HordeBlocks.COIN_PRESS_BLOCK.method_9564());
            class_1646 villager = class_1299.field_6077.method_5883(world, class_3730.field_16467);
            villager.method_5814(x + 0.5, 64, 1.5);
            world.method_8649(villager);
            villagers.add(villager);
        }
        // Ticks up to 200 times until both villagers hold memory field_18439.
        for (int i = 0; i < 200 && !villagers.stream().allMatch(v -> v.method_18868().method_18896(class_4140.field_18439)); i++) world.tick();
        class_3222 hero = player(world, "defender", 0);
        blowHorn(hero);
        HordeRaid raid = (HordeRaid) world.method_19502(CENTER);
        // Waits up to 2000 ticks until field_16621 becomes non-zero, then kills both villagers.
        // The raid must then end as lost within 100 ticks.
        for (int i = 0; i < 2000 && raid.field_16621 == 0; i++) server.tick();
        villagers.forEach(v -> v.method_64397(world, world.method_48963().method_48830(), Float.MAX_VALUE));
        for (int i = 0; i < 100 && !raid.method_16832(); i++) server.tick();
        assertTrue(raid.method_20024());
    }

    @Test
    void victoryRewardsTheHero() {
        MinecraftServer server = Game.server();
        class_3218 world = server.method_30002();
        world.setDifficulty(class_1267.field_5805);
        village(world, 0);
        for (int i = 0; i < 6; i++) {
            // Six cows at x -3 to 2 and twenty field_10293 blocks at x -10 to 9 are placed near
            // the village before the raid, together with a soldier forge at (0, 64, 12).
            var cow = class_1299.field_6085.method_5883(world, class_3730.field_16467);
            cow.method_5814(i - 3, 64, -8);
            world.method_8649(cow);
        }
        for (int i = 0; i < 20; i++) world.method_8501(new class_2338(i - 10, 64, -12), class_2246.field_10293.method_9564());
        world.method_8501(new class_2338(0, 64, 12), HordeBlocks.SOLDIER_FORGE.method_9564());
        class_3222 hero = player(world, "hero", 0);
        raidToVictory(server, hero, r -> {});
        assertEquals(1, ((ExtendedPlayer) hero).melnelin$getHordeSuccess());
        assertTrue(hero.method_6059(class_1294.field_18980));
        assertTrue(payloads(hero, PlaySoundAsMusicS2CPayload.class).stream().anyMatch(m -> m.music().comp_349() == HordeSoundEvents.HORDE_VILLAGE_MUSIC_SOUND_EVENT));
        assertEquals(1, payloads(hero, OpenVirtualBookS2CPayload.class).size());
        assertEquals(1, count(hero, HordeItems.PLAINS_CHARM));
        // Three coins count only those on the ground owned by the hero plus those in the hero's
        // inventory (see count).
        assertEquals(3, count(hero, HordeItems.HORDE_COIN));
        assertEquals(1, count(hero, class_1802.field_8360));
    }

    /**
     * Adds up the item's stack counts from item entities within 10 blocks of the player and from
     * every inventory slot. Coin entities count only when their owner UUID is the player's, while
     * other items count whoever owns them.
     */
    private static int count(class_3222 player, class_1792 item) {
        int n = 0;
        for (class_1542 e : player.method_51469().method_8390(class_1542.class, player.method_5829().method_1014(10), e -> item != HordeItems.HORDE_COIN || player.method_5667().equals(e.getOwnerUuid())))
            if (e.method_6983().method_31574(item)) n += e.method_6983().method_7947();
        for (int i = 0; i < player.method_31548().method_5439(); i++)
            if (player.method_31548().method_5438(i).method_31574(item)) n += player.method_31548().method_5438(i).method_7947();
        return n;
    }

    @Test
    void raidsSaveAndLoadByKind() {
        Game.boot();
        List<class_3767.class_10734> raids = List.of(new class_3767.class_10734(1, new HordeRaid(CENTER, class_1267.field_5802)),
                new class_3767.class_10734(2, new class_3765(new class_2338(500, 64, 0), class_1267.field_5802)));
        // Setting method_35211 to 3 before encoding must come back as method_16493 returning 3
        // after decoding.
        raids.getFirst().comp_3635().method_35211(3);
        class_2520 nbt = class_3767.class_10734.field_56432.listOf().encodeStart(class_2509.field_11560, raids).getOrThrow();
        List<class_3767.class_10734> back = class_3767.class_10734.field_56432.listOf().parse(class_2509.field_11560, nbt).getOrThrow();
        // Encoded raids carry a horde_raid kind marker. On decode it selects HordeRaid, while the
        // unmarked entry decodes to exactly class_3765, not a subclass, with its center kept.
        assertTrue(nbt.toString().contains("horde_raid"));
        assertInstanceOf(HordeRaid.class, back.get(0).comp_3635());
        assertEquals(3, back.get(0).comp_3635().method_16493());
        assertSame(class_3765.class, back.get(1).comp_3635().getClass());
        assertEquals(new class_2338(500, 64, 0), back.get(1).comp_3635().getCenter());
    }
}
