// Stand-in for Minecraft's BowAttackGoal (class_1380): only what this mod calls.
package net.minecraft;

import java.util.EnumSet;

public class class_1380<T extends class_1588 & class_1603> extends class_1352 {
    private final T actor;
    private final double speed;
    private final int attackInterval;
    private final float squaredRange;
    private int cooldown = -1;
    private int targetSeeingTicker;
    private boolean movingToLeft;
    private boolean backward;
    private int combatTicks = -1;

    public class_1380(T actor, double speed, int attackInterval, float range) {
        this.actor = actor;
        this.speed = speed;
        this.attackInterval = attackInterval;
        this.squaredRange = range * range;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.actor.method_5968() != null && this.actor.method_24518(class_1802.field_8102);
    }

    @Override
    public boolean method_6266() {
        return (this.method_6264() || !this.actor.method_5942().method_6357()) && this.actor.method_24518(class_1802.field_8102);
    }

    @Override
    public void method_6269() {
        this.actor.method_19540(true);
    }

    @Override
    public void method_6270() {
        this.actor.method_19540(false);
        this.targetSeeingTicker = 0;
        this.cooldown = -1;
        this.actor.method_6021();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.actor.method_5968();
        if (target == null) {
            return;
        }
        double distance = this.actor.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
        boolean canSee = this.actor.method_5985().method_6369(target);
        if (canSee != this.targetSeeingTicker > 0) {
            this.targetSeeingTicker = 0;
        }
        this.targetSeeingTicker += canSee ? 1 : -1;
        if (distance <= this.squaredRange && this.targetSeeingTicker >= 20) {
            this.actor.method_5942().method_6340();
            this.combatTicks++;
        } else {
            this.actor.method_5942().method_6335(target, this.speed);
            this.combatTicks = -1;
        }
        if (this.combatTicks >= 20) {
            if (this.actor.method_59922().method_43057() < 0.3F) {
                this.movingToLeft = !this.movingToLeft;
            }
            if (this.actor.method_59922().method_43057() < 0.3F) {
                this.backward = !this.backward;
            }
            this.combatTicks = 0;
        }
        if (this.combatTicks > -1) {
            if (distance > this.squaredRange * 0.75F) {
                this.backward = false;
            } else if (distance < this.squaredRange * 0.25F) {
                this.backward = true;
            }
            this.actor.method_5962().method_6243(this.backward ? -0.5F : 0.5F, this.movingToLeft ? 0.5F : -0.5F);
            // In the game, a mob vehicle that the actor rides is also turned toward the target
            // here; this stub turns only the actor.
            this.actor.method_5951(target, 30.0F, 30.0F);
        } else {
            this.actor.method_5988().method_6226(target, 30.0F, 30.0F);
        }
        if (this.actor.method_6115()) {
            if (!canSee && this.targetSeeingTicker < -60) {
                this.actor.method_6021();
            } else if (canSee) {
                int useTicks = this.actor.method_6048();
                if (useTicks >= 20) {
                    this.actor.method_6021();
                    this.actor.method_7105(target, class_1753.method_7722(useTicks));
                    this.cooldown = this.attackInterval;
                }
            }
        } else if (--this.cooldown <= 0 && this.targetSeeingTicker >= -60) {
            this.actor.method_6019(class_1675.method_18812(this.actor, class_1802.field_8102));
        }
    }
}
