// Stand-in for Minecraft's EntityRenderDispatcher (class_898): only what this mod calls.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?, ?>> renderers = new LinkedHashMap<>();

    public static Map<class_1299<?>, class_897<?, ?>> createRenderers() {
        return class_310.method_1551().getEntityRenderDispatcher().reload();
    }

    public Map<class_1299<?>, class_897<?, ?>> reload() {
        this.renderers.clear();
        class_5617.class_5618 context = new class_5617.class_5618(this);
        EntityRendererRegistry.getFactories().forEach((type, factory) -> this.renderers.put(type, factory.method_32147(context)));
        return Collections.unmodifiableMap(this.renderers);
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T, ?> method_3953(T entity) {
        return (class_897<? super T, ?>) this.renderers.get(entity.method_5864());
    }

    public <E extends class_1297> void method_62424(E entity, double x, double y, double z, float tickProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E, ?> renderer = method_3953(entity);
        // Only builds the render state and draws nothing, unlike Minecraft, which renders the
        // entity together with its shadow and fire here.
        if (renderer != null) renderer.getAndUpdateRenderState(entity, tickProgress);
    }
}
