// Stand-in for Minecraft's FireBlock (class_2358): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2358 extends class_4770 {
    public static final MapCodec<class_2358> CODEC = method_54094(class_2358::new);

    public class_2358(class_4970.class_2251 settings) {
        super(settings, 1.0f);
    }

    @Override
    protected MapCodec<? extends class_2358> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Always the floor slab here; Minecraft's fire shape varies with attached sides.
        return class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);
    }
}
