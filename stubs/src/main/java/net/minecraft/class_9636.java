// Stand-in for Minecraft's EnchantmentTags (class_9636): only what this mod calls.
package net.minecraft;

public final class class_9636 {
    public static final class_6862<class_1887> field_51542 = of("exclusive_set/damage");

    private static class_6862<class_1887> of(String id) {
        return class_6862.method_40092(class_7924.field_41265, class_2960.method_60656(id));
    }
}
