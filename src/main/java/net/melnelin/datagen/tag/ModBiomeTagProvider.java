/*
 * Fills the mod's biome tags for data generation: one spawn tag per hordling kind and one drop tag
 * per charm. Most tags get fixed class_1972 keys through method_71558 or method_71554, and some
 * also take a class_6908 entry through method_71559. The shaman tag is built from a stream of keys
 * minus an exclusion list. Each builder chain stands alone, so a region's spawn list and charm
 * list must be kept in step by hand, and several already differ.
 */
package net.melnelin.datagen.tag;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.tag.HordeBiomeTags;
import net.minecraft.class_11389;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_5321;
import net.minecraft.class_6908;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8197;

public class ModBiomeTagProvider extends FabricTagProvider<class_1959> {

    /**
     * Biomes kept out of SPAWNS_SHAMAN_HORDLING. Arrays.asList gives a fixed-size list, and
     * contains does an equality scan over these three keys. Two of them, field_9451 and
     * field_34470, are exactly the DROPS_PLAINS_CHARM entries, and field_9414 sits in both forest
     * tags.
     */
    private static final List<class_5321<class_1959>> DISALLOW_SHAMAN_SPAWN = Arrays.asList(class_1972.field_9451, class_1972.field_34470, class_1972.field_9414);

    public ModBiomeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, class_7924.field_41236, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        this
                .builder(HordeBiomeTags.SPAWNS_FOREST_HORDLING)
                .method_71559(class_6908.field_36517)
                .method_71558(
                        class_1972.field_9440, class_1972.field_42720, class_1972.field_9417, class_1972.field_35113, class_1972.field_35119,
                        class_1972.field_9414, class_1972.field_9420, class_1972.field_35120
                );
        this
                .builder(HordeBiomeTags.SPAWNS_SWAMP_HORDLING)
                .method_71558(
                        class_1972.field_9471, class_1972.field_38748
                );
        this
                .builder(HordeBiomeTags.SPAWNS_DESERT_HORDLING)
                .method_71554(class_1972.field_9424);
        this
                .builder(HordeBiomeTags.SPAWNS_ICE_HORDLING)
                .method_71559(class_6908.field_36515)
                .method_71558(
                        class_1972.field_9453, class_1972.field_35117, class_1972.field_9478, class_1972.field_34472, class_1972.field_35115, class_1972.field_9463
                );
        // The savanna spawn tag gets only its class_6908 entry, while DROPS_SAVANNA_CHARM below
        // lists three class_1972 keys instead. The ice spawn tag mixes both styles.
        this
                .builder(HordeBiomeTags.SPAWNS_SAVANNA_HORDLING)
                .method_71559(class_6908.field_37392);
        // The builder is held in a variable so the stream below can add to it one key at a time.
        // Every key from method_49514 that is not in DISALLOW_SHAMAN_SPAWN is added via
        // method_71554. For example, if the stream yields field_9451, field_9424 and field_9471,
        // only the last two end up in the tag. An empty stream leaves the tag with no entries.
        class_11389<class_5321<class_1959>, class_1959> shamanTags = this
                .builder(HordeBiomeTags.SPAWNS_SHAMAN_HORDLING);
        class_8197.class_5305.field_34499
                .method_49514()
                .filter(Predicate.not(DISALLOW_SHAMAN_SPAWN::contains))
                .forEach(shamanTags::method_71554);
        this
                .builder(HordeBiomeTags.DROPS_PLAINS_CHARM)
                .method_71558(
                        class_1972.field_9451, class_1972.field_34470
                );
        // Compared with SPAWNS_FOREST_HORDLING, this list adds field_9409, field_9412, field_9475
        // and field_35112, and has no class_6908 entry.
        this
                .builder(HordeBiomeTags.DROPS_FOREST_CHARM)
                .method_71558(
                        class_1972.field_9409, class_1972.field_9412, class_1972.field_9440, class_1972.field_42720, class_1972.field_9475, class_1972.field_9417,
                        class_1972.field_35112, class_1972.field_35119, class_1972.field_35113, class_1972.field_9414, class_1972.field_9420, class_1972.field_35120
                );
        this
                .builder(HordeBiomeTags.DROPS_SWAMP_CHARM)
                .method_71558(
                        class_1972.field_9471, class_1972.field_38748
                );
        this
                .builder(HordeBiomeTags.DROPS_DESERT_CHARM)
                .method_71554(class_1972.field_9424);
        this
                .builder(HordeBiomeTags.DROPS_SAVANNA_CHARM)
                .method_71558(
                        class_1972.field_9449, class_1972.field_9430, class_1972.field_35114
                );
        // Compared with SPAWNS_ICE_HORDLING, this list adds field_9454 and has no class_6908
        // entry.
        this
                .builder(HordeBiomeTags.DROPS_SNOWY_CHARM)
                .method_71558(
                        class_1972.field_9453, class_1972.field_9454, class_1972.field_34472, class_1972.field_9478, class_1972.field_35117,
                        class_1972.field_35115, class_1972.field_9463
                );
        // No spawn tag matches this one. This is the seventh DROPS_*_CHARM tag, the same count as
        // the charm items that ModItemTagProvider puts in HordeItemTags.CHARM.
        this
                .builder(HordeBiomeTags.DROPS_MOUNTAIN_CHARM)
                .method_71558(
                        class_1972.field_34474, class_1972.field_34475, class_1972.field_35116, class_1972.field_35111
                );
    }
}
