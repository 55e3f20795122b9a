// Stand-in for Minecraft's Stats (class_3468): only what this mod calls.
package net.minecraft;

public class class_3468 {
    public static final class_2960 field_15384 = class_2960.method_60656("talked_to_villager");
}
