// Stand-in for Minecraft's StatusEffects (class_1294): only what this mod calls.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = register("speed", new class_1291(true, 3402751));
    public static final class_6880<class_1291> field_5910 = register("strength", new class_1291(true, 16762624));
    public static final class_6880<class_1291> field_5924 = register("regeneration", new class_1291(true, 13458603));
    public static final class_6880<class_1291> field_5899 = register("poison", new class_1291(false, 8889187));
    public static final class_6880<class_1291> field_5911 = register("weakness", new class_1291(false, 4738376));
    public static final class_6880<class_1291> field_5914 = register("health_boost", new class_1291(true, 16284963));
    public static final class_6880<class_1291> field_5926 = register("luck", new class_1291(true, 5882118));
    public static final class_6880<class_1291> field_18980 = register("hero_of_the_village", new class_1291(true, 4521796));
    public static final class_6880<class_1291> field_5898 = register("absorption", new class_1291(true, 2445989));
    public static final class_6880<class_1291> field_5918 = register("fire_resistance", new class_1291(true, 16750848));
    public static final class_6880<class_1291> field_5907 = register("resistance", new class_1291(true, 9520880));
    public static final class_6880<class_1291> field_5915 = register("instant_health", new class_1291(true, 16262179));
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(false, 9154528));

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.STATUS_EFFECT, class_2960.method_60656(id), effect);
    }
}
