/*
 * Leaves block with a facing property from class_2741.field_12481, defaulting to field_11043; on
 * placement it is set to the opposite of the context's method_8042 direction, and CODEC rebuilds
 * the block from its settings.
 */
package net.melnelin.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_4970;

public class FloweryLeaves extends class_2383 {
    public static final MapCodec<FloweryLeaves> CODEC = method_54094(FloweryLeaves::new);

    FloweryLeaves(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The property has to be added here for the constructor and method_9605 to set it on
        // states.
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }
}
