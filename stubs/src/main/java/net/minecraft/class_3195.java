// Stand-in for Minecraft's Structure (class_3195): only what this mod calls.
package net.minecraft;

public abstract class class_3195 {
}
