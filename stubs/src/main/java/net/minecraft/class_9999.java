// Stand-in for Minecraft's ProjectileEntityRenderState (class_9999): only what this mod calls.
package net.minecraft;

public class class_9999 extends class_10017 {
    public float field_53257;
    public float field_53258;
}
