/*
 * method_35148 accepts a target when it is in range, isHostileTo holds and class_4148.method_36982
 * passes for the world, villager and target. The checks short-circuit left to right, so the world
 * call runs only for near targets that pass isHostileTo. method_35150 returns
 * class_4140.field_30243.
 */
package net.melnelin.entity.ai.brain.sensor;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3483;
import net.minecraft.class_4140;
import net.minecraft.class_4148;
import net.minecraft.class_4150;
import net.minecraft.class_6045;

public class SoldierAttackablesSensor extends class_6045<class_1309> {
    public static final float TARGET_RANGE = 24.0F;

    @Override
    protected boolean method_35148(class_3218 world, class_1309 villager, class_1309 target) {
        return isInRange(villager, target) && isHostileTo(target) && class_4148.method_36982(world, villager, target);
    }

    private boolean isHostileTo(class_1309 target) {
        // Either test is enough: method_20210 with class_3483.field_19168 on the target's type, or
        // that type being a key of class_4150.field_18473.
        return target.method_5864().method_20210(class_3483.field_19168) || class_4150.field_18473.containsKey(target.method_5864());
    }

    private boolean isInRange(class_1309 villager, class_1309 target) {
        // Same bound as TARGET_RANGE squared, 24 × 24 = 576.0, inclusive.
        return target.method_5858(villager) <= 576.0;
    }

    protected class_4140<class_1309> method_35150() {
        return class_4140.field_30243;
    }
}
