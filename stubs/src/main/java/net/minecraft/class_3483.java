// Stand-in for Minecraft's EntityTypeTags (class_3483): only what this mod calls.
package net.minecraft;

public final class class_3483 {
    public static final class_6862<class_1299<?>> field_19168 = of("raiders");
    public static final class_6862<class_1299<?>> field_21508 = of("arrows");
    public static final class_6862<class_1299<?>> field_46233 = of("can_breathe_under_water");

    private static class_6862<class_1299<?>> of(String id) {
        return class_6862.method_40092(class_7924.field_41266, class_2960.method_60656(id));
    }
}
