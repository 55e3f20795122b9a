/*
 * Brain sensor that finds the closest dropped item the entity can use. It gathers item entities in
 * a box around the entity, sorts them nearest first, filters them, and writes the first that
 * passes, or an empty Optional, into the one memory module it declares.
 */
package net.melnelin.entity.ai.brain.sensor;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_3218;
import net.minecraft.class_4095;
import net.minecraft.class_4140;
import net.minecraft.class_4148;

public class SoldierWantedItemsSensor extends class_4148<class_1309> {
    private static final long HORIZONTAL_RANGE = 32L;
    private static final long VERTICAL_RANGE = 16L;
    public static final int MAX_RANGE = 32;

    @Override
    public Set<class_4140<?>> method_19099() {
        return ImmutableSet.of(class_4140.field_22332);
    }

    @Override
    protected void method_19101(class_3218 world, class_1309 entity) {
        class_4095<?> brain = entity.method_18868();
        // The box grows by 32 blocks on each horizontal side and 16 on each vertical side, and the
        // predicate accepts every item entity, so all filtering happens below.
        List<class_1542> list = world.method_8390(
                class_1542.class,
                entity.method_5829().method_1009(HORIZONTAL_RANGE, VERTICAL_RANGE, HORIZONTAL_RANGE),
                itemEntity -> true
        );
        // Sorting by squared distance puts the nearest item first, so findFirst returns the
        // closest item that passes every filter.
        list.sort(Comparator.comparingDouble(entity::method_5858));

        // The memory is written on every call, so an empty result replaces any earlier item. The
        // filters keep items whose stack the entity accepts, that lie within MAX_RANGE and that it
        // can see.
        brain.method_18879(
                class_4140.field_22332,
                list.stream()
                        .filter(itemEntity -> entity.method_18397(itemEntity.method_6983()))
                        .filter(itemEntity -> itemEntity.method_24516(entity, MAX_RANGE))
                        .filter(entity::method_6057)
                        .findFirst()
        );
    }
}
