// Stand-in for Minecraft's ModelVariant (class_813): only what this mod calls.
package net.minecraft;

public record class_813(class_2960 modelId) {
}
