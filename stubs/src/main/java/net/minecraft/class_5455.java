// Stand-in for Minecraft's DynamicRegistryManager (class_5455): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.Lifecycle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
    Stream<class_6892<?>> method_40311();

    @SuppressWarnings("unchecked")
    default <E> Optional<class_2378<E>> method_46759(class_5321<? extends class_2378<? extends E>> key) {
        return method_40311().filter(e -> e.comp_350() == key).map(e -> (class_2378<E>) e.comp_351()).findFirst();
    }

    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_46759(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    default Stream<class_5321<? extends class_2378<?>>> method_55282() {
        return method_40311().map(class_6892::comp_350);
    }

    static <T> void registerDynamic(class_5321<? extends class_2378<T>> key, Codec<T> codec, Consumer<class_2370<T>> bootstrap) {
        Dynamic.LOADERS.put(key, new Dynamic.Loader<>(key, codec, bootstrap));
    }

    @SuppressWarnings("unchecked")
    static <T> Codec<T> elementCodec(class_5321<? extends class_2378<T>> key) {
        Dynamic.Loader<T> loader = (Dynamic.Loader<T>) Dynamic.LOADERS.get(key);
        return loader == null ? null : loader.codec();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static class_6890 create() {
        java.util.Objects.requireNonNull(class_8111.field_42333);
        java.util.Objects.requireNonNull(class_1893.field_9111);
        Map<class_5321<?>, class_2370<?>> dynamic = new LinkedHashMap<>();
        // Builds only the registries listed in Dynamic.KEYS, each from its loader's bootstrap and
        // from data read through class_2370.readData, whereas Minecraft loads its dynamic
        // registries from data packs.
        for (class_5321<? extends class_2378<?>> key : Dynamic.KEYS) dynamic.put(key, Dynamic.build((class_5321) key));
        class_7923.loadTags();
        dynamic.values().forEach(class_2370::loadTags);
        List<class_6892<?>> all = Stream.concat(dynamic.values().stream().map(class_6892::of), class_7923.REGISTRIES.method_10220().map(class_6892::of)).toList();
        return all::stream;
    }

    interface class_6890 extends class_5455 {
    }

    record class_6892<T>(class_5321<? extends class_2378<T>> comp_350, class_2378<T> comp_351) {
        static <T> class_6892<T> of(class_2378<T> registry) {
            return new class_6892<>(registry.method_30517(), registry);
        }
    }

    final class Dynamic {
        static final List<class_5321<? extends class_2378<?>>> KEYS = List.of(class_7924.field_42534, class_7924.field_41265, class_7924.field_41236,
                class_7924.field_41249, class_7924.field_41247, class_7924.field_41246);
        static final Map<class_5321<?>, Loader<?>> LOADERS = new LinkedHashMap<>();

        record Loader<T>(class_5321<? extends class_2378<T>> key, Codec<T> codec, Consumer<class_2370<T>> bootstrap) {
        }

        @SuppressWarnings("unchecked")
        static <T> class_2370<T> build(class_5321<? extends class_2378<T>> key) {
            class_2370<T> registry = new class_2370<>(key, Lifecycle.stable());
            Loader<T> loader = (Loader<T>) LOADERS.get(key);
            if (loader == null) return registry;
            if (loader.bootstrap() != null) loader.bootstrap().accept(registry);
            if (loader.codec() != null) {
                String dir = (key.method_29177().method_12836().equals("minecraft") ? "" : key.method_29177().method_12836() + "/") + key.method_29177().method_12832();
                for (Map.Entry<class_2960, JsonObject> file : class_2370.readData(dir).entrySet()) {
                    class_5321<T> entryKey = class_5321.method_29179(key, file.getKey());
                    if (registry.method_46746(entryKey).isPresent()) continue;
                    T value = loader.codec().parse(JsonOps.INSTANCE, file.getValue()).getOrThrow(msg -> new IllegalStateException("Failed to load " + entryKey + ": " + msg));
                    registry.add(entryKey, value);
                }
            }
            return registry;
        }
    }
}
