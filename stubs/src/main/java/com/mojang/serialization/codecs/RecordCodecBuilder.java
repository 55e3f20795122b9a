// Stand-in for DataFixerUpper's RecordCodecBuilder: only what this mod calls.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Mu<O> implements K1 {
    }

    private final Function<O, F> getter;
    private final MapCodec<F> codec;
    private final List<RecordCodecBuilder<O, ?>> parts;
    private final Function<Object[], F> combiner;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec, List<RecordCodecBuilder<O, ?>> parts, Function<Object[], F> combiner) {
        this.getter = getter;
        this.codec = codec;
        this.parts = parts;
        this.combiner = combiner;
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec, null, null);
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, String name, Codec<F> fieldCodec) {
        return of(getter, fieldCodec.fieldOf(name));
    }

    public static <O, F> RecordCodecBuilder<O, F> point(F value) {
        return of(o -> value, MapCodec.unit(value));
    }

    public static <O> Instance<O> instance() {
        return new Instance<>();
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(instance()));
        return new MapCodec<>() {
            public <T> RecordBuilder<T> encode(O input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return record.encodeFrom(input, ops, prefix);
            }

            public <T> DataResult<O> decode(DynamicOps<T> ops, MapLike<T> input) {
                return record.decode(ops, input);
            }
        };
    }

    private <T> RecordBuilder<T> encodeFrom(O input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
        if (parts == null) return codec.encode(getter.apply(input), ops, prefix);
        for (RecordCodecBuilder<O, ?> part : parts) part.encodeFrom(input, ops, prefix);
        return prefix;
    }

    private <T> DataResult<F> decode(DynamicOps<T> ops, MapLike<T> input) {
        if (parts == null) return codec.decode(ops, input);
        Object[] values = new Object[parts.size()];
        List<String> errors = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            int index = i;
            parts.get(i).decode(ops, input).ifSuccess(v -> values[index] = v).ifError(e -> errors.add(e.message()));
        }
        // Any failed part gives a bare error with no partial value and no lifecycle taken from the
        // parts. DataFixerUpper's record decoding combines the field results and keeps a partial
        // object when every failing field supplies one.
        return errors.isEmpty() ? DataResult.success(combiner.apply(values)) : DataResult.error(() -> String.join("; ", errors));
    }

    /**
     * Unlike DataFixerUpper's Instance, which builds records through ap, ap2 and the like, this
     * one offers only point, combine and group.
     */
    public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        public static final class Mu<O> {
        }

        public <A> App<RecordCodecBuilder.Mu<O>, A> point(A value) {
            return RecordCodecBuilder.point(value);
        }

        /**
         * This method is not part of DataFixerUpper. It packs the parts into one builder whose
         * decode passes their values to the function as an Object[] in list order.
         */
        public <R> App<RecordCodecBuilder.Mu<O>, R> combine(List<? extends App<RecordCodecBuilder.Mu<O>, ?>> parts, Function<Object[], R> function) {
            List<RecordCodecBuilder<O, ?>> unboxed = new ArrayList<>();
            for (App<RecordCodecBuilder.Mu<O>, ?> part : parts) unboxed.add((RecordCodecBuilder<O, ?>) part);
            return new RecordCodecBuilder<>(null, null, unboxed, function);
        }

        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<RecordCodecBuilder.Mu<O>, T1, T2, T3> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        public <T1, T2, T3, T4, T5> Products.P5<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5) {
            return new Products.P5<>(t1, t2, t3, t4, t5);
        }





        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> Products.P10<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5, App<RecordCodecBuilder.Mu<O>, T6> t6, App<RecordCodecBuilder.Mu<O>, T7> t7, App<RecordCodecBuilder.Mu<O>, T8> t8, App<RecordCodecBuilder.Mu<O>, T9> t9, App<RecordCodecBuilder.Mu<O>, T10> t10) {
            return new Products.P10<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> Products.P11<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5, App<RecordCodecBuilder.Mu<O>, T6> t6, App<RecordCodecBuilder.Mu<O>, T7> t7, App<RecordCodecBuilder.Mu<O>, T8> t8, App<RecordCodecBuilder.Mu<O>, T9> t9, App<RecordCodecBuilder.Mu<O>, T10> t10, App<RecordCodecBuilder.Mu<O>, T11> t11) {
            return new Products.P11<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> Products.P12<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5, App<RecordCodecBuilder.Mu<O>, T6> t6, App<RecordCodecBuilder.Mu<O>, T7> t7, App<RecordCodecBuilder.Mu<O>, T8> t8, App<RecordCodecBuilder.Mu<O>, T9> t9, App<RecordCodecBuilder.Mu<O>, T10> t10, App<RecordCodecBuilder.Mu<O>, T11> t11, App<RecordCodecBuilder.Mu<O>, T12> t12) {
            return new Products.P12<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12);
        }

        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> Products.P13<RecordCodecBuilder.Mu<O>, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3, App<RecordCodecBuilder.Mu<O>, T4> t4, App<RecordCodecBuilder.Mu<O>, T5> t5, App<RecordCodecBuilder.Mu<O>, T6> t6, App<RecordCodecBuilder.Mu<O>, T7> t7, App<RecordCodecBuilder.Mu<O>, T8> t8, App<RecordCodecBuilder.Mu<O>, T9> t9, App<RecordCodecBuilder.Mu<O>, T10> t10, App<RecordCodecBuilder.Mu<O>, T11> t11, App<RecordCodecBuilder.Mu<O>, T12> t12, App<RecordCodecBuilder.Mu<O>, T13> t13) {
            return new Products.P13<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13);
        }



    }
}
