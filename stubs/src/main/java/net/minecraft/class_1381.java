// Stand-in for Minecraft's ProjectileAttackGoal (class_1381): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;
import org.jetbrains.annotations.Nullable;

public class class_1381 extends class_1352 {
    private final class_1308 mob;
    private final class_1603 owner;
    @Nullable
    private class_1309 target;
    private int updateCountdownTicks = -1;
    private final double mobSpeed;
    private int seenTargetTicks;
    private final int minIntervalTicks;
    private final int maxIntervalTicks;
    private final float maxShootRange;
    private final float squaredMaxShootRange;

    public class_1381(class_1603 mob, double mobSpeed, int intervalTicks, float maxShootRange) {
        this(mob, mobSpeed, intervalTicks, intervalTicks, maxShootRange);
    }

    public class_1381(class_1603 mob, double mobSpeed, int minIntervalTicks, int maxIntervalTicks, float maxShootRange) {
        if (!(mob instanceof class_1308 mobEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.owner = mob;
        this.mob = mobEntity;
        this.mobSpeed = mobSpeed;
        this.minIntervalTicks = minIntervalTicks;
        this.maxIntervalTicks = maxIntervalTicks;
        this.maxShootRange = maxShootRange;
        this.squaredMaxShootRange = maxShootRange * maxShootRange;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.mob.method_5968();
        if (target != null && target.method_5805()) {
            this.target = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean method_6266() {
        return this.method_6264() || this.target != null && this.target.method_5805() && !this.mob.method_5942().method_6357();
    }

    @Override
    public void method_6270() {
        this.target = null;
        this.seenTargetTicks = 0;
        this.updateCountdownTicks = -1;
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        double distance = this.mob.method_5649(this.target.method_23317(), this.target.method_23318(), this.target.method_23321());
        boolean canSee = this.mob.method_5985().method_6369(this.target);
        this.seenTargetTicks = canSee ? this.seenTargetTicks + 1 : 0;
        if (distance <= this.squaredMaxShootRange && this.seenTargetTicks >= 5) {
            this.mob.method_5942().method_6340();
        } else {
            this.mob.method_5942().method_6335(this.target, this.mobSpeed);
        }
        this.mob.method_5988().method_6226(this.target, 30.0F, 30.0F);
        float progress = (float) Math.sqrt(distance) / this.maxShootRange;
        if (--this.updateCountdownTicks == 0) {
            if (!canSee) {
                return;
            }
            this.owner.method_7105(this.target, Math.clamp(progress, 0.1F, 1.0F));
            this.updateCountdownTicks = (int) Math.floor(progress * (this.maxIntervalTicks - this.minIntervalTicks) + this.minIntervalTicks);
        } else if (this.updateCountdownTicks < 0) {
            this.updateCountdownTicks = (int) Math.floor(progress * (this.maxIntervalTicks - this.minIntervalTicks) + this.minIntervalTicks);
        }
    }
}
