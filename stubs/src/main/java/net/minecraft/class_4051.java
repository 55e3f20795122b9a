// Stand-in for Minecraft's TargetPredicate (class_4051): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private boolean respectsVisibility = true;
    @Nullable
    private EntityPredicate predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public static class_4051 method_36626() {
        return new class_4051(false);
    }

    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public class_4051 method_18424() {
        this.respectsVisibility = false;
        return this;
    }

    public class_4051 method_18420(@Nullable EntityPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public boolean method_18419(class_3218 world, @Nullable class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805() || this.predicate != null && !this.predicate.test(target, world)) {
            return false;
        }
        // Unlike vanilla, a null tester always passes with no peaceful or damage check, a tester
        // skips the team and can-target checks, and peaceful only blocks player targets.
        if (tester != null) {
            if (this.attackable && target instanceof class_1657 && tester.method_37908().method_8407() == class_1267.field_5801) {
                return false;
            }
            double max = Math.max(this.baseMaxDistance, 2.0);
            if (this.baseMaxDistance > 0.0 && tester.method_5649(target.method_23317(), target.method_23318(), target.method_23321()) > max * max) {
                return false;
            }
            return !this.respectsVisibility || !(tester instanceof class_1308 mob) || mob.method_5985().method_6369(target);
        }
        return true;
    }

    @FunctionalInterface
    public interface EntityPredicate {
        boolean test(class_1309 target, class_3218 world);
    }
}
