// Stand-in for Minecraft's HideWhenBellRingsTask (class_4249): only what this mod calls.
package net.minecraft;

public class class_4249 {
}
