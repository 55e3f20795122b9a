// Stand-in for Minecraft's ExplosionBehavior (class_5362): only what this mod calls.
package net.minecraft;

public class class_5362 {
    float getBlastResistance(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state) {
        // Fluids add no blast resistance here, and air gives 0 rather than the game's empty
        // result.
        return state.method_26215() ? 0.0F : state.method_26204().method_9520();
    }

    public boolean method_29554(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state, float power) {
        return true;
    }

    public boolean method_55504(class_1927 explosion, class_1297 entity) {
        return true;
    }

    public float method_55115(class_1927 explosion, class_1297 entity, float amount) {
        float f = explosion.power() * 2.0F;
        double d = Math.sqrt(entity.method_5649(explosion.position().field_1352, explosion.position().field_1351, explosion.position().field_1350)) / f;
        double e = (1.0 - d) * amount;
        return (float) ((e * e + e) / 2.0 * 7.0 * f + 1.0);
    }
}
