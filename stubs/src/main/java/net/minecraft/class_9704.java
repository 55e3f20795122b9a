// Stand-in for Minecraft's EnchantmentLevelBasedValue (class_9704): only what this mod calls.
package net.minecraft;

public interface class_9704 {
    float method_60188(int level);

    static class_9709 method_60194(float base) {
        return new class_9709(base, base);
    }

    static class_9709 method_60195(float base, float perLevelAboveFirst) {
        return new class_9709(base, perLevelAboveFirst);
    }

    record class_9709(float comp_2720, float comp_2721) implements class_9704 {
        @Override
        public float method_60188(int level) {
            return comp_2720 + comp_2721 * (level - 1);
        }
    }
}
