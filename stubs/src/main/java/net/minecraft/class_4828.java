// Stand-in for Minecraft's ForgetAttackTargetTask (class_4828): only what this mod calls.
package net.minecraft;

public class class_4828 {
    public static <E extends class_1308> class_7893<E> method_47138(AlternativeCondition condition) {
        return class_7898.method_47224(context -> context.group(context.method_47244(class_4140.field_22355), context.method_47235(class_4140.field_19293))
                .apply(context, (attackTarget, cantReachWalkTargetSince) -> (world, entity, time) -> {
                    class_1309 target = context.method_47243(attackTarget);
                    // Minecraft also forgets when the mob can no longer target it or, optionally,
                    // cannot reach it for a while; this stub has neither check.
                    if (!target.method_5805() || target.method_37908() != entity.method_37908() || condition.test(world, target)) {
                        attackTarget.method_47252();
                    }
                    return true;
                }));
    }

    @FunctionalInterface
    public interface AlternativeCondition {
        boolean test(class_3218 world, class_1309 target);
    }
}
