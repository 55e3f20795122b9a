/*
 * Raises literal limits in the jigsaw structure class. Every 128 in method_41662 and in
 * method_42708, and every 20 in method_41662, is replaced by 500.
 */
package net.melnelin.mixin;

import net.minecraft.class_5434;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(class_5434.class)
public class JigsawStructureMixin {
    @Unique
    private static final int MAX_DISTANCE = 500;

    /**
     * The original value is ignored. Each of the three handlers returns 500.
     */
    @ModifyConstant(method = "method_41662", constant = @Constant(intValue = 128))
    private static int removeDistanceLimit(int original) {
        return MAX_DISTANCE;
    }

    @ModifyConstant(method = "method_42708", constant = @Constant(intValue = 128))
    private static int removeDistanceLimit2(int original) {
        return MAX_DISTANCE;
    }

    @ModifyConstant(method = "method_41662", constant = @Constant(intValue = 20))
    private static int removeSizeLimit(int original) {
        return MAX_DISTANCE;
    }
}
