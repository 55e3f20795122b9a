/*
 * Defines a block whose only state is the horizontal facing property field_12481, north by default
 * and turned toward the placing player on placement. Its codec rebuilds it from settings through
 * the constructor.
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

public class StrappedOak extends class_2383 {
    public static final MapCodec<StrappedOak> CODEC = StrappedOak.method_54094(StrappedOak::new);

    StrappedOak(class_4970.class_2251 settings) {
        super(settings);

        method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Starts from the superclass's placement state rather than the default state, then
        // overwrites facing with the reverse of the player's horizontal direction.
        return super.method_9605(ctx).method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }
}
