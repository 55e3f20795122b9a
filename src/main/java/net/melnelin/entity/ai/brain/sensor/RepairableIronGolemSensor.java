/*
 * method_35148 accepts a target only when isInRange and then needsRepair hold, checked in that
 * order so the type and value test runs only for targets already in range. method_35150 gives the
 * base class_6045 the key ModEntities.NEAREST_REPAIRABLE_IRON_GOLEM.
 */
package net.melnelin.entity.ai.brain.sensor;

import net.melnelin.entity.ModEntities;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_6045;

public class RepairableIronGolemSensor extends class_6045<class_1309> {
    public static final float TARGET_RANGE = 24.0F;

    @Override
    protected boolean method_35148(class_3218 world, class_1309 villager, class_1309 target) {
        return isInRange(villager, target) && needsRepair(target);
    }

    private boolean needsRepair(class_1309 target) {
        // Both parts must hold: the type must equal class_1299.field_6147 exactly, and the
        // inequality is strict, so method_6032() equal to method_6063(), e.g. 100 and 100, gives
        // false.
        return target.method_5864().equals(class_1299.field_6147) && target.method_6032() < target.method_6063();
    }

    private boolean isInRange(class_1309 villager, class_1309 target) {
        // 576.0 equals TARGET_RANGE squared (24 × 24); a result exactly equal to 576.0 still
        // counts as in range.
        return target.method_5858(villager) <= 576.0;
    }

    protected class_4140<class_1309> method_35150() {
        return ModEntities.NEAREST_REPAIRABLE_IRON_GOLEM;
    }
}
