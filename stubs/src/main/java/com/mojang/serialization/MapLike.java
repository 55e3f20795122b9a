// Stand-in for DataFixerUpper's MapLike: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public interface MapLike<T> {
    T get(T key);

    T get(String key);

    Stream<Pair<T, T>> entries();

    static <T> MapLike<T> forEntries(List<Pair<T, T>> entries, DynamicOps<T> ops) {
        List<Pair<T, T>> copy = new ArrayList<>(entries);
        return new MapLike<>() {
            public T get(T key) {
                return copy.stream().filter(p -> Objects.equals(p.getFirst(), key)).map(Pair::getSecond).findFirst().orElse(null);
            }

            public T get(String key) {
                return get(ops.createString(key));
            }

            public Stream<Pair<T, T>> entries() {
                return copy.stream();
            }

            @Override
            public String toString() {
                return "MapLike" + copy;
            }
        };
    }
}
