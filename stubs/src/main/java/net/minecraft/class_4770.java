// Stand-in for Minecraft's AbstractFireBlock (class_4770): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4770 extends class_2248 {
    private final float damage;

    public class_4770(class_4970.class_2251 settings, float damage) {
        super(settings);
        this.damage = damage;
    }

    @Override
    protected abstract MapCodec<? extends class_4770> method_53969();

    public static class_2680 method_24416(class_1922 world, class_2338 pos) {
        // Always plain fire in this stub; Minecraft picks soul fire above soul-fire base blocks.
        return class_2246.FIRE.method_9564();
    }

    public float getDamage() {
        return damage;
    }
}
