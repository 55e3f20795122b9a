// Stand-in for Minecraft's Registries (class_7923): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public class class_7923 {
    public static final class_2370<class_2378<?>> REGISTRIES = new class_2370<>(class_7924.ROOT, Lifecycle.stable());
    public static final class_7922<class_2248> field_41175 = createDefaulted(class_7924.field_41254, "air");
    public static final class_7922<class_1792> field_41178 = createDefaulted(class_7924.field_41197, "air");
    public static final class_7922<class_1299<?>> field_41177 = createDefaulted(class_7924.field_41266, "pig");
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225);
    public static final class_2378<class_4158> field_41128 = create(class_7924.field_41212);
    public static final class_7922<class_3852> field_41195 = createDefaulted(class_7924.field_41234, "none");
    public static final class_7922<class_4140<?>> field_41129 = createDefaulted(class_7924.MEMORY_MODULE_TYPE, "dummy");
    public static final class_7922<class_4149<?>> field_41130 = createDefaulted(class_7924.SENSOR_TYPE, "dummy");
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.BLOCK_ENTITY_TYPE);
    public static final class_2378<class_3917<?>> field_41187 = create(class_7924.SCREEN_HANDLER);

    public static final class_2378<class_1291> STATUS_EFFECT = create(class_7924.STATUS_EFFECT);
    public static final class_2378<class_1320> ATTRIBUTE = create(class_7924.ATTRIBUTE);

    public static <T> class_2378<T> create(class_5321<? extends class_2378<T>> key) {
        return class_2378.method_10230(REGISTRIES, key.method_29177(), new class_2370<>(key, Lifecycle.stable(), true));
    }

    public static <T> class_7922<T> createDefaulted(class_5321<? extends class_2378<T>> key, String defaultId) {
        return class_2378.method_10230(REGISTRIES, key.method_29177(), new class_2348<>(defaultId, key, Lifecycle.stable(), true));
    }

    public static void loadTags() {
        REGISTRIES.forEach(registry -> ((class_2370<?>) registry).loadTags());
    }
}
