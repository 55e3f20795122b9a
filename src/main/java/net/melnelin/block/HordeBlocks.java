/*
 * Registers the mod's blocks. Each static field calls registerBlock while this class initializes,
 * in declaration order. registerBlock builds the registry key first and passes it to the factory,
 * which hands it to the settings through method_63500 before the block exists. Most blocks copy
 * settings from an existing block with method_9630 and change a few values, while the rest start
 * from method_9637. CharmFrameBlock compares against HORDESTONE_LITE_BLOCK from here.
 */
package net.melnelin.block;

import java.util.function.Function;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class HordeBlocks {
    public static final class_2248 HORDE_GEM_BLOCK = registerBlock("horde_gem_block",
            key -> new class_2248(class_4970.class_2251.method_9637()
                    .method_63500(key)
                    .method_9632(3f)
                    .method_36557(6f)
                    .method_9626(class_2498.field_27197)));

    public static final class_2248 COIN_PRESS_BLOCK = registerBlock("coin_press_block",
            key -> new CoinPressBlock(class_4970.class_2251.method_9630(class_2246.field_16329)
                    .method_63500(key)));

    /**
     * The four crops share copied settings and a map colour fixed to class_3620.field_16004 for
     * every state.
     */
    public static final HordeCropBlock SUGAR_PLUM_CROP = registerBlock("sugar_plum_crop",
            key -> new SugarPlumCropBlock(class_4970.class_2251.method_9630(class_2246.field_10293)
                    .method_51520(state -> class_3620.field_16004)
                    .method_63500(key)));

    public static final HordeCropBlock STRAWBERRY_CROP = registerBlock("strawberry_crop",
            key -> new StrawberryCropBlock(class_4970.class_2251.method_9630(class_2246.field_10293)
                    .method_51520(state -> class_3620.field_16004)
                    .method_63500(key)));

    public static final HordeCropBlock PINEAPPLE_CROP = registerBlock("pineapple_crop",
            key -> new PineappleCropBlock(class_4970.class_2251.method_9630(class_2246.field_10293)
                    .method_51520(state -> class_3620.field_16004)
                    .method_63500(key)));

    public static final HordeCropBlock HORDE_BLIGHT = registerBlock("horde_blight",
            key -> new HordeBlightBlock(class_4970.class_2251.method_9630(class_2246.field_10293)
                    .method_51520(state -> class_3620.field_16004)
                    .method_63500(key)));

    /**
     * The method_26247 predicate returns true for every state, world and position.
     */
    public static final class_2248 THRONE_SLAB = registerBlock("throne_slab",
            key -> new ThroneSlab(class_4970.class_2251.method_9630(class_2246.field_10454)
                    .method_63500(key)
                    .method_9626(class_2498.field_11543)
                    .method_26247((state, world, pos) -> true)));

    public static final class_2248 STRAPPED_OAK = registerBlock("strapped_oak",
            key -> new StrappedOak(class_4970.class_2251.method_9630(class_2246.field_16331)
                    .method_63500(key)));

    public static final class_2248 FLOWERY_LEAVES = registerBlock("flowery_leaves",
            key -> new FloweryLeaves(class_4970.class_2251.method_9630(class_2246.field_16331)
                    .method_63500(key)
                    .method_9626(class_2498.field_28702)));

    public static final class_2248 SHOP_BLOCK = registerBlock("shop_block",
            key -> new ShopBlock(class_4970.class_2251.method_9630(class_2246.field_16331)
                    .method_63500(key)));

    public static final class_2248 HORDE_MEAT = registerBlock("horde_meat",
            key -> new class_2465(class_4970.class_2251.method_9630(class_2246.field_10431)
                    .method_63500(key)
                    .method_9632(3f)
                    .method_9626(class_2498.field_21214)));

    /**
     * The two hordestone blocks share 10000 for both method_9632 and method_36557; only the lite
     * one is matched by CharmFrameBlock's column removal, which breaks blocks with method_22352
     * regardless of these values.
     */
    public static final class_2248 HORDESTONE_BLOCK = registerBlock("horde_stone_block",
            key -> new class_2248(class_4970.class_2251.method_9637()
                    .method_63500(key)
                    .method_9632(10000f)
                    .method_36557(10000f)
                    .method_9626(class_2498.field_29033)
            ));

    public static final class_2248 HORDESTONE_LITE_BLOCK = registerBlock("horde_stone_lite_block",
            key -> new class_2248(class_4970.class_2251.method_9637()
                    .method_63500(key)
                    .method_9632(10000f)
                    .method_36557(10000f)
                    .method_9626(class_2498.field_29033)
            ));

    /**
     * method_26249 uses always, so it holds for every state, and the method_9631 function returns
     * 1 for every state.
     */
    public static final class_2248 CRYSTAL_SHRINE = registerBlock("crystal_shrine",
            key -> new CrystalShrineBlock(class_4970.class_2251.method_9637()
                    .method_63500(key)
                    .method_9632(500f)
                    .method_36557(500f)
                    .method_9626(class_2498.field_27197)
                    .method_26249(HordeBlocks::always)
                    .method_9631((state) -> 1)));

    public static final class_2248 SOLDIER_FORGE = registerBlock("soldier_forge",
            key -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_16329)
                    .method_63500(key)));

    /**
     * Both callbacks follow LIT: unlit frames give false and 0, lit ones true and 1, and
     * CharmFrameBlock sets LIT when it stores a charm.
     */
    public static final class_2248 CHARM_FRAME = registerBlock("charm_frame",
            key -> new CharmFrameBlock(class_4970.class_2251.method_9630(class_2246.field_16329)
                    .method_63500(key)
                    .method_26249((state, world, pos) -> state.method_11654(CharmFrameBlock.LIT))
                    .method_9631((state) -> state.method_11654(CharmFrameBlock.LIT) ? 1 : 0)));

    public static final class_2248 SHAMAN_BLOCK = registerBlock("shaman_block",
            key -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_27159)
                    .method_63500(key)));

    public static final class_2248 BONE_DECO_BLOCK = registerBlock("bone_deco_block",
            key -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_10166)
                    .method_63500(key)
                    .method_22488()));


    /**
     * The key is in class_7924.field_41254 with namespace melnelin and the given path, so
     * "charm_frame" becomes melnelin:charm_frame. The created block is registered under that key
     * in class_7923.field_41175 and returned with its own type, so fields like SUGAR_PLUM_CROP
     * stay HordeCropBlock.
     */
    private static <T extends class_2248> T registerBlock(String path, Function<class_5321<class_2248>, T> block) {
        // All ids use the "melnelin" namespace.
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("melnelin", path));
        return class_2378.method_39197(class_7923.field_41175, key, block.apply(key));
    }

    /**
     * Predicate for the settings callbacks that returns true for any input.
     */
    private static boolean always(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }
}
