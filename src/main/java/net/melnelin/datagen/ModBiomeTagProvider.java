/*
 * Generates biome tag data for Fabric data generation: the overridden method_10514 fills hordling
 * spawn tags and charm drop tags from class_1972 keys and optional class_6908 tags. Each tag is
 * built on its own through getOrCreateTagBuilder, so one key can sit in several tags; field_9440,
 * for example, is in both SPAWNS_FOREST_HORDLING and DROPS_FOREST_CHARM. The shaman spawn tag is
 * the only one computed rather than listed, and it reads the static DISALLOW_SHAMAN_SPAWN list.
 */
package net.melnelin.datagen;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.tag.ModBiomeTags;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6908;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8197;

public class ModBiomeTagProvider extends FabricTagProvider<class_1959> {

    /**
     * Passes class_7924.field_41236 to the superclass as the registry these tags target, along
     * with the lookup future it waits on.
     */
    public ModBiomeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, class_7924.field_41236, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 arg) {
        // addOptionalTag nests a whole tag as a non-required entry, so the generated tag still
        // loads if that tag is absent; the listed keys are added beside it.
        this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_FOREST_HORDLING)
                .addOptionalTag(class_6908.field_36517)
                .add(class_1972.field_9440)
                .add(class_1972.field_42720)
                .add(class_1972.field_9417)
                .add(class_1972.field_35113)
                .add(class_1972.field_35119)
                .add(class_1972.field_9414)
                .add(class_1972.field_9420)
                .add(class_1972.field_35120);
        this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_SWAMP_HORDLING)
                .add(class_1972.field_9471)
                .add(class_1972.field_38748);
        this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_DESERT_HORDLING)
                .add(class_1972.field_9424);
        this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_ICE_HORDLING)
                .addOptionalTag(class_6908.field_36515)
                .add(class_1972.field_9453)
                .add(class_1972.field_35117)
                .add(class_1972.field_9478)
                .add(class_1972.field_34472)
                .add(class_1972.field_35115)
                .add(class_1972.field_9463);
        // This spawn tag holds only the optional tag reference, unlike DROPS_SAVANNA_CHARM below,
        // which lists three keys directly.
        this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_SAVANNA_HORDLING)
                .addOptionalTag(class_6908.field_37392);
        // Shamans spawn in every biome of the preset except the disallowed ones
        FabricTagBuilder shamanHordlingTags = this.getOrCreateTagBuilder(ModBiomeTags.SPAWNS_SHAMAN_HORDLING);
        // Exclusion goes through List.contains, so it depends on key equality; field_9414, for
        // example, is kept out of this tag even though SPAWNS_FOREST_HORDLING lists it. Kept keys
        // are added in the order the stream yields them.
        class_8197.class_5305.field_34499.method_49514()
                .filter(Predicate.not(DISALLOW_SHAMAN_SPAWN::contains))
                .forEach(shamanHordlingTags::add);

        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_PLAINS_CHARM)
                .add(class_1972.field_9451)
                .add(class_1972.field_34470);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_FOREST_CHARM)
                .add(class_1972.field_9409)
                .add(class_1972.field_9412)
                .add(class_1972.field_9440)
                .add(class_1972.field_42720)
                .add(class_1972.field_9475)
                .add(class_1972.field_9417)
                .add(class_1972.field_35112)
                .add(class_1972.field_35119)
                .add(class_1972.field_35113)
                .add(class_1972.field_9414)
                .add(class_1972.field_9420)
                .add(class_1972.field_35120);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_SWAMP_CHARM)
                .add(class_1972.field_9471)
                .add(class_1972.field_38748);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_DESERT_CHARM)
                .add(class_1972.field_9424);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_SAVANNA_CHARM)
                .add(class_1972.field_9449)
                .add(class_1972.field_9430)
                .add(class_1972.field_35114);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_SNOWY_CHARM)
                .add(class_1972.field_9453)
                .add(class_1972.field_9454)
                .add(class_1972.field_34472)
                .add(class_1972.field_9478)
                .add(class_1972.field_35117)
                .add(class_1972.field_35115)
                .add(class_1972.field_9463);
        this.getOrCreateTagBuilder(ModBiomeTags.DROPS_MOUNTAIN_CHARM)
                .add(class_1972.field_34474)
                .add(class_1972.field_34475)
                .add(class_1972.field_35116)
                .add(class_1972.field_35111);
    }

    /**
     * Only the shaman filter in method_10514 reads this list. As a static field it is set up when
     * the class loads, before any instance method runs, even though it is declared after that
     * method. Arrays.asList gives a fixed-size list.
     */
    private static final List<class_5321<class_1959>> DISALLOW_SHAMAN_SPAWN = Arrays.asList(
            class_1972.field_9451,
            class_1972.field_34470,
            class_1972.field_9414
    );
}
