// Stand-in for Minecraft's PillarBlock (class_2465): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2465 extends class_2248 {
    public static final MapCodec<class_2465> CODEC = method_54094(class_2465::new);

    public class_2465(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2465> method_53969() {
        return CODEC;
    }
}
