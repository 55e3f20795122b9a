// Stand-in for Minecraft's MusicSound (class_5195): only what this mod calls.
package net.minecraft;

public record class_5195(class_6880<class_3414> sound, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
}
