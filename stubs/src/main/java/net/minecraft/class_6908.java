// Stand-in for Minecraft's BiomeTags (class_6908): only what this mod calls.
package net.minecraft;

public final class class_6908 {
    public static final class_6862<class_1959> field_36515 = of("is_taiga");
    public static final class_6862<class_1959> field_36517 = of("is_forest");
    public static final class_6862<class_1959> field_37392 = of("is_savanna");

    private static class_6862<class_1959> of(String id) {
        return class_6862.method_40092(class_7924.field_41236, class_2960.method_60656(id));
    }
}
