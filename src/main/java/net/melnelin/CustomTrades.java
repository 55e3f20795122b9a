/*
 * Registers the villager trade pools for four custom professions, with one
 * TradeOfferHelper.registerVillagerOffers call per profession and per level from 1 to 5. Each call
 * receives the factory list for that profession and level, and appends factories to it. Most
 * factories are lambdas that build a fresh class_1914 from a class_9306 price, a class_1799
 * result, a maximum use count, the villager XP per use and a price multiplier. The profession keys
 * come from CustomVillagers, so if that class is not yet initialized, reading the first key here
 * runs its static setup, which registers the professions and POIs before any offer is added.
 * Enchanted-book offers go through createEnchantedBook, which needs registry access taken from the
 * trading entity when the offer is built.
 */
package net.melnelin;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.item.HordeItems;
import net.melnelin.tag.HordeStructureTags;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1914;
import net.minecraft.class_21;
import net.minecraft.class_3853;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_9306;

/**
 * Holds no state; registerCustomTrades does all the work, and createEnchantedBook is its only
 * helper.
 */
public class CustomTrades {
    /**
     * Each run adds every factory again, so this belongs in one-time initialization.
     */
    public static void registerCustomTrades() {
        // Lumberjack level 1: three offers take 12 to 15 of an item for one class_1802.field_8687,
        // and a fourth runs the other way, 5 field_8687 for one field_8062, with 2 XP and a lower
        // 0.1 multiplier.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.LUMBERJACK_KEY, 1, factories -> {
            // Argument order shared by every lambda here: 15 field_8583 are the price, 1
            // field_8687 is the result, the offer allows 12 uses, each use gives the villager 1
            // XP, and 0.2 is the price multiplier. Each run builds new stacks, so offers never
            // share a stack instance.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8583, 15),
                    new class_1799(class_1802.field_8687, 1),
                    12,
                    1,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8684, 15),
                    new class_1799(class_1802.field_8687, 1),
                    12,
                    1,
                    0.2F
            ));
            // Takes 12 instead of 15 and allows 13 uses, one more than the two offers above.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8170, 12),
                    new class_1799(class_1802.field_8687, 1),
                    13,
                    1,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5),
                    new class_1799(class_1802.field_8062, 1),
                    5,
                    2,
                    0.1F
            ));
        });
        // Level 2 reverses the flow: 3 field_8687 buy one of field_17535, field_17536 or
        // field_17537, and level 3 buys those back at 5 for one field_8687.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.LUMBERJACK_KEY, 2, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_17535, 1),
                    10,
                    2,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_17536, 1),
                    10,
                    2,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_17537, 1),
                    11,
                    2,
                    0.2F
            ));
            // The costliest level-2 offer, 10 field_8687 for one field_8475, is limited to 4 uses
            // at 5 XP each, so using it up gives 20 XP.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 10),
                    new class_1799(class_1802.field_8475, 1),
                    4,
                    5,
                    0.1F
            ));
        });
        // Level 2 charges 3 field_8687 for each of these goods, while level 3 pays 1 field_8687
        // for 5 of them, which is 0.2 field_8687 apiece.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.LUMBERJACK_KEY, 3, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_17535, 5),
                    new class_1799(class_1802.field_8687, 1),
                    10,
                    3,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_17536, 5),
                    new class_1799(class_1802.field_8687, 1),
                    10,
                    3,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_17537, 5),
                    new class_1799(class_1802.field_8687, 1),
                    11,
                    3,
                    0.2F
            ));
            // 25 field_8687 buy one field_8556 at 10 XP per use; its 0.15 multiplier falls between
            // the 0.1 and 0.2 used elsewhere in this profession.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 25),
                    new class_1799(class_1802.field_8556, 1),
                    4,
                    10,
                    0.15F
            ));
        });
        // Level 4 sells the level-1 inputs back in bulk: 3 field_8687 buy 10 field_8583, while
        // level 1 pays only 1 field_8687 for 15 of them.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.LUMBERJACK_KEY, 4, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_8583, 10),
                    10,
                    4,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_8684, 10),
                    10,
                    4,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_8170, 10),
                    11,
                    4,
                    0.2F
            ));
            // A single field_8687 buys 5 field_8665, allowed 15 times at 5 XP each.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1),
                    new class_1799(class_1802.field_8665, 5),
                    15,
                    5,
                    0.15F
            ));
        });

        // Level 5 mixes four fixed-price lambdas, each limited to 6 uses, with two
        // class_3853.class_1654 map offers.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.LUMBERJACK_KEY, 5, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_42688, 1),
                    6,
                    5,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_17540, 1),
                    6,
                    5,
                    0.2F
            ));
            // Priced at 4 field_8687, where the other single-item offers at this level cost 3.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_1802.field_37508, 1),
                    6,
                    5,
                    0.2F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_17539, 1),
                    6,
                    5,
                    0.2F
            ));
            // This is a prebuilt factory object rather than a lambda; these six arguments are all
            // it receives, and class_3853.class_1654 builds the map offer from them.
            factories.add(new class_3853.class_1654(
                    32, // Cost of map in emeralds
                    HordeStructureTags.ON_FAIRY_MAPS, // The structure tag of the map
                    "filled_map.shrine", // The translation key of the map display name
                    class_21.field_83, // The map icon the map displays
                    6, // The maximum amount of times the map can be traded for in villagers
                    10 // The XP gained for the villager to trade with the player
            ));
            // It shares price, icon, use limit and XP with the map offer above, and differs only
            // in structure tag and translation key.
            factories.add(new class_3853.class_1654(
                    32, // Cost of map in emeralds
                    HordeStructureTags.ON_CASTLE_MAPS, // The structure tag of the map
                    "filled_map.castle", // The translation key of the map display name
                    class_21.field_83, // The map icon the map displays
                    6, // The maximum amount of times the map can be traded for in villagers
                    10 // The XP gained for the villager to trade with the player
            ));
        });

        // Banker level 1: all three offers pay one field_8687, for 3, 4 or 24 of the input, and
        // the XP falls from 3 to 2 to 1 as the count rises.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.BANKER_KEY, 1, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8695, 3),
                    new class_1799(class_1802.field_8687, 1),
                    14,
                    3,
                    0.1F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8620, 4),
                    new class_1799(class_1802.field_8687, 1),
                    14,
                    2,
                    0.1F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8407, 24),
                    new class_1799(class_1802.field_8687, 1),
                    16,
                    1,
                    0.1F
            ));
        });
        // Level 2 pays one field_8687 for 4 field_27022 or for 7 field_8759; the second uses 0.08,
        // the lowest multiplier in this file.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.BANKER_KEY, 2, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_27022, 4),
                    new class_1799(class_1802.field_8687, 1),
                    16,
                    4,
                    0.1F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8759, 7),
                    new class_1799(class_1802.field_8687, 1),
                    16,
                    3,
                    0.08F
            ));
        });
        // Level 3 sells for field_8687: 32 for one field_8477, and 6 for one field_27022, which
        // level 2 bought at 4 per field_8687.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.BANKER_KEY, 3, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 32),
                    new class_1799(class_1802.field_8477, 1),
                    10,
                    5,
                    0.1F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 6),
                    new class_1799(class_1802.field_27022, 1),
                    12,
                    4,
                    0.1F
            ));
        });
        // The banker's only HORDE_COIN offer takes 4 field_8477. At the level-3 price of 32 each,
        // one coin costs 4 × 32 = 128 field_8687.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.BANKER_KEY, 4, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8477, 4),
                    new class_1799(HordeItems.HORDE_COIN, 1),
                    16,
                    8,
                    0.1F
            ));
        });
        // 5 HORDE_COIN make one HORDE_GEM, at 10 XP per use.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.BANKER_KEY, 5, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 5),
                    new class_1799(HordeItems.HORDE_GEM, 1),
                    12,
                    10,
                    0.1F
            ));
        });
        // Every king offer is priced in HORDE_COIN. At level 1, one coin returns 8 field_8687,
        // against the 128 traced at banker level 4.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.KING_KEY, 1, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 1),
                    new class_1799(class_1802.field_8687, 8),
                    16,
                    1,
                    0.1F
            ));
        });
        // One coin buys 12 field_27022, at 2 XP per use.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.KING_KEY, 2, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 1),
                    new class_1799(class_1802.field_27022, 12),
                    16,
                    2,
                    0.1F
            ));
        });
        // Two coins return 3 field_8477; the banker's level-4 offer takes 4 field_8477 for one
        // coin.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.KING_KEY, 3, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 2),
                    new class_1799(class_1802.field_8477, 3),
                    16,
                    3,
                    0.1F
            ));
        });
        // The book level is fixed at 1 here, while the shaman book offers draw theirs from random.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.KING_KEY, 4, factories -> {
            // The book is built inside the lambda because the registry access comes from entity,
            // which only exists when the factory runs; each run returns its own stack.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 24),
                    createEnchantedBook(entity.method_37908().method_30349(), HordeEnchantments.GRIMTHWACKER, 1),
                    8,
                    20,
                    0.1F
            ));
        });
        // A maximum of 1 use makes HORDLING_HORN a single purchase at 32 coins, worth 5 XP.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.KING_KEY, 5, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 32),
                    new class_1799(HordeItems.HORDLING_HORN, 1),
                    1,
                    5,
                    0.1F
            ));
        });
        // Shaman level 1 pays one field_8687 for 5 field_8606 or for 15 SUGAR_PLUM;
        // CustomVillagers also registers SUGAR_PLUM as villager food.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.SHAMAN_KEY, 1, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8606, 5),
                    new class_1799(class_1802.field_8687, 1),
                    16,
                    2,
                    0.15F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.SUGAR_PLUM, 15),
                    new class_1799(class_1802.field_8687, 1),
                    20,
                    1,
                    0.15F
            ));
        });
        // Level 2 sells for a single field_8687: two field_8725 at 2 XP, or one field_8759 at 5
        // XP, which the banker buys back at 7 per field_8687.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.SHAMAN_KEY, 2, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1),
                    new class_1799(class_1802.field_8725, 2),
                    12,
                    2,
                    0.15F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1),
                    new class_1799(class_1802.field_8759, 1),
                    12,
                    5,
                    0.15F
            ));
        });
        // XP per use rises to 10 for both level-3 offers.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.SHAMAN_KEY, 3, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 4),
                    new class_1799(class_1802.field_8155, 1),
                    12,
                    10,
                    0.15F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1),
                    new class_1799(class_1802.field_8280, 4),
                    12,
                    10,
                    0.15F
            ));
        });
        // Level 4 pairs two field_8687 offers worth 15 and 25 XP with a SCOURGE book that is
        // priced in HORDE_COIN and uses the 0.1 multiplier of the coin trades.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.SHAMAN_KEY, 4, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5),
                    new class_1799(class_1802.field_8634, 1),
                    12,
                    15,
                    0.15F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3),
                    new class_1799(class_1802.field_8287, 1),
                    12,
                    25,
                    0.15F
            ));
            // The level comes from random.method_39332(1, 2), which is evaluated each time the
            // factory runs, so offers from separate runs can carry different levels.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 24),
                    createEnchantedBook(entity.method_37908().method_30349(), HordeEnchantments.SCOURGE, random.method_39332(1, 2)),
                    8,
                    20,
                    0.1F
            ));
        });
        // Level 5 sells field_8477 at 32 field_8687, the same price as banker level 3, and
        // HORDE_GEM at 42 field_8687, both at 30 XP.
        TradeOfferHelper.registerVillagerOffers(CustomVillagers.SHAMAN_KEY, 5, factories -> {
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 32),
                    new class_1799(class_1802.field_8477, 1),
                    12,
                    30,
                    0.15F
            ));
            factories.add((entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 42),
                    new class_1799(HordeItems.HORDE_GEM, 1),
                    12,
                    30,
                    0.15F
            ));
            // Same coin price, uses and XP as the level-4 book, but both of its
            // random.method_39332 arguments are one higher.
            factories.add((entity, random) -> new class_1914(
                    new class_9306(HordeItems.HORDE_COIN, 24),
                    createEnchantedBook(entity.method_37908().method_30349(), HordeEnchantments.SCOURGE, random.method_39332(2, 3)),
                    8,
                    20,
                    0.1F
            ));
        });
    }

    /**
     * Looks up the enchantment key in registryManager and wraps the result with level in a
     * class_1889, which class_1890.method_61711 turns into the returned stack. The lookup repeats
     * on every call because the registry access arrives per call from the trading entity. level is
     * passed through as given, with no range check here.
     */
    private static class_1799 createEnchantedBook(class_5455 registryManager, class_5321<class_1887> enchantment, int level) {
        return class_1890.method_61711(new class_1889(registryManager.method_66874(enchantment), level));
    }
}
