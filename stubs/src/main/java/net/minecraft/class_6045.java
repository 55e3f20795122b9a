// Stand-in for Minecraft's NearestVisibleLivingEntitySensor (class_6045): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

public abstract class class_6045<E extends class_1309> extends class_4148<E> {
    protected abstract boolean method_35148(class_3218 world, E entity, class_1309 target);

    protected abstract class_4140<class_1309> method_35150();

    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(this.method_35150());
    }

    @Override
    protected void method_19101(class_3218 world, E entity) {
        entity.method_18868().method_18879(this.method_35150(), entity.method_18868().method_18904(class_4140.field_18442)
                .flatMap(cache -> cache.method_38975(target -> this.method_35148(world, entity, target))));
    }
}
