// Stand-in for Minecraft's WeightedVariant (class_807, Yarn's WeightedUnbakedModel): only what this mod calls.
package net.minecraft;

public record class_807(class_6012<class_813> variants) {
}
