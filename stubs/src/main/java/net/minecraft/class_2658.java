// Stand-in for Minecraft's CustomPayloadS2CPacket (class_2658): only what this mod calls.
package net.minecraft;

public record class_2658(class_8710 payload) implements class_2596<class_2602> {
}
