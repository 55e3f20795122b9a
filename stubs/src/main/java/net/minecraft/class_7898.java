// Stand-in for Minecraft's TaskTriggerer (class_7898): only what this mod calls.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public final class class_7898<E extends class_1309, M> {
    private final Trigger<E, M> trigger;

    private class_7898(Trigger<E, M> trigger) {
        this.trigger = trigger;
    }

    @Nullable
    M run(class_3218 world, E entity, long time) {
        return this.trigger.run(world, entity, time);
    }

    public static <E extends class_1309> class_7894<E> method_47224(Function<class_7900<E>, ? extends class_7898<E, class_7911<E>>> creator) {
        class_7898<E, class_7911<E>> triggerer = creator.apply(new class_7900<>());
        return new class_7894<E>() {
            @Override
            public boolean trigger(class_3218 world, E entity, long time) {
                class_7911<E> runnable = triggerer.run(world, entity, time);
                return runnable != null && runnable.trigger(world, entity, time);
            }
        };
    }

    public static <E extends class_1309> class_7894<E> method_47217(class_7911<? super E> predicate, class_7911<? super E> task) {
        return method_47224(context -> context.point((world, entity, time) -> predicate.trigger(world, entity, time) && task.trigger(world, entity, time)));
    }

    public static <E extends class_1309> class_7894<E> method_47227(Predicate<E> predicate, class_7894<? super E> task) {
        return method_47217(method_47221((world, entity) -> predicate.test(entity)), task);
    }

    public static <E extends class_1309> class_7894<E> method_47221(BiPredicate<class_3218, E> predicate) {
        return method_47224(context -> context.point((world, entity, time) -> predicate.test(world, entity)));
    }

    @FunctionalInterface
    interface Trigger<E extends class_1309, M> {
        @Nullable
        M run(class_3218 world, E entity, long time);
    }

    public static final class class_7900<E extends class_1309> {
        public <T> class_7898<E, T> point(T value) {
            return new class_7898<>((world, entity, time) -> value);
        }

        public <V> class_7898<E, class_7906<V>> method_47235(class_4140<V> type) {
            return this.query(type, class_4141.field_18458);
        }

        public <V> class_7898<E, class_7906<V>> method_47244(class_4140<V> type) {
            return this.query(type, class_4141.field_18456);
        }

        public <V> class_7898<E, class_7906<V>> method_47245(class_4140<V> type) {
            return this.query(type, class_4141.field_18457);
        }

        private <V> class_7898<E, class_7906<V>> query(class_4140<V> type, class_4141 state) {
            return new class_7898<>((world, entity, time) -> {
                class_4095<?> brain = entity.method_18868();
                return brain.method_18876(type, state) ? new class_7906<>(brain, type) : null;
            });
        }

        public <V> V method_47243(class_7906<V> result) {
            return result.value().orElseThrow();
        }

        public <V> Optional<V> method_47233(class_7906<V> result) {
            return result.value();
        }

        public <T1> P1<E, T1> group(class_7898<E, T1> t1) {
            return new P1<>(t1);
        }

        public <T1, T2> P2<E, T1, T2> group(class_7898<E, T1> t1, class_7898<E, T2> t2) {
            return new P2<>(t1, t2);
        }

        public <T1, T2, T3> P3<E, T1, T2, T3> group(class_7898<E, T1> t1, class_7898<E, T2> t2, class_7898<E, T3> t3) {
            return new P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> P4<E, T1, T2, T3, T4> group(class_7898<E, T1> t1, class_7898<E, T2> t2, class_7898<E, T3> t3, class_7898<E, T4> t4) {
            return new P4<>(t1, t2, t3, t4);
        }
    }

    public record P1<E extends class_1309, T1>(class_7898<E, T1> t1) {
        /**
         * The context argument is ignored here, whereas DataFixerUpper's product apply combines
         * the parts through that applicative.
         */
        public <R> class_7898<E, R> apply(class_7900<E> context, Function<T1, R> function) {
            return new class_7898<>((world, entity, time) -> {
                T1 a = this.t1.run(world, entity, time);
                return a == null ? null : function.apply(a);
            });
        }
    }

    public record P2<E extends class_1309, T1, T2>(class_7898<E, T1> t1, class_7898<E, T2> t2) {
        public <R> class_7898<E, R> apply(class_7900<E> context, BiFunction<T1, T2, R> function) {
            return new class_7898<>((world, entity, time) -> {
                T1 a = this.t1.run(world, entity, time);
                T2 b = a == null ? null : this.t2.run(world, entity, time);
                return b == null ? null : function.apply(a, b);
            });
        }
    }

    public record P3<E extends class_1309, T1, T2, T3>(class_7898<E, T1> t1, class_7898<E, T2> t2, class_7898<E, T3> t3) {
        public <R> class_7898<E, R> apply(class_7900<E> context, Function3<T1, T2, T3, R> function) {
            return new class_7898<>((world, entity, time) -> {
                T1 a = this.t1.run(world, entity, time);
                T2 b = a == null ? null : this.t2.run(world, entity, time);
                T3 c = b == null ? null : this.t3.run(world, entity, time);
                return c == null ? null : function.apply(a, b, c);
            });
        }
    }

    public record P4<E extends class_1309, T1, T2, T3, T4>(class_7898<E, T1> t1, class_7898<E, T2> t2, class_7898<E, T3> t3, class_7898<E, T4> t4) {
        public <R> class_7898<E, R> apply(class_7900<E> context, Function4<T1, T2, T3, T4, R> function) {
            return new class_7898<>((world, entity, time) -> {
                T1 a = this.t1.run(world, entity, time);
                T2 b = a == null ? null : this.t2.run(world, entity, time);
                T3 c = b == null ? null : this.t3.run(world, entity, time);
                T4 d = c == null ? null : this.t4.run(world, entity, time);
                return d == null ? null : function.apply(a, b, c, d);
            });
        }
    }

    @FunctionalInterface
    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    @FunctionalInterface
    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
