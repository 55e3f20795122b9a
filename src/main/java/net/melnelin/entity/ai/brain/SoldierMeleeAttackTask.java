/*
 * Builds the melee strike for a soldier that cannot attack at range. Each tick it checks the
 * target, faces it, swings the main hand and applies the hit. It then wears the main-hand item by
 * one and starts an attack cooldown. It reads the same cooldown memory as the repair task, so a
 * strike and a repair cannot both fire inside one cooldown window.
 */
package net.melnelin.entity.ai.brain;

import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_7894;
import net.minecraft.class_7898;

public class SoldierMeleeAttackTask {
    public static class_7894<SoldierVillagerEntity> create(int cooldown) {
        return class_7898.method_47224(
                context -> context.group(
                                context.method_47235(class_4140.field_18446),
                                context.method_47244(class_4140.field_22355),
                                context.method_47245(class_4140.field_22475),
                                context.method_47244(class_4140.field_18442))
                        .apply(
                                context,
                                (lookTarget, attackTarget, attackCoolingDown, visibleMobs) -> (world, actor, time) -> {
                                    // The attack target is read as a plain value, and visible mobs
                                    // is read the same way.
                                    class_1309 target = context.method_47243(attackTarget);
                                    // Soldiers that can use a ranged attack fall through here;
                                    // BowAttackTask starts on the same canUseRangedAttack
                                    // predicate, so the two paths exclude each other.
                                    if (!SoldierVillagerEntity.canUseRangedAttack(actor)
                                            && actor.method_42150(target)
                                            && context.method_47243(visibleMobs).method_38972(target)) {
                                        lookTarget.method_47249(new class_4102(target, true));
                                        actor.method_6104(class_1268.field_5808);
                                        actor.method_6121(world, target);
                                        actor.method_6047().method_7956(1, world, null, item -> actor.method_20235(item, class_1304.field_6173));
                                        // The cooldown argument, 20 in the fight list, sets how
                                        // many ticks the memory stays set before another strike or
                                        // repair may run.
                                        attackCoolingDown.method_47250(true, cooldown);
                                        return true;
                                    } else {
                                        // False marks the task as not run this tick, and no memory
                                        // is touched.
                                        return false;
                                    }
                                }
                        )
        );
    }
}
