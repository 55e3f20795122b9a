// Stand-in for Minecraft's ChunkSectionPos (class_4076): only what this mod calls.
package net.minecraft;

public class class_4076 {
    public static int method_18675(int coord) {
        return coord >> 4;
    }
}
