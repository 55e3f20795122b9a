// Stand-in for Minecraft's MapDecorationType (class_20): only what this mod calls.
package net.minecraft;

public record class_20(class_2960 assetId) {
}
