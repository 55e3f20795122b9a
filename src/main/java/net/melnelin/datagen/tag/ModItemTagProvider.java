/*
 * Tags the mod's items for data generation, mixing class_3489 tags with the mod's own
 * HordeItemTags. Entries are handed to valueLookupBuilder as objects. The block and the seed
 * objects first pass through method_8389 to give the builder a value of the type it adds, while
 * charms, foods and the staff are added as they are.
 */
package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.melnelin.tag.HordeItemTags;
import net.minecraft.class_1802;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
    public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // HORDE_MEAT comes from HordeBlocks rather than HordeItems, which is why it needs
        // method_8389 before the builder can take it.
        this
                .valueLookupBuilder(class_3489.field_23212)
                .method_71554(HordeBlocks.HORDE_MEAT.method_8389());
        this
                .valueLookupBuilder(class_3489.field_44591)
                .method_71554(HordeItems.SUGAR_PLUM_SEEDS.method_8389())
                .method_71554(HordeItems.STRAWBERRY_SEEDS.method_8389())
                .method_71554(HordeItems.PINEAPPLE_SEEDS.method_8389());
        // Seven charms, matching the seven DROPS_*_CHARM biome tags in ModBiomeTagProvider that
        // decide where each one drops.
        this
                .valueLookupBuilder(HordeItemTags.CHARM)
                .method_71554(HordeItems.PLAINS_CHARM)
                .method_71554(HordeItems.FOREST_CHARM)
                .method_71554(HordeItems.SWAMP_CHARM)
                .method_71554(HordeItems.DESERT_CHARM)
                .method_71554(HordeItems.SNOWY_CHARM)
                .method_71554(HordeItems.SAVANNA_CHARM)
                .method_71554(HordeItems.MOUNTAIN_CHARM);
        // Besides the mod's four foods, two class_1802 entries also join SOLDIER_FOOD.
        this
                .valueLookupBuilder(HordeItemTags.SOLDIER_FOOD)
                .method_71554(HordeItems.SUGAR_PLUM)
                .method_71554(HordeItems.STRAWBERRY)
                .method_71554(HordeItems.PINEAPPLE)
                .method_71554(HordeItems.SWEET_BERRY_PIE)
                .method_71554(class_1802.field_8463)
                .method_71554(class_1802.field_8367);
        this
                .valueLookupBuilder(HordeItemTags.STAFF_ENCHANTABLE)
                .method_71554(HordeItems.SHAMAN_STAFF);
        // SHAMAN_STAFF is put in this class_3489 tag as well as in STAFF_ENCHANTABLE, so removing
        // it from one chain still leaves it in the other.
        this
                .valueLookupBuilder(class_3489.field_48312)
                .method_71554(HordeItems.SHAMAN_STAFF);
    }
}
