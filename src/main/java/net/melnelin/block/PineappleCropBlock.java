/*
 * Crop that uses class_2741.field_12482 as its age property, so its maximum age is that property's
 * last value, and returns PINEAPPLE_SEEDS from method_9832.
 */
package net.melnelin.block;

import net.melnelin.item.HordeItems;
import net.minecraft.class_1935;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

public class PineappleCropBlock extends HordeCropBlock {
    public PineappleCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2758 method_9824() {
        return class_2741.field_12482;
    }

    public class_1935 method_9832() {
        return HordeItems.PINEAPPLE_SEEDS;
    }
}
