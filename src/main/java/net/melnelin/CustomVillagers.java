/*
 * Registers five villager professions, each tied to its own point-of-interest block and work
 * sound, and makes three crops usable by villagers as food. Static fields initialize in textual
 * order: first the POI keys and POIs, then the profession keys, then the professions that read
 * both, and last the static block for crops. All of it runs once, when the class is first
 * initialized, for example when CustomTrades reads one of its profession keys.
 */
package net.melnelin;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.fabricmc.fabric.api.registry.VillagerInteractionRegistries;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CustomVillagers {
    /**
     * Each POI key and its registerPoi call are built from the same string in the "melnelin"
     * namespace, here "lumberjackpoi". The profession predicate receives the key, so the two
     * strings must stay identical.
     */
    public static final class_5321<class_4158> LUMBERJACK_POI_KEY = poiKey("lumberjackpoi");
    public static final class_4158 LUMBERJACK_POI = registerPoi("lumberjackpoi", HordeBlocks.STRAPPED_OAK);
    public static final class_5321<class_4158> COIN_PRESS_POI_KEY = poiKey("coinpresspoi");
    public static final class_4158 COIN_PRESS_POI = registerPoi("coinpresspoi", HordeBlocks.COIN_PRESS_BLOCK);
    public static final class_5321<class_4158> THRONE_SLAB_POI_KEY = poiKey("throneslabpoi");
    public static final class_4158 THRONE_SLAB_POI = registerPoi("throneslabpoi", HordeBlocks.THRONE_SLAB);
    public static final class_5321<class_4158> SHAMAN_POI_KEY = poiKey("shamanpoi");
    public static final class_4158 SHAMAN_POI = registerPoi("shamanpoi", HordeBlocks.SHAMAN_BLOCK);
    public static final class_5321<class_4158> SOLDIER_FORGE_POI_KEY = poiKey("soldier_forge_poi");
    public static final class_4158 SOLDIER_FORGE_POI = registerPoi("soldier_forge_poi", HordeBlocks.SOLDIER_FORGE);
    /**
     * These keys, like the POI keys above, must be declared before the professions that read them.
     */
    public static final class_5321<class_3852> LUMBERJACK_KEY = professionKey("lumberjack");
    public static final class_5321<class_3852> BANKER_KEY = professionKey("banker");
    public static final class_5321<class_3852> KING_KEY = professionKey("king");
    public static final class_5321<class_3852> SHAMAN_KEY = professionKey("shaman");
    public static final class_5321<class_3852> SOLDIER_KEY = professionKey("soldier");
    /**
     * Each profession is registered while the class initializes, and the returned instance is
     * stored here.
     */
    public static class_3852 LUMBERJACK = registerProfession(LUMBERJACK_KEY, LUMBERJACK_POI_KEY, HordeSoundEvents.LUMBERJACK_WORK_SOUND_EVENT);
    public static class_3852 BANKER = registerProfession(BANKER_KEY, COIN_PRESS_POI_KEY, HordeSoundEvents.COIN_PRODUCTION_SOUND_EVENT);
    public static class_3852 KING = registerProfession(KING_KEY, THRONE_SLAB_POI_KEY, HordeSoundEvents.FANFARE_TRUMPETS_SOUND_EVENT);
    public static class_3852 SHAMAN = registerProfession(SHAMAN_KEY, SHAMAN_POI_KEY, HordeSoundEvents.SHAMAN_WORK_SOUND_EVENT);
    public static class_3852 SOLDIER = registerProfession(SOLDIER_KEY, SOLDIER_FORGE_POI_KEY, HordeSoundEvents.NONE_SHALL_PASS_SOUND_EVENT);

    static {
        // It sits below every field, so it runs after all of them. PINEAPPLE counts for 2 food,
        // STRAWBERRY and SUGAR_PLUM for 1.
        registerFoodCrop(HordeItems.PINEAPPLE_SEEDS, HordeItems.PINEAPPLE, 2);
        registerFoodCrop(HordeItems.STRAWBERRY_SEEDS, HordeItems.STRAWBERRY, 1);
        registerFoodCrop(HordeItems.SUGAR_PLUM_SEEDS, HordeItems.SUGAR_PLUM, 1);
    }

    /**
     * professionKey("lumberjack") yields the id melnelin:lumberjack in the class_7924.field_41234
     * registry.
     */
    private static class_5321<class_3852> professionKey(String name) {
        return class_5321.method_29179(class_7924.field_41234, class_2960.method_60655("melnelin", name));
    }

    /**
     * The name is derived from the key: melnelin:lumberjack gives the translation key
     * "entity.melnelin.villager.lumberjack". Both predicates run the same test of entry against
     * type, and both sets are empty.
     */
    private static class_3852 registerProfession(class_5321<class_3852> key, class_5321<class_4158> type, class_3414 workSound) {
        return class_2378.method_39197(class_7923.field_41195, key, new class_3852(
                class_2561.method_43471("entity." + key.method_29177().method_12836() + ".villager." + key.method_29177().method_12832()),
                entry -> entry.method_40225(type),
                entry -> entry.method_40225(type),
                ImmutableSet.of(),
                ImmutableSet.of(),
                workSound)
        );
    }

    /**
     * The id built here must match the one poiKey builds from the same strName.
     */
    private static class_4158 registerPoi(String strName, class_2248 block) {
        return PointOfInterestHelper.register(class_2960.method_60655("melnelin", strName),
                1, // The ticketCount of the POI. This is how many villagers can use the POI at once.
                1, // The searchDistance of the POI. This is the block distance within a villager looks for the POI.
                block
        );
    }

    private static class_5321<class_4158> poiKey(String strName) {
        return class_5321.method_29179(class_7924.field_41212, class_2960.method_60655("melnelin", strName));
    }

    /**
     * The seed becomes compostable and collectable. The crop becomes collectable and counts as
     * food worth foodValue, so PINEAPPLE gives 2. The seed is not registered as food.
     */
    private static void registerFoodCrop(class_1935 seed, class_1935 crop, int foodValue) {
            VillagerInteractionRegistries.registerCompostable(seed);
            VillagerInteractionRegistries.registerCollectable(seed);
            VillagerInteractionRegistries.registerCollectable(crop);
            VillagerInteractionRegistries.registerFood(crop, foodValue);
    }
}
