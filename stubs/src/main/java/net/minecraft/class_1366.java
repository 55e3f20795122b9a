// Stand-in for Minecraft's MeleeAttackGoal (class_1366): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1366 extends class_1352 {
    protected final class_1314 field_6503;
    private final double speed;
    private final boolean pauseWhenMobIdle;
    private class_11 path;
    private int updateCountdownTicks;
    private int cooldown;
    private long lastUpdateTime;

    public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
        this.field_6503 = mob;
        this.speed = speed;
        this.pauseWhenMobIdle = pauseWhenMobIdle;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        long time = this.field_6503.method_37908().method_8510();
        if (time - this.lastUpdateTime < 20L) {
            return false;
        }
        this.lastUpdateTime = time;
        class_1309 target = this.field_6503.method_5968();
        if (target == null || !target.method_5805()) {
            return false;
        }
        this.path = this.field_6503.method_5942().method_6349(target, 0);
        return this.path != null || this.field_6503.method_42150(target);
    }

    @Override
    public boolean method_6266() {
        class_1309 target = this.field_6503.method_5968();
        // In the game, the navigation-idle test applies when the pause flag is false and the
        // walk-target range test when it is true, and creative or spectator players also end the
        // goal; this stub swaps the two tests and has no player check.
        return target != null && target.method_5805()
                && (this.pauseWhenMobIdle ? !this.field_6503.method_5942().method_6357() : this.field_6503.method_18407(target.method_24515()));
    }

    @Override
    public void method_6269() {
        this.field_6503.method_5942().method_6334(this.path, this.speed);
        this.field_6503.method_19540(true);
        this.updateCountdownTicks = 0;
        this.cooldown = 0;
    }

    @Override
    public void method_6270() {
        this.field_6503.method_19540(false);
        this.field_6503.method_5942().method_6340();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.field_6503.method_5968();
        if (target == null) {
            return;
        }
        this.field_6503.method_5988().method_6226(target, 30.0F, 30.0F);
        this.updateCountdownTicks = Math.max(this.updateCountdownTicks - 1, 0);
        if ((this.pauseWhenMobIdle || this.field_6503.method_5985().method_6369(target)) && this.updateCountdownTicks <= 0) {
            this.updateCountdownTicks = 4 + this.field_6503.method_59922().method_43048(7);
            if (!this.field_6503.method_5942().method_6335(target, this.speed)) {
                this.updateCountdownTicks += 15;
            }
            this.updateCountdownTicks = this.method_38847(this.updateCountdownTicks);
        }
        this.cooldown = Math.max(this.cooldown - 1, 0);
        this.method_28346(target);
    }

    protected void method_28346(class_1309 target) {
        if (this.cooldown <= 0 && this.field_6503.method_42150(target) && this.field_6503.method_5985().method_6369(target)) {
            this.cooldown = this.method_38847(20);
            this.field_6503.method_6104(class_1268.field_5808);
            this.field_6503.method_6121(method_64451(this.field_6503), target);
        }
    }
}
