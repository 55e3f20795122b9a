// Stand-in for Minecraft's NbtCompound (class_2487): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class class_2487 implements class_2520 {
    public static final Codec<class_2487> field_25128 = new Codec<>() {
        public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<class_2487, T>> decode(DynamicOps<T> ops, T input) {
            return ops.convertTo(class_2509.field_11560, input) instanceof class_2487 nbt
                    ? com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(nbt.copy(), input))
                    : com.mojang.serialization.DataResult.error(() -> "Not a compound tag: " + input);
        }

        public <T> com.mojang.serialization.DataResult<T> encode(class_2487 input, DynamicOps<T> ops, T prefix) {
            return com.mojang.serialization.DataResult.success(class_2509.field_11560.convertTo(ops, input.copy()));
        }
    };
    /**
     * Keeps insertion order, so getKeys, write and toString follow it; the game's compound is
     * backed by a HashMap, which keeps no such order.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public byte getType() {
        return 10;
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public <T> Optional<T> method_67491(String key, Codec<T> codec) {
        return get(key, codec, class_2509.field_11560);
    }

    public <T> Optional<T> get(String key, Codec<T> codec, DynamicOps<class_2520> ops) {
        class_2520 element = entries.get(key);
        // A failed parse gives empty with nothing logged and never a partial result; the game logs
        // the error and keeps any partial result.
        return element == null ? Optional.empty() : codec.parse(ops, element).result();
    }

    public <T> void method_67494(String key, Codec<T> codec, T value) {
        put(key, codec, class_2509.field_11560, value);
    }

    public <T> void put(String key, Codec<T> codec, DynamicOps<class_2520> ops, T value) {
        put(key, codec.encodeStart(ops, value).getOrThrow());
    }

    public <T> Optional<T> decode(MapCodec<T> codec, DynamicOps<class_2520> ops) {
        return codec.codec().parse(ops, this).result();
    }

    public <T> void copyFromCodec(MapCodec<T> codec, DynamicOps<class_2520> ops, T value) {
        if (codec.codec().encode(value, ops, this).getOrThrow() instanceof class_2487 merged && merged != this) copyFrom(merged);
    }

    public class_2520 put(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public void putByte(String key, byte value) {
        put(key, new class_2481(value));
    }

    public void putShort(String key, short value) {
        put(key, new class_2516(value));
    }

    public void putInt(String key, int value) {
        put(key, new class_2497(value));
    }

    public void putLong(String key, long value) {
        put(key, new class_2503(value));
    }

    public void putFloat(String key, float value) {
        put(key, new class_2494(value));
    }

    public void putDouble(String key, double value) {
        put(key, new class_2489(value));
    }

    public void putString(String key, String value) {
        put(key, new class_2519(value));
    }

    public void putBoolean(String key, boolean value) {
        putByte(key, (byte) (value ? 1 : 0));
    }

    public void putIntArray(String key, int[] value) {
        put(key, new class_2495(value));
    }

    private Optional<Number> number(String key) {
        return entries.get(key) instanceof class_2514 n ? Optional.of(n.numberValue()) : Optional.empty();
    }

    public Optional<Byte> getByte(String key) {
        return number(key).map(Number::byteValue);
    }

    public byte getByte(String key, byte fallback) {
        return getByte(key).orElse(fallback);
    }

    public Optional<Short> getShort(String key) {
        return number(key).map(Number::shortValue);
    }

    public short getShort(String key, short fallback) {
        return getShort(key).orElse(fallback);
    }

    public Optional<Integer> getInt(String key) {
        return number(key).map(Number::intValue);
    }

    public int getInt(String key, int fallback) {
        return getInt(key).orElse(fallback);
    }

    public Optional<Long> getLong(String key) {
        return number(key).map(Number::longValue);
    }

    public long getLong(String key, long fallback) {
        return getLong(key).orElse(fallback);
    }

    public Optional<Float> getFloat(String key) {
        return number(key).map(Number::floatValue);
    }

    public float getFloat(String key, float fallback) {
        return getFloat(key).orElse(fallback);
    }

    public Optional<Double> getDouble(String key) {
        return number(key).map(Number::doubleValue);
    }

    public double getDouble(String key, double fallback) {
        return getDouble(key).orElse(fallback);
    }

    public Optional<Boolean> getBoolean(String key) {
        return number(key).map(n -> n.byteValue() != 0);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return getBoolean(key).orElse(fallback);
    }

    public Optional<String> getString(String key) {
        return entries.get(key) instanceof class_2519 s ? Optional.of(s.value()) : Optional.empty();
    }

    public String getString(String key, String fallback) {
        return getString(key).orElse(fallback);
    }

    public Optional<int[]> getIntArray(String key) {
        return entries.get(key) instanceof class_2495 a ? Optional.of(a.getIntArray()) : Optional.empty();
    }

    public Optional<class_2487> getCompound(String key) {
        return entries.get(key) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
    }

    public class_2487 getCompoundOrEmpty(String key) {
        return getCompound(key).orElseGet(class_2487::new);
    }

    public Optional<class_2499> getList(String key) {
        return entries.get(key) instanceof class_2499 l ? Optional.of(l) : Optional.empty();
    }

    public class_2499 getListOrEmpty(String key) {
        return getList(key).orElseGet(class_2499::new);
    }

    public boolean contains(String key) {
        return entries.containsKey(key);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }

    public Set<Map.Entry<String, class_2520>> entrySet() {
        return entries.entrySet();
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public class_2487 copyFrom(class_2487 source) {
        // A nested compound replaces the one already stored under its key, while the game's
        // copyFrom merges it into that compound.
        source.entries.forEach((k, v) -> entries.put(k, v.copy()));
        return this;
    }

    public class_2487 copy() {
        return new class_2487().copyFrom(this);
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> e : entries.entrySet()) {
            out.writeByte(e.getValue().getType());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * Reads with no size or depth limit, unlike the game's reader, which tracks both.
     */
    static class_2487 readPayload(DataInput in) throws IOException {
        class_2487 compound = new class_2487();
        for (byte type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            compound.put(key, class_2520.read(in, type));
        }
        return compound;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && entries.equals(c.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Joins keys in stored order and never quotes them; the game sorts the keys and quotes any
        // that are not plain.
        return entries.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
