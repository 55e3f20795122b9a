/*
 * Drives a ShamanEntity's staff attack on a player target. It runs every tick while the staff
 * cooldown is spent, the target is a player and the actor holds SHAMAN_STAFF. Each tick it tracks
 * how long the target has been seen and walks toward it until it is both in range and seen for 20
 * ticks. It then stops and strafes, keeping between a quarter and three quarters of the squared
 * range, and it fires on any tick the target is visible.
 */
package net.melnelin.entity.ai;

import java.util.EnumSet;

import net.melnelin.entity.custom.ShamanEntity;
import net.melnelin.item.HordeItems;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;

public class StaffAttackGoal extends class_1352 {
    private final ShamanEntity actor;
    private final double speed;
    private final int attackInterval;
    private final float squaredRange;
    /**
     * Positive values count consecutive ticks with sight of the target and negative values count
     * ticks without it; the counter resets to 0 whenever visibility flips.
     */
    private int targetSeeingTicker;
    private boolean movingToLeft;
    private boolean backward;
    /**
     * -1 while approaching; from 0 upward, counts ticks spent in range.
     */
    private int combatTicks = -1;


    public StaffAttackGoal(ShamanEntity actor, double speed, int attackInterval, float range) {
        this.actor = actor;
        this.speed = speed;
        this.attackInterval = attackInterval;
        // Stored squared so it compares directly with squared distances; for example, a range of
        // 10 gives 100.
        this.squaredRange = range * range;
        // Claims only the two listed control flags, so goals using other flags can still run.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.actor.getStaffUseCooldown() <= 0 && this.actor.method_5968() instanceof class_1657 && this.isHoldingStaff();
    }

    protected boolean isHoldingStaff() {
        return this.actor.method_24518(HordeItems.SHAMAN_STAFF);
    }

    @Override
    public boolean method_6266() {
        // Continues under exactly the conditions it starts under.
        return this.method_6264();
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.actor.method_19540(true);
    }

    @Override
    public void method_6270() {
        super.method_6270();
        this.actor.method_19540(false);
        // Resetting sight tracking means the next run must see the target for 20 ticks again
        // before strafing.
        this.targetSeeingTicker = 0;
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.actor.method_5968();
        if (target != null) {
            double squaredDistance = this.actor.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
            boolean canSee = this.actor.method_5985().method_6369(target);
            boolean wasSeeing = this.targetSeeingTicker > 0;
            if (canSee != wasSeeing) {
                this.targetSeeingTicker = 0;
            }

            if (canSee) {
                ++this.targetSeeingTicker;
            } else {
                --this.targetSeeingTicker;
            }

            if (squaredDistance <= this.squaredRange && this.targetSeeingTicker >= 20) {
                this.actor.method_5942().method_6340();
                this.combatTicks++;
            } else {
                this.actor.method_5942().method_6335(target, this.speed);
                this.combatTicks = -1;
            }

            // Every 20 ticks in range, each strafe direction flips independently with a 30%
            // chance.
            if (this.combatTicks >= 20) {
                if (this.actor.method_59922().method_43057() < 0.3D) {
                    this.movingToLeft = !this.movingToLeft;
                }

                if (this.actor.method_59922().method_43057() < 0.3D) {
                    this.backward = !this.backward;
                }

                this.combatTicks = 0;
            }

            if (this.combatTicks > -1) {
                // With squaredRange 100, the actor moves forward beyond squared distance 75 (about
                // 8.7 blocks) and backs off under 25 (5 blocks), and in between keeps its current
                // direction.
                if (squaredDistance > this.squaredRange * 0.75F) {
                    this.backward = false;
                } else if (squaredDistance < this.squaredRange * 0.25F) {
                    this.backward = true;
                }

                // Strafes at half speed, backward or forward as set, toward the side movingToLeft
                // selects.
                this.actor.method_5962().method_6243(this.backward ? -0.5F : 0.5F, this.movingToLeft ? 0.5F : -0.5F);
                class_1297 vehicle = this.actor.method_49694();
                // If the actor rides a mob, that mob is turned toward the target as well.
                if (vehicle instanceof class_1308 mob) {
                    mob.method_5951(target, 30.0F, 30.0F);
                }

                this.actor.method_5951(target, 30.0F, 30.0F);
            } else {
                // While approaching, only the head turns toward the target.
                this.actor.method_5988().method_6226(target, 30.0F, 30.0F);
            }

            // Fires even while still approaching or out of range. The cooldown set next makes the
            // start check, and so the continue check, fail while getStaffUseCooldown reports a
            // positive value.
            if (canSee) {
                this.actor.method_7105(target, 0.0F);
                this.actor.setStaffUseCooldown(this.attackInterval);
            }
        }
    }
}
