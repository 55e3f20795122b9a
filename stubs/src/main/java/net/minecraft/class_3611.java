// Stand-in for Minecraft's Fluid (class_3611): only what this mod calls.
package net.minecraft;

public abstract class class_3611 {
}
