/*
 * Adds one structure id to each of three map tags in HordeStructureTags for data generation.
 * Unlike the other tag providers, entries here are built from namespace and path strings with
 * class_2960.method_60655, so the compiler cannot catch a misspelled path.
 */
package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.tag.HordeStructureTags;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModStructureTagProvider extends FabricTagProvider<class_3195> {
    public ModStructureTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, class_7924.field_41246, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Structures are named by id, not by key object. Each id must match an existing melnelin
        // structure id, e.g. "melnelin:castle" for ON_CASTLE_MAPS.
        this.method_27169(HordeStructureTags.ON_HORDE_MAPS).method_34891(class_2960.method_60655("melnelin", "horde_lair"));
        // Each of the three tags gets exactly one id from this method, all in the melnelin
        // namespace.
        this.method_27169(HordeStructureTags.ON_FAIRY_MAPS).method_34891(class_2960.method_60655("melnelin", "shrine"));
        this.method_27169(HordeStructureTags.ON_CASTLE_MAPS).method_34891(class_2960.method_60655("melnelin", "castle"));
    }
}
