// Stand-in for Minecraft's MoveToTargetTask (class_4112): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableMap;

public class class_4112 extends class_4097<class_1308> {
    public class_4112() {
        this(150, 250);
    }

    public class_4112(int minRunTime, int maxRunTime) {
        // The game's version also requires the path memory to be absent; this stub does not list
        // that memory and never stores a path.
        super(ImmutableMap.of(class_4140.field_19293, class_4141.field_18458, class_4140.field_18445, class_4141.field_18456), minRunTime, maxRunTime);
    }

    private static class_4142 walkTarget(class_1308 entity) {
        return entity.method_18868().method_18904(class_4140.field_18445).orElseThrow();
    }

    private static boolean hasReached(class_1308 entity, class_4142 target) {
        return target.method_19094().method_18989().method_19455(entity.method_24515()) <= target.method_19096();
    }

    @Override
    protected boolean method_18919(class_3218 world, class_1308 entity) {
        if (hasReached(entity, walkTarget(entity))) {
            entity.method_18868().method_18875(class_4140.field_18445);
            return false;
        }
        return true;
    }

    @Override
    protected void method_18920(class_3218 world, class_1308 entity, long time) {
        this.method_18924(world, entity, time);
    }

    @Override
    protected boolean method_18927(class_3218 world, class_1308 entity, long time) {
        return entity.method_18868().method_18904(class_4140.field_18445).filter(target -> !hasReached(entity, target)).isPresent();
    }

    @Override
    protected void method_18924(class_3218 world, class_1308 entity, long time) {
        class_4142 target = walkTarget(entity);
        class_243 pos = target.method_19094().method_18991();
        // Asks the navigation to head for the target position again on every tick, whereas the
        // game plans a path ahead and follows it.
        if (!entity.method_5942().method_6337(pos.field_1352, pos.field_1351, pos.field_1350, target.method_19095())) {
            entity.method_18868().method_18878(class_4140.field_19293, time);
        }
    }

    @Override
    protected void method_18926(class_3218 world, class_1308 entity, long time) {
        entity.method_18868().method_18904(class_4140.field_18445).filter(target -> hasReached(entity, target))
                .ifPresent(target -> entity.method_18868().method_18875(class_4140.field_18445));
        entity.method_5942().method_6340();
    }
}
