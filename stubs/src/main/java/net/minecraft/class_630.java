// Stand-in for Minecraft's ModelPart (class_630): only what this mod calls.
package net.minecraft;

public final class class_630 {
}
