// Stand-in for Minecraft's StringIdentifiable (class_3542): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final Codec<E> codec;
        private final E[] values;

        public class_7292(E[] values) {
            this.values = values;
            // Decodes names only; the game's codec also accepts ordinals in compressed formats.
            this.codec = Codec.STRING.comapFlatMap(
                    name -> Arrays.stream(values).filter(v -> v.method_15434().equals(name)).findFirst().map(DataResult::success)
                            .orElseGet(() -> DataResult.error(() -> "Unknown element name: " + name)),
                    class_3542::method_15434);
        }

        @Override
        public <T> DataResult<com.mojang.datafixers.util.Pair<E, T>> decode(DynamicOps<T> ops, T input) {
            return codec.decode(ops, input);
        }

        @Override
        public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
            return codec.encode(input, ops, prefix);
        }
    }
}
