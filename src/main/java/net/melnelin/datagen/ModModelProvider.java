/*
 * Generates block state and model data for Fabric data generation. generateBlockStateModels
 * registers three crops through method_25547, the blight block through registerHordeBlight, twelve
 * spawn eggs through registerSpawnEgg, and a few other blocks and items; generateItemModels adds
 * nothing. registerHordeBlight maps each age value to a model through an index array and builds
 * stage models on demand. getSubId supplies the foldered texture ids those stage models use.
 */
package net.melnelin.datagen;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.melnelin.MelneLin;
import net.melnelin.block.HordeBlightBlock;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.PineappleCropBlock;
import net.melnelin.block.StrawberryCropBlock;
import net.melnelin.block.SugarPlumCropBlock;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4941;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_7923;

public class ModModelProvider extends FabricModelProvider {

    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 generator) {
        // Each crop lists ages 0 to 5, one index per value of its AGE property.
        generator.method_25547(HordeBlocks.SUGAR_PLUM_CROP, SugarPlumCropBlock.AGE, 0, 1, 2, 3, 4, 5);
        generator.method_25547(HordeBlocks.STRAWBERRY_CROP, StrawberryCropBlock.AGE, 0, 1, 2, 3, 4, 5);
        generator.method_25547(HordeBlocks.PINEAPPLE_CROP, PineappleCropBlock.AGE, 0, 1, 2, 3, 4, 5);
        // Seven indices: ages 0 to 5 get their own stage model, and the seventh age value maps to
        // -1, the shared base model. AGE must therefore have exactly seven values, or
        // registerHordeBlight throws.
        registerHordeBlight(generator, HordeBlocks.HORDE_BLIGHT, HordeBlightBlock.AGE, 0, 1, 2, 3, 4, 5, -1);

        registerSpawnEgg(generator, MelneLin.JUVENILE_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.PIRANHA_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.JUGGERNAUT_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.FOREST_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.SHAMAN_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.SWAMP_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.DESERT_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.ICE_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.SAVANNA_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.KING_SPAWN_EGG);
        registerSpawnEgg(generator, MelneLin.QUEEN_SPIRIT_SPAWN_EGG);

        registerSpawnEgg(generator, MelneLin.WIMBLI_THE_FROG_SPAWN_EGG);

        generator.method_25676(HordeBlocks.HORDE_MEAT).method_25730(HordeBlocks.HORDE_MEAT);
        generator.method_25537(MelneLin.RING_OF_TELEPORTATION);

        generator.method_25537(MelneLin.ADVANCEMENT_KILL_HORDLING);
    }

    @Override
    public void generateItemModels(class_4915 generator) {
    }

    /**
     * All eggs are registered with the same identifier that class_4941.method_25845 builds from
     * "template_spawn_egg".
     */
    public void registerSpawnEgg(class_4910 generator, class_1792 item) {
        generator.method_25538(item, class_4941.method_25845("template_spawn_egg"));
    }

    /**
     * Indices are looked up by age value, so the property's values must run from 0 to length minus
     * one; the size check only guards the count.
     */
    public final void registerHordeBlight(class_4910 generator, class_2248 crop, class_2769<Integer> ageProperty, int... ageTextureIndices) {
        if (ageProperty.method_11898().size() != ageTextureIndices.length) {
            throw new IllegalArgumentException();
        }
        // Caches stage model ids by index, so each distinct index builds its model once. With
        // indices {0, 0, 1}, ages 0 and 1 both resolve to the _stage0 model and method_25847 runs
        // only twice.
        Int2ObjectOpenHashMap<class_2960> int2ObjectMap = new Int2ObjectOpenHashMap<>();
        class_4926 blockStateVariantMap = class_4926.method_25783(ageProperty).method_25795(integer -> {
            int i = ageTextureIndices[integer];
            // An index of -1 uses the shared base model instead of a stage model
            if (i == -1) {
                return class_4935.method_25824().method_25828(class_4936.field_22887, new class_2960("melnelin", "block/horde_blight"));
            }
            // The same "_stage" + i suffix names the model and, through getSubId, picks its
            // texture, so model and texture stay paired per index.
            class_2960 identifier = int2ObjectMap.computeIfAbsent(i, j -> class_4943.field_22960.method_25847(crop, "_stage" + i, class_4944.method_25889(getSubId(crop, "_stage" + i)), generator.field_22831));
            return class_4935.method_25824().method_25828(class_4936.field_22887, identifier);
        });
        // Registers the block's item via method_8389, then hands field_22830 the block state that
        // uses the variant map built above.
        generator.method_25537(crop.method_8389());
        generator.field_22830.accept(class_4925.method_25769(crop).method_25775(blockStateVariantMap));
    }

    /**
     * Puts the texture in a folder named after the block. For example, horde_blight with suffix
     * "_stage2" gives melnelin:block/horde_blight/horde_blight_stage2.
     */
    public static class_2960 getSubId(class_2248 block, String suffix) {
        // Only the path is rewritten, so the namespace of the block's registry id is kept.
        class_2960 identifier = class_7923.field_41175.method_10221(block);
        return identifier.method_45134(path -> ("block/" + path + "/" + path) + suffix);
    }
}
