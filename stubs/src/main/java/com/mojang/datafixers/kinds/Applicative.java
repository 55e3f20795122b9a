// Stand-in for DataFixerUpper's Applicative: only what this mod calls.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu> {
    <A> App<F, A> point(A value);

    <R> App<F, R> combine(List<? extends App<F, ?>> parts, Function<Object[], R> function);
}
