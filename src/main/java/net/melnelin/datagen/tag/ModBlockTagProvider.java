package net.melnelin.datagen.tag;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.melnelin.block.HordeBlocks;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

/**
 * Block tags for the mod's own blocks. Only tags the code reads are written here.
 */
public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // TrampleCropGoal only walks to blocks in the crops tag, so the three fruit crops join it.
        // HORDE_BLIGHT stays out: it is what a trampled crop turns into, and must not be trampled again.
        this.valueLookupBuilder(class_3481.field_20341)
                .method_71558(
                        HordeBlocks.SUGAR_PLUM_CROP, HordeBlocks.STRAWBERRY_CROP, HordeBlocks.PINEAPPLE_CROP
                );
    }
}
