// Stand-in for Minecraft's AddEnchantmentEffect (class_9711): only what this mod calls.
package net.minecraft;

public record class_9711(class_9704 comp_2723) {
    public float method_60206(int level, class_5819 random, float inputValue) {
        return inputValue + comp_2723.method_60188(level);
    }
}
