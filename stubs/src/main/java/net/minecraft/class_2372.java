// Stand-in for Minecraft's GrassBlock (class_2372): only what this mod calls.
package net.minecraft;

public class class_2372 extends class_2248 implements class_2256 {
    public class_2372(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return world.method_8320(pos.method_10084()).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        next:
        for (int i = 0; i < 128; i++) {
            class_2338 p = pos.method_10084();
            for (int j = 0; j < i / 16; j++) {
                p = p.method_10069(random.method_43048(3) - 1, (random.method_43048(3) - 1) * random.method_43048(3) / 2, random.method_43048(3) - 1);
                if (!world.method_8320(p.method_10074()).method_27852(this) || world.method_8320(p).method_26212(world, p)) continue next;
            }
            // Only short grass is placed; Minecraft's version also places the biome's flowers and
            // can grow existing grass.
            if (world.method_8320(p).method_26215()) world.method_8652(p, class_2246.SHORT_GRASS.method_9564(), 3);
        }
    }
}
