// Stand-in for Minecraft's SaplingBlock (class_2473): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2473 extends class_2261 implements class_2256 {
    public static final MapCodec<class_2473> CODEC = method_54094(class_2473::new);
    public static final class_2758 field_11476 = class_2741.field_11476;
    private static final class_265 SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 12.0, 14.0);

    public class_2473(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11476, 0));
    }

    @Override
    protected MapCodec<? extends class_2473> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11476);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Has no light check, and a stage 1 sapling never grows here; the game needs light of at
        // least 9 above and grows a tree at stage 1.
        if (random.method_43048(7) == 0 && state.method_11654(field_11476) == 0) {
            world.method_8652(pos, state.method_11657(field_11476, 1), 4);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return world.field_9229.method_43057() < 0.45F;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (state.method_11654(field_11476) == 0) {
            world.method_8652(pos, state.method_11657(field_11476, 1), 4);
            return;
        }
        // Stacks field_10431 blocks 4 to 6 high, stopping at the first non-air block, where the
        // game runs a tree generator.
        int height = 4 + random.method_43048(3);
        for (int y = 0; y < height && (y == 0 || world.method_8320(pos.method_10086(y)).method_26215()); y++) {
            world.method_8652(pos.method_10086(y), class_2246.field_10431.method_9564(), 3);
        }
    }
}
