// Stand-in for Minecraft's Tasks (class_7897): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_7897 {
    public static <E extends class_1309> class_7894<E> method_47166(List<Pair<? extends class_7911<? super E>, Integer>> weightedTasks) {
        return class_7898.method_47224(context -> context.point((world, entity, time) -> {
            for (class_7911<? super E> task : shuffle(weightedTasks, world.method_8409())) {
                if (task.trigger(world, entity, time)) {
                    return true;
                }
            }
            return false;
        }));
    }

    static <T> List<T> shuffle(List<? extends Pair<? extends T, Integer>> weighted, class_5819 random) {
        List<Pair<T, Float>> keyed = new ArrayList<>();
        for (Pair<? extends T, Integer> pair : weighted) {
            keyed.add(Pair.of(pair.getFirst(), (float) -Math.pow(random.method_43057(), 1.0F / pair.getSecond())));
        }
        keyed.sort(Comparator.comparing(Pair::getSecond));
        return keyed.stream().map(Pair::getFirst).toList();
    }
}
