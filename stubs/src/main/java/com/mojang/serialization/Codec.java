// Stand-in for DataFixerUpper's Codec: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.datafixers.util.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

/**
 * Gives a small part of DataFixerUpper's Codec: primitive codecs and the field, list, map, either
 * and dispatch builders over the stub Encoder, Decoder and MapCodec, following the library except
 * where noted.
 */
public interface Codec<A> extends Encoder<A>, Decoder<A> {
    Codec<Boolean> BOOL = primitive("Bool", DynamicOps::getBooleanValue, (ops, v) -> ops.createBoolean(v));
    Codec<Byte> BYTE = primitive("Byte", (ops, t) -> ops.getNumberValue(t).map(Number::byteValue), (ops, v) -> ops.createByte(v));
    Codec<Short> SHORT = primitive("Short", (ops, t) -> ops.getNumberValue(t).map(Number::shortValue), (ops, v) -> ops.createShort(v));
    Codec<Integer> INT = primitive("Int", (ops, t) -> ops.getNumberValue(t).map(Number::intValue), (ops, v) -> ops.createInt(v));
    Codec<Long> LONG = primitive("Long", (ops, t) -> ops.getNumberValue(t).map(Number::longValue), (ops, v) -> ops.createLong(v));
    Codec<Float> FLOAT = primitive("Float", (ops, t) -> ops.getNumberValue(t).map(Number::floatValue), (ops, v) -> ops.createFloat(v));
    Codec<Double> DOUBLE = primitive("Double", (ops, t) -> ops.getNumberValue(t).map(Number::doubleValue), (ops, v) -> ops.createDouble(v));
    Codec<String> STRING = primitive("String", DynamicOps::getStringValue, (ops, v) -> ops.createString(v));
    Codec<IntStream> INT_STREAM = primitive("IntStream", DynamicOps::getIntStream, (ops, v) -> ops.createIntList(v));
    Codec<LongStream> LONG_STREAM = primitive("LongStream", DynamicOps::getLongStream, (ops, v) -> ops.createLongList(v));

