// Stand-in for Minecraft's UpdateAttackTargetTask (class_4824): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public class class_4824 {
    public static <E extends class_1308> class_7893<E> method_47119(TargetGetter<E> targetGetter) {
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_22355), context.method_47235(class_4140.field_19293))
                .apply(context, (attackTarget, cantReachWalkTargetSince) -> (world, entity, time) -> {
                    Optional<? extends class_1309> target = targetGetter.get(world, entity);
                    // This stub checks only method_5805; Minecraft instead asks whether the mob
                    // can target the entity.
                    if (target.isEmpty() || !target.get().method_5805()) {
                        return false;
                    }
                    attackTarget.method_47249(target.get());
                    cantReachWalkTargetSince.method_47252();
                    return true;
                }));
    }

    @FunctionalInterface
    public interface TargetGetter<E> {
        Optional<? extends class_1309> get(class_3218 world, E entity);
    }
}
