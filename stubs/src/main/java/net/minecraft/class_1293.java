// Stand-in for Minecraft's StatusEffectInstance (class_1293): only what this mod calls.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    private final boolean ambient, showParticles, showIcon;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_1293 other) {
        this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon);
    }

    public class_1293(class_6880<class_1291> type, int duration) {
        this(type, duration, 0);
    }

    public class_6880<class_1291> method_5579() { return type; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }

    public boolean method_5591() { return ambient; }

    public boolean method_5581() { return showParticles; }

    public boolean method_5592() { return showIcon; }

    int tick() { return duration == -1 ? 1 : --duration; }

    /**
     * Prints the registry id and the multiplier even at amplifier 0, unlike Minecraft, which uses
     * the translation key, leaves out x 1 and flags hidden particles or icon.
     */
    @Override
    public String toString() { return type.method_55840() + " x " + (amplifier + 1) + ", Duration: " + duration; }
}
