/*
 * Builds a brain task that steers a mob toward the golem held in its repair-target memory, or
 * halts it once it is beside a golem it can see. Each tick reads that golem and the visible-mob
 * cache, then either clears the walk target or, when the caller's predicate accepts the golem,
 * writes fresh look and walk targets.
 */
package net.melnelin.entity.ai.brain;

import java.util.Optional;
import java.util.function.Predicate;

import net.melnelin.entity.ModEntities;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_4102;
import net.minecraft.class_4140;
import net.minecraft.class_4142;
import net.minecraft.class_4215;
import net.minecraft.class_6670;
import net.minecraft.class_7893;
import net.minecraft.class_7898;

public class ApproachIronGolemTask {
    /**
     * The repair target is read as a plain value. Visible mobs comes back as an Optional
     * and may be empty.
     */
    public static class_7893<class_1308> create(float speed, Predicate<class_1309> canRepair) {
        return class_7898.method_47224(
                context -> context.group(
                                context.method_47235(class_4140.field_18445),
                                context.method_47235(class_4140.field_18446),
                                context.method_47244(ModEntities.NEAREST_REPAIRABLE_IRON_GOLEM),
                                context.method_47235(class_4140.field_18442))
                        .apply(
                                context,
                                (walkTarget, lookTarget, repairTarget, visibleMobs) -> (world, entity, time) -> {
                                    class_1309 target = context.method_47243(repairTarget);
                                    Optional<class_6670> targetCache = context.method_47233(visibleMobs);
                                    // Already next to a visible golem: stop walking
                                    if (targetCache.isPresent()
                                            && targetCache.get().method_38972(target)
                                            && class_4215.method_25940(entity, target, 1)) {
                                        walkTarget.method_47252();
                                    } else if (canRepair.test(target)) {
                                        lookTarget.method_47249(new class_4102(target, true));
                                        // The speed comes straight from create's argument, so each
                                        // call site sets how fast the mob closes in.
                                        walkTarget.method_47249(new class_4142(new class_4102(target, false), speed, 0));
                                    }

                                    // True on every path, so the task reports success even on a
                                    // tick where nothing was written.
                                    return true;
                                }
                        )
        );
    }
}
