// Stand-in for Minecraft's Blocks (class_2246): only what this mod calls.
package net.minecraft;

import java.util.function.Function;

/**
 * Snow, smithing and fletching tables, amethyst, glass, beacon, chain, white banner, farmland,
 * short grass and air are plain blocks in this stub. They lack the properties and behaviour of the
 * subclasses Minecraft uses for them, such as snow layers, chain axis, banner rotation and
 * farmland moisture.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", class_2248::new, class_4970.class_2251.method_9637().air().noCollision());
    public static final class_2248 field_10340 = register("stone", class_2248::new, class_4970.class_2251.method_9637().mapColor(class_3620.field_16023).strength(1.5f, 6.0f));
    public static final class_2248 field_10219 = register("grass_block", class_2372::new, class_4970.class_2251.method_9637().ticksRandomly().method_9632(0.6f));
    public static final class_2248 field_10566 = register("dirt", class_2248::new, class_4970.class_2251.method_9637().method_9632(0.5f));
    public static final class_2248 field_9987 = register("bedrock", class_2248::new, class_4970.class_2251.method_9637().strength(-1.0f, 3600000.0f));
    public static final class_2248 COBBLESTONE = register("cobblestone", class_2248::new, class_4970.class_2251.method_9637().strength(2.0f, 6.0f));
    public static final class_2248 field_10431 = register("oak_log", class_2465::new, class_4970.class_2251.method_9637().method_9632(2.0f));
    public static final class_2248 SPRUCE_LOG = register("spruce_log", class_2465::new, class_4970.class_2251.method_9637().method_9632(2.0f));
    public static final class_2248 BIRCH_LOG = register("birch_log", class_2465::new, class_4970.class_2251.method_9637().method_9632(2.0f));
    public static final class_2248 field_10394 = register("oak_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 SPRUCE_SAPLING = register("spruce_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 BIRCH_SAPLING = register("birch_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 ACACIA_SAPLING = register("acacia_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 CHERRY_SAPLING = register("cherry_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 DARK_OAK_SAPLING = register("dark_oak_sapling", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 MANGROVE_PROPAGULE = register("mangrove_propagule", class_2473::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.0f));
    public static final class_2248 field_10293 = register("wheat", class_2302::new, class_4970.class_2251.method_9637().mapColor(class_3620.field_16004).noCollision().ticksRandomly());
    public static final class_2248 field_10454 = register("stone_slab", class_2482::new, class_4970.class_2251.method_9637().strength(2.0f, 6.0f));
    public static final class_2248 field_10477 = register("snow", class_2248::new, class_4970.class_2251.method_9637().noCollision().ticksRandomly().method_9632(0.1f));
    public static final class_2248 field_10166 = register("bone_block", class_2465::new, class_4970.class_2251.method_9637().method_9632(2.0f));
    public static final class_2248 field_16329 = register("smithing_table", class_2248::new, class_4970.class_2251.method_9637().method_9632(2.5f));
    public static final class_2248 field_16331 = register("fletching_table", class_2248::new, class_4970.class_2251.method_9637().method_9632(2.5f));
    public static final class_2248 field_27159 = register("amethyst_block", class_2248::new, class_4970.class_2251.method_9637().method_9632(1.5f));
    public static final class_2248 GLASS = register("glass", class_2248::new, class_4970.class_2251.method_9637().method_9632(0.3f).method_22488());
    public static final class_2248 IRON_BLOCK = register("iron_block", class_2248::new, class_4970.class_2251.method_9637().strength(5.0f, 6.0f));
    public static final class_2248 BEACON = register("beacon", class_2248::new, class_4970.class_2251.method_9637().method_9632(3.0f).method_22488());
    public static final class_2248 CHAIN = register("chain", class_2248::new, class_4970.class_2251.method_9637().strength(5.0f, 6.0f).method_22488());
    public static final class_2248 ANCIENT_DEBRIS = register("ancient_debris", class_2248::new, class_4970.class_2251.method_9637().strength(30.0f, 1200.0f));
    public static final class_2248 WHITE_BANNER = register("white_banner", class_2248::new, class_4970.class_2251.method_9637().noCollision().method_9632(1.0f));

    public static final class_2248 FARMLAND = register("farmland", class_2248::new, class_4970.class_2251.method_9637().ticksRandomly().method_9632(0.6f));
    public static final class_2248 SAND = register("sand", class_8812::new, class_4970.class_2251.method_9637().method_9632(0.5f));
    public static final class_2248 RED_SAND = register("red_sand", class_8812::new, class_4970.class_2251.method_9637().method_9632(0.5f));
    public static final class_2248 GRAVEL = register("gravel", class_8812::new, class_4970.class_2251.method_9637().method_9632(0.6f));
    public static final class_2248 WHITE_CONCRETE = register("white_concrete", class_2248::new, class_4970.class_2251.method_9637().method_9632(1.8f));
    public static final class_2248 WHITE_CONCRETE_POWDER = register("white_concrete_powder", settings -> new class_2292(WHITE_CONCRETE, settings), class_4970.class_2251.method_9637().method_9632(0.5f));
    public static final class_2248 OAK_DOOR = register("oak_door", class_2323::new, class_4970.class_2251.method_9637().method_9632(3.0f));
    public static final class_2248 SNOW_BLOCK = register("snow_block", class_2248::new, class_4970.class_2251.method_9637().method_9632(0.2f));
    /**
     * Water is a plain block here, and its fluid state is one fixed constant for every state.
     * Minecraft's fluid block derives the fluid state from its level property.
     */
    public static final class_2248 WATER = register("water", settings -> new class_2248(settings) { @Override protected class_3610 method_9545(class_2680 state) { return class_3610.WATER; } }, class_4970.class_2251.method_9637().noCollision().method_9632(100.0f));
    public static final class_2248 FIRE = register("fire", class_2358::new, class_4970.class_2251.method_9637().noCollision().method_9631(state -> 15));
    public static final class_2248 SHORT_GRASS = register("short_grass", class_2248::new, class_4970.class_2251.method_9637().noCollision().method_9632(0.0f));

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60654(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }
}
