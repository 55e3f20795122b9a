// Stand-in for Minecraft's EquippableComponent (class_10192): only what this mod calls.
package net.minecraft;

public record class_10192(class_1304 comp_3174) {
}
