// Stand-in for Minecraft's NearestLivingEntitiesSensor (class_4146): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class class_4146<T extends class_1309> extends class_4148<T> {
    @Override
    protected void method_19101(class_3218 world, T entity) {
        double range = entity.method_6127().method_45331(class_5134.field_23717) ? entity.method_45325(class_5134.field_23717) : 16.0;
        List<class_1309> list = world.method_8390(class_1309.class, entity.method_5829().method_1009(range, range, range), target -> target != entity && target.method_5805());
        list.sort(Comparator.comparingDouble(entity::method_5858));
        class_4095<?> brain = entity.method_18868();
        brain.method_18878(class_4140.field_18441, list);
        brain.method_18878(class_4140.field_18442, new class_6670(world, entity, list));
    }

    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_18441, class_4140.field_18442);
    }
}
