// Stand-in for Minecraft's PacketCodecs (class_9135): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import java.util.Collection;
import java.util.function.Function;
import java.util.function.IntFunction;

public interface class_9135 {
    class_9139<class_2540, Boolean> BOOLEAN = class_9139.ofStatic(class_2540::writeBoolean, class_2540::readBoolean);
    class_9139<class_2540, Integer> INTEGER = class_9139.ofStatic(class_2540::writeInt, class_2540::readInt);
    class_9139<class_2540, Integer> field_48550 = class_9139.ofStatic(class_2540::method_10804, class_2540::method_10816);
    class_9139<class_2540, Long> VAR_LONG = class_9139.ofStatic(class_2540::writeVarLong, class_2540::readVarLong);
    class_9139<class_2540, Float> FLOAT = class_9139.ofStatic(class_2540::writeFloat, class_2540::readFloat);
    class_9139<class_2540, Double> DOUBLE = class_9139.ofStatic(class_2540::writeDouble, class_2540::readDouble);
    class_9139<class_2540, String> STRING = class_9139.ofStatic(class_2540::writeString, class_2540::readString);
    class_9139<class_2540, class_2520> NBT_ELEMENT = class_9139.ofStatic(class_2540::writeNbt, class_2540::readNbt);

    static <B extends class_2540, V, C extends Collection<V>> class_9139<B, C> method_56376(IntFunction<C> factory, class_9139<? super B, V> elementCodec) {
        return class_9139.ofStatic((buf, collection) -> {
            buf.method_10804(collection.size());
            for (V v : collection) elementCodec.encode(buf, v);
        }, buf -> {
            int size = buf.method_10816();
            C collection = factory.apply(Math.min(size, 65536));
            for (int i = 0; i < size; i++) collection.add(elementCodec.decode(buf));
            return collection;
        });
    }

    static <T> class_9139<class_2540, T> codec(Codec<T> codec) {
        return ops(codec, buf -> class_2509.field_11560);
    }

    static <T> class_9139<class_9129, T> registryCodec(Codec<T> codec) {
        // Ignores the buffer's registry manager and uses plain NBT ops, while Minecraft builds
        // registry-aware ops from the buffer's registry manager.
        return ops(codec, buf -> class_2509.field_11560);
    }

    static <T> class_9139<class_9129, T> unlimitedRegistryCodec(Codec<T> codec) {
        return registryCodec(codec);
    }

    private static <B extends class_2540, T> class_9139<B, T> ops(Codec<T> codec, Function<B, DynamicOps<class_2520>> ops) {
        return class_9139.ofStatic(
                (buf, value) -> buf.writeNbt(codec.encodeStart(ops.apply(buf), value).getOrThrow(msg -> new IllegalStateException("Failed to encode: " + msg + " " + value))),
                buf -> codec.parse(ops.apply(buf), buf.readNbt()).getOrThrow(msg -> new IllegalStateException("Failed to decode: " + msg)));
    }

    static <T> class_9139<class_9129, class_6880<T>> method_56383(class_5321<? extends class_2378<T>> registryRef) {
        return class_9139.ofStatic(
                (buf, entry) -> {
                    int id = buf.method_56349().<T>method_30530(registryRef).method_10206(entry.comp_349());
                    if (id < 0) throw new IllegalArgumentException("Can't find id for '" + entry.comp_349() + "' in registry " + registryRef);
                    buf.method_10804(id);
                },
                buf -> {
                    class_2378<T> registry = buf.method_56349().method_30530(registryRef);
                    int id = buf.method_10816();
                    T value = registry.method_10200(id);
                    if (value == null) throw new IllegalStateException("No entry with raw id " + id + " in " + registryRef);
                    return registry.method_47983(value);
                });
    }
}
