// Stand-in for Minecraft's Enchantments (class_1893): only what this mod calls.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9111 = of("protection");
    public static final class_5321<class_1887> field_9107 = of("blast_protection");
    public static final class_5321<class_1887> field_9103 = of("power");

    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(id));
    }
}
