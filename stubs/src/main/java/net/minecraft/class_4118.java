// Stand-in for Minecraft's RandomTask (class_4118): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import java.util.List;

public class class_4118<E extends class_1309> implements class_7893<E> {
    private final List<Pair<? extends class_7893<? super E>, Integer>> tasks;
    private class_4097.class_4098 status = class_4097.class_4098.field_18337;

    public class_4118(List<Pair<? extends class_7893<? super E>, Integer>> tasks) {
        this.tasks = tasks;
    }

    @Override
    public class_4097.class_4098 method_18921() {
        return this.status;
    }

    @Override
    public boolean method_18922(class_3218 world, E entity, long time) {
        for (class_7893<? super E> task : class_7897.<class_7893<? super E>>shuffle(this.tasks, world.method_8409())) {
            if (task.method_18921() == class_4097.class_4098.field_18337 && task.method_18922(world, entity, time)) {
                this.status = class_4097.class_4098.field_18338;
                return true;
            }
        }
        return false;
    }

    @Override
    public void method_18923(class_3218 world, E entity, long time) {
        boolean running = false;
        for (Pair<? extends class_7893<? super E>, Integer> pair : this.tasks) {
            if (pair.getFirst().method_18921() == class_4097.class_4098.field_18338) {
                pair.getFirst().method_18923(world, entity, time);
                running |= pair.getFirst().method_18921() == class_4097.class_4098.field_18338;
            }
        }
        if (!running) {
            this.method_18925(world, entity, time);
        }
    }

    @Override
    public void method_18925(class_3218 world, E entity, long time) {
        this.status = class_4097.class_4098.field_18337;
        for (Pair<? extends class_7893<? super E>, Integer> pair : this.tasks) {
            if (pair.getFirst().method_18921() == class_4097.class_4098.field_18338) {
                pair.getFirst().method_18925(world, entity, time);
            }
        }
    }
}
