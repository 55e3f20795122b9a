// Stand-in for Minecraft's AttackTask (class_4807): only what this mod calls.
package net.minecraft;

public class class_4807 {
    public static class_7894<class_1308> method_46901(int distance, float forwardMovement) {
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_18445), context.method_47235(class_4140.field_18446), context.method_47244(class_4140.field_22355), context.method_47244(class_4140.field_18442))
                .apply(context, (walkTarget, lookTarget, attackTarget, visibleMobs) -> (world, entity, time) -> {
                    class_1309 target = context.method_47243(attackTarget);
                    if (target.method_24516(entity, distance) && context.method_47243(visibleMobs).method_38972(target)) {
                        lookTarget.method_47249(new class_4102(target, true));
                        // After this strafe, Minecraft also clamps the body yaw toward the head
                        // yaw; this stub does not.
                        entity.method_5962().method_6243(-forwardMovement, 0.0F);
                        return true;
                    }
                    return false;
                }));
    }
}
