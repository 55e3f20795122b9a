// Stand-in for Minecraft's StatusEffect (class_1291): only what this mod calls.
package net.minecraft;

public class class_1291 {
    private final boolean beneficial;
    private final int color;

    public class_1291(boolean beneficial, int color) {
        this.beneficial = beneficial;
        this.color = color;
    }

    public boolean method_5573() { return beneficial; }

    public int method_5556() { return color; }
}
