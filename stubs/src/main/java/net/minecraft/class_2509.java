// Stand-in for Minecraft's NbtOps (class_2509): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    protected class_2509() {
    }

    public class_2520 empty() {
        return class_2491.INSTANCE;
    }

    public <U> U convertTo(DynamicOps<U> outOps, class_2520 input) {
        return switch (input) {
            case class_2491 end -> outOps.empty();
            case class_2481 b -> outOps.createByte(b.value());
            case class_2516 s -> outOps.createShort(s.value());
            case class_2497 i -> outOps.createInt(i.value());
            case class_2503 l -> outOps.createLong(l.value());
            case class_2494 f -> outOps.createFloat(f.value());
            case class_2489 d -> outOps.createDouble(d.value());
            case class_2519 s -> outOps.createString(s.value());
            case class_2487 c -> convertMap(outOps, c);
            case class_2495 a -> outOps.createIntList(Arrays.stream(a.getIntArray()));
            case class_2501 a -> outOps.createLongList(Arrays.stream(a.getLongArray()));
            // Byte arrays reach this branch and go out as a generic list of bytes, unlike
            // Minecraft, which converts them with createByteList.
            default -> convertList(outOps, input);
        };
    }

    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.numberValue()) : DataResult.error(() -> "Not a number: " + input);
    }

    public class_2520 createNumeric(Number value) {
        return new class_2489(value.doubleValue());
    }

    public class_2520 createByte(byte value) {
        return new class_2481(value);
    }

    public class_2520 createShort(short value) {
        return new class_2516(value);
    }

    public class_2520 createInt(int value) {
        return new class_2497(value);
    }

    public class_2520 createLong(long value) {
        return new class_2503(value);
    }

    public class_2520 createFloat(float value) {
        return new class_2494(value);
    }

    public class_2520 createDouble(double value) {
        return new class_2489(value);
    }

    public class_2520 createBoolean(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    public DataResult<class_2520> mergeToList(class_2520 list, class_2520 value) {
        if (!(list instanceof class_2491) && !(list instanceof class_2499)) return DataResult.error(() -> "mergeToList called with not a list: " + list, list);
        class_2499 result = list instanceof class_2499 l ? l.copy() : new class_2499();
        result.add(value);
        return DataResult.success(result);
    }

    public DataResult<class_2520> mergeToMap(class_2520 map, class_2520 key, class_2520 value) {
        if (!(map instanceof class_2491) && !(map instanceof class_2487)) return DataResult.error(() -> "mergeToMap called with not a map: " + map, map);
        if (!(key instanceof class_2519 k)) return DataResult.error(() -> "key is not a string: " + key, map);
        class_2487 result = map instanceof class_2487 c ? c.copy() : new class_2487();
        result.put(k.value(), value);
        return DataResult.success(result);
    }

    public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 input) {
        return input instanceof class_2487 c
                ? DataResult.success(c.entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue())))
                : DataResult.error(() -> "Not a map: " + input);
    }

    public class_2520 createMap(Stream<Pair<class_2520, class_2520>> map) {
        class_2487 result = new class_2487();
        // A non-string key fails here with ClassCastException, whereas Minecraft throws
        // UnsupportedOperationException naming the key.
        map.forEach(p -> result.put(((class_2519) p.getFirst()).value(), p.getSecond()));
        return result;
    }

    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return switch (input) {
            case class_2499 l -> DataResult.success(l.stream());
            case class_2479 a -> DataResult.success(IntStream.range(0, a.getByteArray().length).mapToObj(i -> new class_2481(a.getByteArray()[i])));
            case class_2495 a -> DataResult.success(Arrays.stream(a.getIntArray()).mapToObj(class_2497::new));
            case class_2501 a -> DataResult.success(Arrays.stream(a.getLongArray()).mapToObj(class_2503::new));
            default -> DataResult.error(() -> "Not a list: " + input);
        };
    }

    public class_2520 createList(Stream<class_2520> input) {
        class_2499 list = new class_2499();
        input.forEach(list::add);
        return list;
    }

    public DataResult<IntStream> getIntStream(class_2520 input) {
        return input instanceof class_2495 a ? DataResult.success(Arrays.stream(a.getIntArray())) : DynamicOps.super.getIntStream(input);
    }

    public class_2520 createIntList(IntStream input) {
        return new class_2495(input.toArray());
    }

    public DataResult<LongStream> getLongStream(class_2520 input) {
        return input instanceof class_2501 a ? DataResult.success(Arrays.stream(a.getLongArray())) : DynamicOps.super.getLongStream(input);
    }

    public class_2520 createLongList(LongStream input) {
        return new class_2501(input.toArray());
    }

    public class_2520 remove(class_2520 input, String key) {
        if (!(input instanceof class_2487 c)) return input;
        class_2487 result = c.copy();
        result.remove(key);
        return result;
    }

    @Override
    public String toString() {
        return "NBT";
    }
}
