// Stand-in for Minecraft's Items (class_1802): only what this mod calls.
package net.minecraft;

import java.util.function.Function;

/**
 * Most entries here are plain items with few settings. In Minecraft the potion, snowball, ender
 * pearl, experience bottle, fire charge, compass, filled map, written book, arrows and spawn eggs
 * are subclasses with their own use behavior.
 */
public class class_1802 {
    public static final class_1792 field_8162 = register(class_2246.field_10124);
    public static final class_1792 field_8062 = register("stone_axe", class_1792::new, weapon(131, 8.0, -3.2));
    public static final class_1792 field_8086 = register("villager_spawn_egg", settings -> new class_1826(class_1299.field_6077, settings), new class_1792.class_1793());
    public static final class_1792 field_8087 = register("tipped_arrow", class_1792::new, new class_1792.class_1793().method_57349(class_9334.POTION_CONTENTS, class_1844.field_49274));
    /**
     * Arrows are plain items here, while Minecraft's are arrow item subclasses that create arrow
     * entities.
     */
    public static final class_1792 field_8107 = register("arrow", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8102 = register("bow", class_1753::new, new class_1792.class_1793().method_7895(384).method_61649(1));
    public static final class_1792 field_8103 = register("milk_bucket", class_1792::new, new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8155 = register("quartz", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8170 = register(class_2246.BIRCH_LOG);
    public static final class_1792 field_8255 = register("shield", class_1792::new, new class_1792.class_1793().method_7895(336).method_57349(class_9334.field_54196, new class_10192(class_1304.field_6171)));
    public static final class_1792 field_8280 = register(class_2246.GLASS);
    public static final class_1792 field_8287 = register("experience_bottle", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8288 = register("totem_of_undying", class_1792::new, new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_54274, class_10216.field_54288));
    public static final class_1792 field_8360 = register("written_book", class_1792::new, new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8367 = register("enchanted_golden_apple", class_1792::new, new class_1792.class_1793().method_62833(new class_4174.class_4175().method_19238(4).method_19237(1.2f).method_19240().method_19242(), class_10128.method_62858().method_62854(new class_10132(java.util.List.of(new class_1293(class_1294.field_5924, 400, 1), new class_1293(class_1294.field_5907, 6000, 0), new class_1293(class_1294.field_5918, 6000, 0), new class_1293(class_1294.field_5898, 2400, 3)))).method_62851()));
    public static final class_1792 field_8397 = register("gold_nugget", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8600 = register("stick", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8407 = register("paper", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8408 = register("green_dye", class_1792::new, new class_1792.class_1793());
    /**
     * A plain item here, unlike Minecraft's cow spawn egg, which is a spawn egg item that places a
     * cow.
     */
    public static final class_1792 field_8433 = register("cow_spawn_egg", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8463 = register("golden_apple", class_1792::new, new class_1792.class_1793().method_62833(new class_4174.class_4175().method_19238(4).method_19237(1.2f).method_19240().method_19242(), class_10128.method_62858().method_62854(new class_10132(java.util.List.of(new class_1293(class_1294.field_5924, 100, 1), new class_1293(class_1294.field_5898, 2400, 0)))).method_62851()));
    public static final class_1792 field_8475 = register("iron_axe", class_1792::new, weapon(250, 8.0, -3.1));
    public static final class_1792 field_8477 = register("diamond", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8479 = register("sugar", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8528 = register("stone_sword", class_1792::new, weapon(131, 4.0, -2.4));
    public static final class_1792 field_8539 = register(class_2246.WHITE_BANNER);
    public static final class_1792 field_8543 = register("snowball", class_1792::new, new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8547 = register("trident", class_1835::new, class_1835.settings());
    public static final class_1792 field_8556 = register("diamond_axe", class_1792::new, weapon(1561, 8.0, -3.0));
    public static final class_1792 field_8574 = register("potion", class_1792::new, new class_1792.class_1793().method_7889(1).method_57349(class_9334.POTION_CONTENTS, class_1844.field_49274));
    public static final class_1792 field_8583 = register(class_2246.field_10431);
    public static final class_1792 field_8598 = register("enchanted_book", class_1792::new, new class_1792.class_1793().method_7889(1).method_57349(class_9334.STORED_ENCHANTMENTS, class_9304.field_49385));
    public static final class_1792 field_8606 = register("bone", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8613 = register("dragon_breath", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8620 = register("iron_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8634 = register("ender_pearl", class_1792::new, new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8665 = register("charcoal", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8668 = register(class_2246.BEACON);
    public static final class_1792 field_8684 = register(class_2246.SPRUCE_LOG);
    public static final class_1792 field_8687 = register("emerald", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8695 = register("gold_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8725 = register("redstone", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8759 = register("lapis_lazuli", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8773 = register(class_2246.IRON_BLOCK);
    public static final class_1792 field_8814 = register("fire_charge", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_8861 = register("wheat", class_1792::new, new class_1792.class_1793());
    /**
     * A plain food item here. Minecraft's sweet berries are a block item that also plants a sweet
     * berry bush.
     */
    public static final class_1792 field_16998 = register("sweet_berries", class_1792::new, new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1f).method_19242()));
    public static final class_1792 field_17535 = register(class_2246.field_10394);
    public static final class_1792 field_17536 = register(class_2246.SPRUCE_SAPLING);
    public static final class_1792 field_17537 = register(class_2246.BIRCH_SAPLING);
    public static final class_1792 field_17539 = register(class_2246.ACACIA_SAPLING);
    public static final class_1792 field_17540 = register(class_2246.DARK_OAK_SAPLING);
    public static final class_1792 field_20412 = register(class_2246.COBBLESTONE);
    public static final class_1792 field_22019 = register(class_2246.ANCIENT_DEBRIS);
    public static final class_1792 field_23983 = register(class_2246.CHAIN);
    public static final class_1792 field_27022 = register("copper_ingot", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_27064 = register(class_2246.field_27159);
    public static final class_1792 field_37508 = register(class_2246.MANGROVE_PROPAGULE);
    public static final class_1792 field_41946 = register("netherite_upgrade_smithing_template", class_1792::new, new class_1792.class_1793());
    public static final class_1792 field_42688 = register(class_2246.CHERRY_SAPLING);

    public static final class_1792 field_8091 = register("wooden_sword", class_1792::new, weapon(59, 3.0, -2.4));
    public static final class_1792 field_8371 = register("iron_sword", class_1792::new, weapon(250, 5.0, -2.4));
    public static final class_1792 field_8267 = register("leather_helmet", class_1792::new, helmet(55, 1.0));
    public static final class_1792 field_8743 = register("iron_helmet", class_1792::new, helmet(165, 2.0));

    public static final class_1792 WHEAT_SEEDS = register("wheat_seeds", settings -> new class_1747(class_2246.field_10293, settings), new class_1792.class_1793());
    public static final class_1792 FILLED_MAP = register("filled_map", class_1792::new, new class_1792.class_1793());
    public static final class_1792 COMPASS = register("compass", class_1792::new, new class_1792.class_1793());

    /**
     * Sets only durability and the two attack modifiers. Minecraft's swords and axes also get
     * tool, enchantable and repairable components, and its axes are a subclass with their own
     * block-use behavior.
     */
    private static class_1792.class_1793 weapon(int durability, double damage, double speed) {
        return new class_1792.class_1793().method_7895(durability).method_57348(new class_9285(java.util.List.of(
                new class_9285.class_9287(class_5134.field_23721, new class_1322(class_2960.method_60656("base_attack_damage"), damage, class_1322.class_1323.field_6328), class_9274.field_49219),
                new class_9285.class_9287(class_5134.field_23723, new class_1322(class_2960.method_60656("base_attack_speed"), speed, class_1322.class_1323.field_6328), class_9274.field_49219))));
    }

    /**
     * Gives only durability, a head-slot equippable and an armor modifier. Minecraft's helmets
     * also carry an armor-toughness modifier and enchantable and repairable components.
     */
    private static class_1792.class_1793 helmet(int durability, double armor) {
        return new class_1792.class_1793().method_7895(durability).method_57349(class_9334.field_54196, new class_10192(class_1304.field_6169))
                .method_57348(new class_9285(java.util.List.of(new class_9285.class_9287(class_5134.field_23724, new class_1322(class_2960.method_60656("armor.helmet"), armor, class_1322.class_1323.field_6328), class_9274.HEAD))));
    }

    private static class_1792 register(class_2248 block) {
        return register(class_7923.field_41175.method_10221(block).method_12832(), settings -> new class_1747(block, settings), new class_1792.class_1793().useBlockPrefixedTranslationKey());
    }

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(id));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }
}