    @SuppressWarnings("unchecked")
    private static <A> Codec<A> primitive(String name, BiFunction<DynamicOps<Object>, Object, DataResult<A>> reader, BiFunction<DynamicOps<Object>, A, Object> writer) {
        return new Codec<>() {
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return ops.mergeToPrimitive(prefix, (T) writer.apply((DynamicOps<Object>) ops, input));
            }

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return reader.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, ops.empty()));
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
        return new Codec<>() {
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return encoder.encode(input, ops, prefix);
            }

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return decoder.decode(ops, input);
            }
        };
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return from.apply(input).map(a -> (A) a).flatMap(a -> self.encode(a, ops, prefix));
            }

            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.of((S) s, p.getSecond())));
            }

            @Override
            public String toString() {
                return self + "[flatXmapped]";
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatComapMap(Function<? super A, ? extends S> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), from);
    }

    default Codec<A> validate(Function<A, DataResult<A>> checker) {
        return flatXmap(checker, checker);
    }

    default Codec<A> orElse(A value) {
        Codec<A> self = this;
        return of(self, new Decoder<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Pair<A, T>> result = self.decode(ops, input);
                return result.isSuccess() ? result : DataResult.success(Pair.of(value, input));
            }
        });
    }

    default Codec<List<A>> listOf() {
        return list(this);
    }

    /**
     * DataFixerUpper checks these bounds inside the list codec while reading, with its own
     * too-short and too-long messages; this stub decodes the whole list first and tests its size
     * afterwards.
     */
    default Codec<List<A>> listOf(int minSize, int maxSize) {
        return listOf().validate(l -> l.size() < minSize || l.size() > maxSize ? DataResult.error(() -> "List size " + l.size() + " outside [" + minSize + ", " + maxSize + "]") : DataResult.success(l));
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return prefix.add(name, self.encodeStart(ops, input));
            }

            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                return value == null ? DataResult.error(() -> "No key " + name + " in " + input) : self.parse(ops, value);
            }

            @Override
            public String toString() {
                return "Field[" + name + ": " + self + "]";
            }
        };
    }

    private MapCodec<Optional<A>> optionalField(String name, boolean lenient) {
        Codec<A> self = this;
        return new MapCodec<>() {
            public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return input.isPresent() ? prefix.add(name, self.encodeStart(ops, input.get())) : prefix;
            }

            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null) return DataResult.success(Optional.empty());
                DataResult<A> parsed = self.parse(ops, value);
                return parsed.isError() && lenient ? DataResult.success(Optional.empty()) : parsed.map(Optional::of);
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return optionalField(name, false);
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalField(name, false).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default MapCodec<Optional<A>> lenientOptionalFieldOf(String name) {
        return optionalField(name, true);
    }

    default MapCodec<A> lenientOptionalFieldOf(String name, A defaultValue) {
        return optionalField(name, true).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }

    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return dispatchMap(typeKey, type, codec).codec();
    }

    default <E> MapCodec<E> dispatchMap(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @SuppressWarnings("unchecked")
            public <T> RecordBuilder<T> encode(E input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                A key = type.apply(input);
                prefix.add(typeKey, self.encodeStart(ops, key));
                return ((MapCodec<E>) codec.apply(key)).encode(input, ops, prefix);
            }

            public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> input) {
                T key = input.get(typeKey);
                if (key == null) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]: " + input);
                return self.parse(ops, key).flatMap(k -> codec.apply(k).decode(ops, input).map(e -> (E) e));
            }
        };
    }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return new Codec<>() {
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) {
                List<T> out = new ArrayList<>();
                List<String> errors = new ArrayList<>();
                for (A a : input) element.encodeStart(ops, a).ifSuccess(out::add).ifError(e -> errors.add(e.message()));
                return errors.isEmpty() ? ops.mergeToList(prefix, out) : DataResult.error(() -> String.join("; ", errors));
            }

            // A failed element here goes only into the error message; DataFixerUpper returns the
            // undecoded elements as a list in the pair's second value, where this stub always
            // gives ops.empty().
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> out = new ArrayList<>();
                    List<String> errors = new ArrayList<>();
                    stream.forEach(t -> element.parse(ops, t).ifSuccess(out::add).ifError(e -> errors.add(e.message())));
                    List<A> result = Collections.unmodifiableList(out);
                    return errors.isEmpty() ? DataResult.success(Pair.of(result, ops.empty())) : DataResult.error(() -> String.join("; ", errors), Pair.of(result, ops.empty()));
                });
            }

            @Override
            public String toString() {
                return "ListCodec[" + element + "]";
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return new Codec<>() {
            public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
                RecordBuilder<T> builder = ops.mapBuilder();
                input.forEach((k, v) -> {
                    DataResult<T> key = keyCodec.encodeStart(ops, k);
                    key.ifSuccess(kk -> builder.add(kk, elementCodec.encodeStart(ops, v))).ifError(e -> builder.withErrorsFrom(key));
                });
                return builder.build(prefix);
            }

            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(entries -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    List<String> errors = new ArrayList<>();
                    // On a repeated key the later entry silently replaces the earlier one here,
                    // whereas DataFixerUpper's map codecs report a duplicate-key error.
                    entries.forEach(p -> keyCodec.parse(ops, p.getFirst()).apply2(Pair::of, elementCodec.parse(ops, p.getSecond()))
                            .ifSuccess(kv -> out.put(kv.getFirst(), kv.getSecond())).ifError(e -> errors.add(e.message())));
                    Map<K, V> result = Collections.unmodifiableMap(out);
                    return errors.isEmpty() ? DataResult.success(Pair.of(result, input)) : DataResult.error(() -> String.join("; ", errors), Pair.of(result, input));
                });
            }
        };
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return new Codec<>() {
            public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) {
                return input.map(f -> first.encode(f, ops, prefix), s -> second.encode(s, ops, prefix));
            }

            public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Pair<Either<F, S>, T>> left = first.decode(ops, input).map(p -> p.mapFirst(Either::left));
                if (left.isSuccess()) return left;
                DataResult<Pair<Either<F, S>, T>> right = second.decode(ops, input).map(p -> p.mapFirst(Either::right));
                // When both sides fail, DataFixerUpper first returns a partial result from either
                // side if one exists; this stub drops partial results and returns only the
                // combined error.
                return right.isSuccess() ? right : DataResult.error(() -> "Failed to parse either. First: " + left.error().orElseThrow().message() + "; Second: " + right.error().orElseThrow().message());
            }
        };
    }

    static <A> Codec<A> withAlternative(Codec<A> primary, Codec<? extends A> alternative) {
        return either(primary, alternative).xmap(e -> Either.unwrap(e), Either::left);
    }

    static <F, S> MapCodec<Either<F, S>> mapEither(MapCodec<F> first, MapCodec<S> second) {
        return new MapCodec<>() {
            public <T> RecordBuilder<T> encode(Either<F, S> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return input.map(f -> first.encode(f, ops, prefix), s -> second.encode(s, ops, prefix));
            }

            public <T> DataResult<Either<F, S>> decode(DynamicOps<T> ops, MapLike<T> input) {
                DataResult<F> left = first.decode(ops, input);
                if (left.isSuccess()) return left.map(Either::left);
                DataResult<S> right = second.decode(ops, input);
                return right.isSuccess() ? right.map(Either::right) : DataResult.error(() -> "Failed to parse either. First: " + left.error().orElseThrow().message() + "; Second: " + right.error().orElseThrow().message());
            }
        };
    }

    static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
        return new MapCodec<>() {
            public <T> RecordBuilder<T> encode(Pair<F, S> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return second.encode(input.getSecond(), ops, first.encode(input.getFirst(), ops, prefix));
            }

            public <T> DataResult<Pair<F, S>> decode(DynamicOps<T> ops, MapLike<T> input) {
                return first.decode(ops, input).apply2(Pair::of, second.decode(ops, input));
            }
        };
    }

    static <A> Codec<A> unit(A value) {
        return MapCodec.unit(value).codec();
    }

    static <A> Codec<A> unit(Supplier<A> value) {
        return MapCodec.unit(value).codec();
    }

    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
        return new Codec<>() {
            private Codec<A> delegate;

            private Codec<A> get() {
                if (delegate == null) delegate = supplier.get();
                return delegate;
            }

            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return get().encode(input, ops, prefix);
            }

            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return get().decode(ops, input);
            }
        };
    }

    private static <N extends Number & Comparable<N>> Function<N, DataResult<N>> checkRange(N min, N max) {
        return n -> n.compareTo(min) >= 0 && n.compareTo(max) <= 0 ? DataResult.success(n) : DataResult.error(() -> "Value " + n + " outside of range [" + min + ":" + max + "]", n);
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(checkRange(min, max));
    }

    static Codec<Float> floatRange(float min, float max) {
        return FLOAT.validate(checkRange(min, max));
    }

    static Codec<Double> doubleRange(double min, double max) {
        return DOUBLE.validate(checkRange(min, max));
    }

    static Codec<String> string(int minSize, int maxSize) {
        return STRING.validate(s -> s.length() < minSize || s.length() > maxSize ? DataResult.error(() -> "String length " + s.length() + " outside [" + minSize + ", " + maxSize + "]") : DataResult.success(s));
    }

    MapCodec<Unit> EMPTY = MapCodec.unit(Unit.INSTANCE);
}
