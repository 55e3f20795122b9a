// Stand-in for Minecraft's InteractionObserver (class_4094): only what this mod calls.
package net.minecraft;

public interface class_4094 {
}
