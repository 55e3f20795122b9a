/*
 * Builds a task that lets a soldier swing at the golem in its repair-target memory and then starts
 * an attack cooldown. It needs the cooldown memory absent, so a repair cannot repeat until that
 * memory expires. The golem must pass actor.method_42150 and be in the visible-mob cache before
 * the caller's predicate is asked.
 */
package net.melnelin.entity.ai.brain;

import java.util.function.Predicate;

import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_7894;
import net.minecraft.class_7898;

public class RepairIronGolemTask {
    public static class_7894<SoldierVillagerEntity> create(int cooldown, Predicate<class_1309> doRepair) {
        return class_7898.method_47224(
                context -> context.group(
                                context.method_47235(class_4140.field_18446),
                                context.method_47244(ModEntities.NEAREST_REPAIRABLE_IRON_GOLEM),
                                context.method_47245(class_4140.field_22475),
                                context.method_47244(class_4140.field_18442))
                        .apply(
                                context,
                                (lookTarget, repairTarget, attackCoolingDown, visibleMobs) -> (world, actor, time) -> {
                                    class_1309 target = context.method_47243(repairTarget);
                                    if (actor.method_42150(target)
                                            && context.method_47243(visibleMobs).method_38972(target)
                                            && doRepair.test(target)) {
                                        lookTarget.method_47249(new class_4102(target, true));
                                        actor.method_6104(class_1268.field_5808);
                                        // Stores true with an expiry of cooldown ticks, 20 in the
                                        // core list, which blocks this task and the melee task,
                                        // since both need the memory absent.
                                        attackCoolingDown.method_47250(true, cooldown);
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                        )
        );
    }
}
