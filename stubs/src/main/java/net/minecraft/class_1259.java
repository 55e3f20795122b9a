// Stand-in for Minecraft's BossBar (class_1259): only what this mod calls.
package net.minecraft;

import java.util.UUID;

public abstract class class_1259 {
    private final UUID uuid;
    protected class_2561 name;
    protected float percent = 1.0F;
    protected class_1260 color;
    protected class_1261 style;
    protected boolean thickenFog;

    public class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
        this.uuid = uuid;
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public UUID method_5407() { return uuid; }

    public class_2561 method_5414() { return name; }

    public void method_5413(class_2561 name) { this.name = name; }

    public float method_5412() { return percent; }

    public void method_5408(float percent) { this.percent = percent; }

    public class_1260 method_5420() { return color; }

    public class_1261 method_5415() { return style; }

    public boolean method_5418() { return thickenFog; }

    public class_1259 method_5411(boolean thickenFog) {
        this.thickenFog = thickenFog;
        return this;
    }

    public enum class_1260 {
        field_5784
    }

    public enum class_1261 {
        field_5795, field_5791
    }
}
