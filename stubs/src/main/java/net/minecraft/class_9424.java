// Stand-in for Minecraft's ToolComponent (class_9424): only what this mod calls.
package net.minecraft;

public record class_9424(float comp_2499, int comp_2500, boolean comp_3744) {
}
