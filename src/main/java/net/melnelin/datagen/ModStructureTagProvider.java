/*
 * Generates structure tags, each listing one structure id from the melnelin namespace, for three
 * map tags in ModStructureTags.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.tag.ModStructureTags;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModStructureTagProvider extends FabricTagProvider<class_3195> {
    public ModStructureTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, class_7924.field_41246, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 registries) {
        // addOptional marks each id as not required, so the tags still load when the named
        // structure is not registered.
        getOrCreateTagBuilder(ModStructureTags.ON_HORDE_MAPS)
                .addOptional(new class_2960("melnelin", "horde_lair"));
        getOrCreateTagBuilder(ModStructureTags.ON_FAIRY_MAPS)
                .addOptional(new class_2960("melnelin", "shrine"));
        getOrCreateTagBuilder(ModStructureTags.ON_CASTLE_MAPS)
                .addOptional(new class_2960("melnelin", "castle"));
    }
}
