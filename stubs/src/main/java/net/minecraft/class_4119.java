// Stand-in for Minecraft's LookAtMobTask (class_4119): only what this mod calls.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public class class_4119 {
    public static class_7894<class_1309> method_47057(class_1299<?> type, float maxDistance) {
        return create(entity -> type.equals(entity.method_5864()), maxDistance);
    }

    public static class_7893<class_1309> method_47061(class_1311 spawnGroup, float maxDistance) {
        return create(entity -> spawnGroup.equals(entity.method_5864().method_5891()), maxDistance);
    }

    public static class_7894<class_1309> create(Predicate<class_1309> predicate, float maxDistance) {
        float squaredDistance = maxDistance * maxDistance;
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_18446), context.method_47244(class_4140.field_18442))
                .apply(context, (lookTarget, visibleMobs) -> (world, entity, time) -> {
                    // Minecraft also skips the looking entity's own passengers here; this stub
                    // matches any visible mob passing the predicate within range.
                    Optional<class_1309> target = context.method_47243(visibleMobs).method_38975(predicate.and(other -> other.method_5858(entity) <= squaredDistance));
                    target.ifPresent(other -> lookTarget.method_47249(new class_4102(other, true)));
                    return target.isPresent();
                }));
    }
}
