// Stand-in for Minecraft's MapColor (class_3620): only what this mod calls.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0, 0);
    public static final class_3620 field_16004 = new class_3620(7, 0x007C00);
    public static final class_3620 field_16023 = new class_3620(11, 0x707070);
    public final int id;
    public final int color;

    private class_3620(int id, int color) {
        this.id = id;
        this.color = color;
    }
}
