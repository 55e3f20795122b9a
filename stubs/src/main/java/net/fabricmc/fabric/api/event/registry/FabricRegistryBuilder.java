// Stand-in for Fabric API's FabricRegistryBuilder: only what this mod calls.
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class FabricRegistryBuilder<T, R extends class_2370<T>> {
    private final R registry;

    private FabricRegistryBuilder(R registry) {
        this.registry = registry;
    }

    public static <T, R extends class_2370<T>> FabricRegistryBuilder<T, R> from(R registry) {
        return new FabricRegistryBuilder<>(registry);
    }

    public R buildAndRegister() {
        // Only registers it; Fabric also records registry attributes such as modded.
        class_2378.method_10230(class_7923.REGISTRIES, registry.method_30517().method_29177(), registry);
        return registry;
    }
}
