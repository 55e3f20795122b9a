// Stand-in for Minecraft's ConcretePowderBlock (class_2292): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2292 extends class_2248 {
    /**
     * Always hardens to white concrete; Minecraft's codec reads the block instead.
     */
    public static final MapCodec<class_2292> CODEC = method_54094(settings -> new class_2292(class_2246.WHITE_CONCRETE, settings));
    private final class_2680 hardenedState;

    public class_2292(class_2248 hardened, class_4970.class_2251 settings) {
        super(settings);
        this.hardenedState = hardened.method_9564();
    }

    public class_2680 getHardenedState() {
        return hardenedState;
    }

    @Override
    protected MapCodec<? extends class_2292> method_53969() {
        return CODEC;
    }
}
