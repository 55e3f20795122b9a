// Stand-in for Minecraft's SpawnEggItem (class_1826): only what this mod calls.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_1826 extends class_1792 {
    private static final Map<class_1299<?>, class_1826> SPAWN_EGGS = new IdentityHashMap<>();
    private final class_1299<?> type;

    public class_1826(class_1299<? extends class_1308> type, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
        SPAWN_EGGS.put(type, this);
    }

    public class_1299<?> method_8015() {
        return type;
    }

    public static class_1826 method_8019(class_1299<?> type) {
        return SPAWN_EGGS.get(type);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218 serverWorld)) return class_1269.field_5812;
        // Always spawns in the neighboring block on the clicked side. Minecraft spawns in the
        // clicked block when it has no collision shape, retargets a clicked mob spawner, and
        // applies the stack's entity data.
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_1297 entity = type.method_5883(serverWorld, class_3730.field_16465);
        if (entity == null) return class_1269.field_5811;
        entity.method_33574(class_243.method_24955(pos));
        serverWorld.method_8649(entity);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
