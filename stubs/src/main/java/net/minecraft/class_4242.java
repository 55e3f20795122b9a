// Stand-in for Minecraft's CelebrateRaidWinTask (class_4242): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

/**
 * This stub has no per-tick step, so it launches no fireworks; Minecraft's task launches them
 * while it runs.
 */
public class class_4242 extends class_4097<class_1646> {
    public class_4242(int minRunTime, int maxRunTime) {
        super(ImmutableMap.of(), minRunTime, maxRunTime);
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1646 entity) {
        class_3765 raid = world.method_19502(entity.method_24515());
        return raid != null && raid.method_20023() && class_4248.isSkyVisible(world, entity.method_24515());
    }

    @Override
    protected boolean method_18927(class_3218 world, class_1646 entity, long time) {
        class_3765 raid = world.method_19502(entity.method_24515());
        return raid != null && !raid.method_20022();
    }

    @Override
    protected void method_18926(class_3218 world, class_1646 entity, long time) {
        entity.method_18868().method_18871(world.method_8532(), world.method_8510());
    }
}
