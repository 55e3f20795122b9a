// Stand-in for Minecraft's ItemDisplayContext (class_811, Yarn's ModelTransformationMode): only what this mod calls.
package net.minecraft;

public enum class_811 {
    field_4323,
    field_4318
}
