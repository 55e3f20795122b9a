// Stand-in for Minecraft's LivingTargetCache (class_6670): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class class_6670 {
    private final List<class_1309> entities;
    private final Predicate<class_1309> targetPredicate;

    public class_6670(class_3218 world, class_1309 owner, List<class_1309> entities) {
        this.entities = entities;
        Map<class_1309, Boolean> seen = new HashMap<>();
        this.targetPredicate = target -> seen.computeIfAbsent(target, key -> class_4148.method_30954(world, owner, key));
    }

    public Optional<class_1309> method_38975(Predicate<class_1309> predicate) {
        for (class_1309 entity : this.entities) {
            if (predicate.test(entity) && this.targetPredicate.test(entity)) {
                return Optional.of(entity);
            }
        }
        return Optional.empty();
    }

    public boolean method_38972(class_1309 entity) {
        return this.entities.contains(entity) && this.targetPredicate.test(entity);
    }
}
