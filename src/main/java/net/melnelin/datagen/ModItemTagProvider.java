/*
 * Generates item tags: horde meat and three seed items go into class_3489 tags, and the mod's
 * CHARM and SOLDIER_FOOD tags list seven charms and six foods.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.MelneLin;
import net.melnelin.block.HordeBlocks;
import net.melnelin.tag.ModItemTags;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {

    /**
     * ItemTagProvider fixes the registry itself, so unlike the other tag providers here only the
     * output and the lookup future are passed up.
     */
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 registries) {
        // HORDE_MEAT and the seed constants go through method_8389 before being added, the same
        // call ModModelProvider makes on a block to reach its item. The charm and food constants
        // are added as they are.
        this.getOrCreateTagBuilder(class_3489.field_23212)
                .add(HordeBlocks.HORDE_MEAT.method_8389());
        this.getOrCreateTagBuilder(class_3489.field_44591)
                .add(MelneLin.SUGAR_PLUM_SEEDS.method_8389())
                .add(MelneLin.STRAWBERRY_SEEDS.method_8389())
                .add(MelneLin.PINEAPPLE_SEEDS.method_8389());

        this.getOrCreateTagBuilder(ModItemTags.CHARM)
                .add(MelneLin.PLAINS_CHARM)
                .add(MelneLin.FOREST_CHARM)
                .add(MelneLin.SWAMP_CHARM)
                .add(MelneLin.DESERT_CHARM)
                .add(MelneLin.SNOWY_CHARM)
                .add(MelneLin.SAVANNA_CHARM)
                .add(MelneLin.MOUNTAIN_CHARM);
        // SOLDIER_FOOD mixes four mod items with two class_1802 items, so game foods can be listed
        // beside the mod's own.
        this.getOrCreateTagBuilder(ModItemTags.SOLDIER_FOOD)
                .add(MelneLin.SUGAR_PLUM)
                .add(MelneLin.STRAWBERRY)
                .add(MelneLin.PINEAPPLE)
                .add(MelneLin.SWEET_BERRY_PIE)
                .add(class_1802.field_8463)
                .add(class_1802.field_8367);
    }
}
