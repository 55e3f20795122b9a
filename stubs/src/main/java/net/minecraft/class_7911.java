// Stand-in for Minecraft's TaskRunnable (class_7911): only what this mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_7911<E extends class_1309> {
    boolean trigger(class_3218 world, E entity, long time);
}
