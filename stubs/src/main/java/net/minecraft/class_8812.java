// Stand-in for Minecraft's ColoredFallingBlock (class_8812): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_8812 extends class_2248 {
    public static final MapCodec<class_8812> CODEC = method_54094(class_8812::new);

    public class_8812(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_8812> method_53969() {
        return CODEC;
    }
}
