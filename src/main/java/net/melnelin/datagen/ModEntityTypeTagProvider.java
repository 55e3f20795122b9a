/*
 * Generates entity type tags: ten hordling entity types go into both a class_3483 tag and the
 * mod's HORDLING tag, and a second class_3483 tag gets two entries.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.entity.ModEntities;
import net.melnelin.tag.ModEntityTypeTags;
import net.minecraft.class_1299;
import net.minecraft.class_3483;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModEntityTypeTagProvider extends FabricTagProvider<class_1299<?>> {

    public ModEntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        super(output, class_7924.field_41266, registryLookupFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // One shared array feeds both tags, so they always get the same ten entries; an entity
        // left out of it, such as WIMBLI_THE_FROG, joins only the tags it is added to by name.
        class_1299<?>[] hordlings = {ModEntities.JUVENILE, ModEntities.PIRANHA, ModEntities.JUGGERNAUT, ModEntities.FOREST, ModEntities.SHAMAN, ModEntities.SWAMP, ModEntities.DESERT, ModEntities.ICE, ModEntities.SAVANNA, ModEntities.KING};

        getOrCreateTagBuilder(class_3483.field_19168).add(hordlings);
        getOrCreateTagBuilder(ModEntityTypeTags.HORDLING).add(hordlings);

        getOrCreateTagBuilder(class_3483.field_46233).add(ModEntities.SWAMP).add(ModEntities.WIMBLI_THE_FROG);
    }
}
