/*
 * Supplies enchantment tag entries for data generation: the superclass gets the registry key
 * class_7924.field_41265 and the future of registry lookups, then calls method_10514 to fill
 * HordeEnchantmentTags.FORCE_USABLE_ON_STAFF.
 */
package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.tag.HordeEnchantmentTags;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class HordeEnchantmentTagProvider extends FabricTagProvider<class_1887> {
    public HordeEnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, class_7924.field_41265, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Only class_1893.field_9103 goes into this tag. None of the three keys declared in
        // HordeEnchantments appear here, so any other entry has to be appended to this chain.
        this
                .builder(HordeEnchantmentTags.FORCE_USABLE_ON_STAFF)
                .method_71554(class_1893.field_9103);
    }
}
