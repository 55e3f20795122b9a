// Stand-in for Minecraft's RenderLayer (class_1921): only what this mod calls.
package net.minecraft;

public abstract class class_1921 {
}
