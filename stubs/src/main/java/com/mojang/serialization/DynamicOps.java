// Stand-in for DataFixerUpper's DynamicOps: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    <U> U convertTo(DynamicOps<U> outOps, T input);

    DataResult<Number> getNumberValue(T input);

    T createNumeric(Number value);

    DataResult<String> getStringValue(T input);

    T createString(String value);

    DataResult<T> mergeToList(T list, T value);

    DataResult<T> mergeToMap(T map, T key, T value);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    T createMap(Stream<Pair<T, T>> map);

    DataResult<Stream<T>> getStream(T input);

    T createList(Stream<T> input);

    T remove(T input, String key);

    default DataResult<T> mergeToPrimitive(T prefix, T value) {
        return Objects.equals(prefix, empty()) ? DataResult.success(value) : DataResult.error(() -> "Do not know how to append a primitive value " + value + " to " + prefix, value);
    }

    default T emptyMap() {
        return createMap(Stream.empty());
    }

    default T emptyList() {
        return createList(Stream.empty());
    }

    default Number getNumberValue(T input, Number defaultValue) {
        return getNumberValue(input).result().orElse(defaultValue);
    }

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createShort(short value) {
        return createNumeric(value);
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createLong(long value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createDouble(double value) {
        return createNumeric(value);
    }

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(n -> n.byteValue() != 0);
    }

    default T createBoolean(boolean value) {
        return createByte((byte) (value ? 1 : 0));
    }

    default DataResult<T> mergeToList(T list, List<T> values) {
        // An empty prefix is swapped for emptyList() before folding. DataFixerUpper folds from the
        // prefix as given, so with an empty prefix and no values this stub returns an empty list
        // where the library returns the empty prefix.
        DataResult<T> result = DataResult.success(Objects.equals(list, empty()) ? emptyList() : list);
        for (T value : values) result = result.flatMap(l -> mergeToList(l, value));
        return result;
    }

    default DataResult<T> mergeToMap(T map, Map<T, T> values) {
        // The same swap as for lists applies: an empty prefix becomes emptyMap(). DataFixerUpper
        // folds from the given prefix, so no entries yield an empty map here but the empty prefix
        // there.
        DataResult<T> result = DataResult.success(Objects.equals(map, empty()) ? emptyMap() : map);
        for (Map.Entry<T, T> e : values.entrySet()) result = result.flatMap(m -> mergeToMap(m, e.getKey(), e.getValue()));
        return result;
    }

    default DataResult<MapLike<T>> getMap(T input) {
        return getMapValues(input).map(s -> MapLike.forEntries(s.toList(), this));
    }

    default T createMap(Map<T, T> map) {
        return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
    }

    default DataResult<IntStream> getIntStream(T input) {
        return getStream(input).flatMap(s -> {
            List<T> list = s.toList();
            return list.stream().allMatch(e -> getNumberValue(e).isSuccess())
                    ? DataResult.success(list.stream().mapToInt(e -> getNumberValue(e).getOrThrow().intValue()))
                    : DataResult.error(() -> "Some elements are not ints: " + input);
        });
    }

    default T createIntList(IntStream input) {
        return createList(input.mapToObj(this::createInt));
    }

    default DataResult<LongStream> getLongStream(T input) {
        return getStream(input).flatMap(s -> {
            List<T> list = s.toList();
            return list.stream().allMatch(e -> getNumberValue(e).isSuccess())
                    ? DataResult.success(list.stream().mapToLong(e -> getNumberValue(e).getOrThrow().longValue()))
                    : DataResult.error(() -> "Some elements are not longs: " + input);
        });
    }

    default T createLongList(LongStream input) {
        return createList(input.mapToObj(this::createLong));
    }

    default DataResult<T> get(T input, String key) {
        return getMap(input).flatMap(m -> {
            T value = m.get(key);
            return value == null ? DataResult.error(() -> "No key " + key + " in " + input) : DataResult.success(value);
        });
    }

    default boolean compressMaps() {
        return false;
    }

    default RecordBuilder<T> mapBuilder() {
        return new RecordBuilder.MapBuilder<>(this);
    }

    default <U> U convertMap(DynamicOps<U> outOps, T input) {
        return outOps.createMap(getMapValues(input).result().orElse(Stream.empty()).map(p -> Pair.of(convertTo(outOps, p.getFirst()), convertTo(outOps, p.getSecond()))));
    }

    default <U> U convertList(DynamicOps<U> outOps, T input) {
        return outOps.createList(getStream(input).result().orElse(Stream.empty()).map(e -> convertTo(outOps, e)));
    }
}
