// Stand-in for Minecraft's OpenScreenS2CPacket (class_3944): only what this mod calls.
package net.minecraft;

public record class_3944(int syncId, class_3917<?> screenHandlerType, class_2561 name) implements class_2596<class_2602> {
}
