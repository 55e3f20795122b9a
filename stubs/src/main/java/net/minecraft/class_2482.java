// Stand-in for Minecraft's SlabBlock (class_2482): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2482 extends class_2248 {
    public static final MapCodec<class_2482> CODEC = method_54094(class_2482::new);
    private static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 8.0, 16.0);

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2482> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Always the bottom half; the game's slab follows its slab type.
        return BOTTOM_SHAPE;
    }
}
