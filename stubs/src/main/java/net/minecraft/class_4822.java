// Stand-in for Minecraft's RangedApproachTask (class_4822): only what this mod calls.
package net.minecraft;

public class class_4822 {
    public static class_7893<class_1308> method_47094(float speed) {
        return class_7898.method_47224(context -> context.group(context.method_47235(class_4140.field_18445), context.method_47235(class_4140.field_18446), context.method_47244(class_4140.field_22355), context.method_47235(class_4140.field_18442))
                .apply(context, (walkTarget, lookTarget, attackTarget, visibleMobs) -> (world, entity, time) -> {
                    class_1309 target = context.method_47243(attackTarget);
                    if (context.method_47233(visibleMobs).filter(cache -> cache.method_38972(target)).isPresent() && class_4215.method_25940(entity, target, 1)) {
                        walkTarget.method_47252();
                    } else {
                        lookTarget.method_47249(new class_4102(target, true));
                        walkTarget.method_47249(new class_4142(new class_4102(target, false), speed, 0));
                    }
                    return true;
                }));
    }
}
