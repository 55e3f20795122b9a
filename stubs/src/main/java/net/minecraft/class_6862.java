// Stand-in for Minecraft's TagKey (class_6862): only what this mod calls.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    /**
     * Keeps every key strongly, where the public class interns them weakly.
     */
    private static final Map<String, class_6862<?>> INSTANCES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return (class_6862<T>) INSTANCES.computeIfAbsent(registry.method_29177() + " / " + id, k -> new class_6862<>(registry, id));
    }

    @Override
    public String toString() {
        return "TagKey[" + comp_326.method_29177() + " / " + comp_327 + "]";
    }
}
