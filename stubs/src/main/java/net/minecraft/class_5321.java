// Stand-in for Minecraft's RegistryKey (class_5321): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> INSTANCES = new ConcurrentHashMap<>();
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INSTANCES.computeIfAbsent(registry + " / " + value, k -> new class_5321<>(registry, value));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return of(registry.value, value);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return of(class_2960.method_60656("root"), registry);
    }

    public static <T> Codec<class_5321<T>> method_39154(class_5321<? extends class_2378<T>> registry) {
        return class_2960.field_25139.xmap(id -> method_29179(registry, id), class_5321::method_29177);
    }

    public class_2960 method_29177() {
        return value;
    }

    public class_2960 method_41185() {
        return registry;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registry + " / " + value + "]";
    }
}
