/*
 * Builds entity-type tag data during data generation by listing the mod's entity types under two
 * tag keys. The constructor supplies the registry and lookup, and the framework then calls
 * method_10514 to fill the tag builders.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.entity.ModEntities;
import net.minecraft.class_1299;
import net.minecraft.class_3483;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModEntityTagProvider extends FabricTagProvider<class_1299<?>> {

    public ModEntityTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        // The registry key given to the superclass decides which registry these tag entries are
        // resolved against.
        super(output, class_7924.field_41266, registryLookupFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 registryLookup) {
        // All ten entity types go into one tag; calling getOrCreateTagBuilder again with this key
        // would add to the same builder.
        getOrCreateTagBuilder(class_3483.field_19168).add(ModEntities.JUVENILE, ModEntities.PIRANHA,
                ModEntities.JUGGERNAUT, ModEntities.FOREST, ModEntities.SHAMAN, ModEntities.SWAMP,
                ModEntities.DESERT, ModEntities.ICE, ModEntities.SAVANNA, ModEntities.KING);
        // SWAMP is also in the first tag, since one entity type may belong to several tags.
        getOrCreateTagBuilder(class_3483.field_46233).add(ModEntities.SWAMP);
    }
}
