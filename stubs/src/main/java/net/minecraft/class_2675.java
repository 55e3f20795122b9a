// Stand-in for Minecraft's ParticleS2CPacket (class_2675): only what this mod calls.
package net.minecraft;

public record class_2675(class_2394 parameters, double x, double y, double z, float offsetX, float offsetY, float offsetZ, float speed, int count) implements class_2596<class_2602> {
}
