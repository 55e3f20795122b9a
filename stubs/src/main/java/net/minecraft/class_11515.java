// Stand-in for Minecraft's BlockRenderLayer (class_11515): only what this mod calls.
package net.minecraft;

public enum class_11515 {
    field_60925
}
