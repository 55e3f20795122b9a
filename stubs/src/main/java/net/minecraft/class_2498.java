// Stand-in for Minecraft's BlockSoundGroup (class_2498): only what this mod calls.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11543 = of("wool");
    public static final class_2498 field_21214 = of("honey_block");
    public static final class_2498 field_27197 = of("amethyst_block");
    public static final class_2498 field_28702 = of("azalea_leaves");
    public static final class_2498 field_29033 = of("deepslate");
    private final float volume;
    private final float pitch;
    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 placeSound;
    private final class_3414 hitSound;
    private final class_3414 fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 of(String name) {
        // Each sound here is a new event built from its identifier, whereas Minecraft's groups use
        // the registered sound-event constants.
        return new class_2498(1.0F, 1.0F, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }

    private static class_3414 sound(String name, String action) {
        return class_3414.method_47908(class_2960.method_60656("block." + name + "." + action));
    }
}
