/*
 * Tags the mod's entity types for data generation. One array of ten hordling types feeds two tags,
 * class_3483.field_19168 and HordeEntityTypeTags.HORDLING, so both hold the same members. Two
 * further tags each get specific types. Entries are given as type objects through
 * valueLookupBuilder, and the superclass maps them to registry keys.
 */
package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.entity.ModEntities;
import net.melnelin.tag.HordeEntityTypeTags;
import net.minecraft.class_1299;
import net.minecraft.class_3483;
import net.minecraft.class_7225;

public class ModEntityTypeTagProvider extends FabricTagProvider.EntityTypeTagProvider {
    public ModEntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Adding a type here puts it in both array-driven tags at once. SWAMP is also listed under
        // class_3483.field_46233 below, while WIMBLI_THE_FROG and MAGIC_FIREBALL are in neither of
        // the array-driven tags.
        final class_1299<?>[] hordlings = new class_1299<?>[]{ModEntities.JUVENILE, ModEntities.PIRANHA, ModEntities.JUGGERNAUT, ModEntities.FOREST, ModEntities.SHAMAN,
                ModEntities.SWAMP, ModEntities.DESERT, ModEntities.ICE, ModEntities.SAVANNA, ModEntities.KING};
        this.valueLookupBuilder(class_3483.field_19168)
                .method_71558(hordlings);
        this.valueLookupBuilder(HordeEntityTypeTags.HORDLING)
                .method_71558(hordlings);
        this.valueLookupBuilder(class_3483.field_46233)
                .method_71554(ModEntities.SWAMP)
                .method_71554(ModEntities.WIMBLI_THE_FROG);
        this.valueLookupBuilder(class_3483.field_21508)
                .method_71554(ModEntities.MAGIC_FIREBALL);
    }
}
