// Stand-in for Minecraft's SensorType (class_4149): only what this mod calls.
package net.minecraft;

import java.util.function.Supplier;

public class class_4149<U extends class_4148<?>> {
    public static final class_4149<class_4146<class_1309>> field_18466 = register("nearest_living_entities", class_4146::new);
    public static final class_4149<class_4150> field_18471 = register("villager_hostiles", class_4150::new);
    private final Supplier<U> factory;

    public class_4149(Supplier<U> factory) {
        this.factory = factory;
    }

    public U method_19102() {
        return this.factory.get();
    }

    private static <U extends class_4148<?>> class_4149<U> register(String id, Supplier<U> factory) {
        return class_2378.method_10226(class_7923.field_41130, id, new class_4149<>(factory));
    }
}
