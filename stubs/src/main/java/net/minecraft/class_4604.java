// Stand-in for Minecraft's Frustum (class_4604): only what this mod calls.
package net.minecraft;

public class class_4604 {
}
