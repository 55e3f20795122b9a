// Stand-in for Minecraft's MapDecorationTypes (class_21): only what this mod calls.
package net.minecraft;

public final class class_21 {
    public static final class_6880<class_20> field_83 = class_6880.method_40223(new class_20(class_2960.method_60654("blue_marker")));

    private class_21() {
    }
}
