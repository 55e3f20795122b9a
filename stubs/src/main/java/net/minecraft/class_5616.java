// Stand-in for Minecraft's BlockEntityRendererFactories (class_5616): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }

    public static Map<class_2591<?>, class_827<?>> createRenderers() {
        // The context here holds only the item renderer, unlike the game's fuller context.
        class_5614.class_5615 context = new class_5614.class_5615(class_310.method_1551().getItemRenderer());
        Map<class_2591<?>, class_827<?>> renderers = new LinkedHashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.method_32143(context)));
        return renderers;
    }
}
