// Stand-in for Minecraft's MusicInstance (class_10383): only what this mod calls.
package net.minecraft;

public record class_10383(class_5195 music, float volume) {
    public class_10383(class_5195 music) {
        this(music, 1.0F);
    }
}
