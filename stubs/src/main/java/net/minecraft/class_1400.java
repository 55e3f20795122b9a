// Stand-in for Minecraft's ActiveTargetGoal (class_1400): only what this mod calls.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

public class class_1400<T extends class_1309> extends class_1352 {
    protected final class_1308 field_6660;
    protected final Class<T> field_6643;
    protected final int field_6641;
    private final boolean checkVisibility;
    @Nullable
    protected class_1309 field_6644;
    protected class_4051 field_6642;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this(mob, targetClass, 10, checkVisibility, false, null);
    }

    /**
     * checkCanNavigate is stored nowhere in this stub; the game's goal uses it to drop targets it
     * cannot path to.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility, boolean checkCanNavigate) {
        this(mob, targetClass, 10, checkVisibility, checkCanNavigate, null);
    }

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, @Nullable class_4051.EntityPredicate targetPredicate) {
        this.field_6660 = mob;
        this.field_6643 = targetClass;
        this.field_6641 = method_38848(reciprocalChance);
        this.checkVisibility = checkVisibility;
        this.method_6265(EnumSet.of(class_4134.field_18408));
        this.field_6642 = class_4051.method_36625().method_18420(targetPredicate);
        if (!checkVisibility) {
            this.field_6642.method_18424();
        }
    }

    @Override
    public boolean method_6264() {
        if (this.field_6641 > 0 && this.field_6660.method_59922().method_43048(this.field_6641) != 0) {
            return false;
        }
        double range = this.getFollowRange();
        class_3218 world = method_64451(this.field_6660);
        this.field_6642.method_18418(range);
        this.field_6644 = world.method_8390(this.field_6643, this.field_6660.method_5829().method_1009(range, 4.0, range),
                        target -> this.field_6642.method_18419(world, this.field_6660, target))
                .stream().min(Comparator.comparingDouble(target -> target.method_5858(this.field_6660))).orElse(null);
        return this.field_6644 != null;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.field_6660.method_5968() != null ? this.field_6660.method_5968() : this.field_6644;
        // The game also ends the goal for targets the mob cannot target, for teammates, and, with
        // visibility checks on, for targets unseen too long; this stub checks only liveness and
        // follow range.
        if (target == null || !target.method_5805()) {
            return false;
        }
        double range = this.getFollowRange();
        if (this.field_6660.method_5858(target) > range * range) {
            return false;
        }
        this.field_6660.method_5980(target);
        return true;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.field_6644);
    }

    @Override
    public void method_6270() {
        this.field_6660.method_5980(null);
        this.field_6644 = null;
    }

    private double getFollowRange() {
        return this.field_6660.method_45325(class_5134.field_23717);
    }
}
