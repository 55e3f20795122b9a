/*
 * Adds the mod's five villager points of interest to class_7473.field_39262 for data generation.
 * The constructor supplies the function that maps each value to its registry key, and method_10514
 * lists the values to tag.
 */
package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.CustomVillagers;
import net.minecraft.class_4158;
import net.minecraft.class_7225;
import net.minecraft.class_7473;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModPoiTagProvider extends FabricTagProvider.FabricValueLookupTagProvider<class_4158> {
    public ModPoiTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        // Each value is resolved by asking class_7923.field_41128 for its key. If the value is not
        // registered there when data generation runs, the result is empty and orElseThrow throws.
        super(output, class_7924.field_41212, registryLookupFuture, value -> class_7923.field_41128.method_29113(value).orElseThrow());
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        this
                .valueLookupBuilder(class_7473.field_39262)
                .method_71558(
                        CustomVillagers.LUMBERJACK_POI, CustomVillagers.COIN_PRESS_POI, CustomVillagers.THRONE_SLAB_POI,
                        CustomVillagers.SOLDIER_FORGE_POI, CustomVillagers.SHAMAN_POI
                );
    }
}
