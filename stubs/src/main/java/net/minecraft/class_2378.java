// Stand-in for Minecraft's Registry (class_2378): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);

    int method_10206(T value);

    T method_10200(int index);

    int method_10204();

    T method_63535(class_2960 id);

    T method_29107(class_5321<T> key);

    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    Set<class_2960> method_10235();

    Set<class_5321<T>> method_42021();

    class_6880.class_6883<T> method_40269(T value);

    class_6880<T> method_47983(T value);

    Iterable<class_6880<T>> method_40286(class_6862<T> tag);

    @SuppressWarnings("unchecked")
    default class_5321<? extends class_2378<? extends T>> method_46765() {
        return (class_5321<? extends class_2378<? extends T>>) (Object) method_30517();
    }

    default Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(method_63535(id));
    }

    default T method_39974(int index) {
        T value = method_10200(index);
        if (value == null) throw new IllegalArgumentException("No value with id " + index);
        return value;
    }

    default Stream<T> method_10220() {
        return method_42017().map(class_6880.class_6883::comp_349);
    }

    default Codec<class_6880<T>> method_40294() {
        return class_2960.field_25139.comapFlatMap(
                id -> method_10223(id).<DataResult<class_6880<T>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + method_30517() + ": " + id)),
                entry -> entry.method_40230().orElseThrow().method_29177());
    }

    static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, class_2960.method_60654(id), entry);
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).add(key, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return method_47984(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <T> class_6880.class_6883<T> method_47984(class_2378<T> registry, class_5321<T> key, T entry) {
        return ((class_2370<T>) registry).add(key, entry);
    }
}
