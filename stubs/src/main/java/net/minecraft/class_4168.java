// Stand-in for Minecraft's Activity (class_4168): only what this mod calls.
package net.minecraft;

public class class_4168 {
    public static final class_4168 field_18594 = new class_4168("core");
    public static final class_4168 field_18595 = new class_4168("idle");
    public static final class_4168 field_18596 = new class_4168("work");
    public static final class_4168 field_18597 = new class_4168("rest");
    public static final class_4168 field_18598 = new class_4168("meet");
    public static final class_4168 field_19041 = new class_4168("raid");
    public static final class_4168 field_19042 = new class_4168("pre_raid");
    public static final class_4168 field_22396 = new class_4168("fight");
    private final String id;

    private class_4168(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
