// Stand-in for Minecraft's MusicTracker (class_1142): only what this mod calls.
package net.minecraft;

public class class_1142 {
    private class_10383 current;

    public void method_4858(class_10383 music) {
        if (music.music() != null) this.current = music;
    }

    public void method_4859() {
        this.current = null;
    }

    public class_10383 getCurrentMusic() {
        return this.current;
    }
}
