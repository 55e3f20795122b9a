// Stand-in for Minecraft's HandledScreens (class_3929): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        if (PROVIDERS.putIfAbsent(type, provider) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 open(class_3917<?> type, M handler, class_1661 playerInventory, class_2561 title) {
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
        // Throws on an unregistered type, where vanilla only logs a warning and opens no screen.
        if (provider == null) throw new IllegalStateException("No screen registered for " + type);
        class_437 screen = provider.method_17543(handler, playerInventory, title);
        class_310.method_1551().method_1507(screen);
        return screen;
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U method_17543(T handler, class_1661 playerInventory, class_2561 title);
    }
}
