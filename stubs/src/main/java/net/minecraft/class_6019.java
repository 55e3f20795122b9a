// Stand-in for Minecraft's UniformIntProvider (class_6019): only what this mod calls.
package net.minecraft;

public class class_6019 extends class_6017 {
    private final int min;
    private final int max;

    private class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) {
        return new class_6019(min, max);
    }

    public int method_35008(class_5819 random) {
        return random.method_39332(min, max);
    }

    public int method_35009() {
        return min;
    }

    public int method_35011() {
        return max;
    }
}
