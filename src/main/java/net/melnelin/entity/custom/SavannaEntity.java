/*
 * Builds a horde mob that fights with a bow or in melee, depending on what it holds.
 * updateAttackType removes three prebuilt goal objects, then adds back either the bow goal with a
 * player target goal or the melee goal alone. That switch runs from the constructor, after spawn
 * equipment, after state is read from a view, and on each method_5673 call where field_9236 is
 * false. method_7105 fires the shot with an upward bias that grows with horizontal distance.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_11368;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1380;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1603;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.constant.DefaultAnimations;

public class SavannaEntity extends HordlingEntity implements class_1603 {

    /**
     * Built once and reused, so updateAttackType removes the same object it added earlier before
     * adding it again. These three are never added in method_5959; they are attached only through
     * updateAttackType.
     */
    private final class_1380<SavannaEntity> bowAttackGoal = new class_1380<SavannaEntity>(this, 1.0D, 30, 24.0f);
    private final class_1366 meleeAttackGoal = new class_1366(this, 1.2D, true);
    private final class_1400<class_1657> playerTarget = new class_1400<class_1657>(this, class_1657.class, true);

    public SavannaEntity(class_1299<? extends SavannaEntity> entityType, class_1937 world) {
        super(entityType, world, 6);

        // Picks the first set of combat goals. The guard inside updateAttackType makes this do
        // nothing when method_37908() is null or its field_9236 is set.
        this.updateAttackType();
    }

    public static class_5132.class_5133 setAttributes() {

        return HordlingEntity.HordeAttributes()
                .method_26868(class_5134.field_23721, 2.5D)
                .method_26868(class_5134.field_23719, 0.32f)
                .method_26868(class_5134.field_23723, 2.1f)
                .method_26868(class_5134.field_23716, 25f);
    }

    protected @Nullable class_3414 method_5994() {

        return HordeSoundEvents.SAVANNA_AMBIENT_SOUND_EVENT;
    }
    @Override
    protected void method_5959() {
        super.method_5959();

        // Higher priority
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0D));
        this.field_6201.method_6277(3, new TrampleCropGoal(this, 1.0D));

        this.field_6201.method_6277(4, new class_1394(this, 0.75D, 1.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        // Shares priority 2 with the class_1429 selector below and with the player selector that
        // updateAttackType adds in bow mode.
        this.field_6185.method_6277(2, new class_1400(this, class_3988.class, true));

        // Lower priority
        this.field_6185.method_6277(2, new class_1400(this, class_1429.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_1427.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1642.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1543.class, true));
    }

    public void method_16484(class_3218 serverWorld, int spawnDirection, boolean spawnedFromBattleObjective) {}

    @Override
    public @Nullable class_1315 method_5943(class_5425 serverWorldAccess, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        entityData = super.method_5943(serverWorldAccess, difficulty, spawnReason, entityData);

        this.method_5964(this.field_5974, difficulty);
        // Both equipment steps run after super returns. The explicit updateAttackType afterwards
        // runs once they are done, so the goals match whatever item is finally held.
        this.method_5984(serverWorldAccess, this.field_5974, difficulty);
        this.updateAttackType();

        return entityData;
    }

    /**
     * Ignores both arguments and always puts a fresh field_8475 stack in slot field_6173, then
     * calls method_5946 for that slot with 1.0f. The put goes through the method_5673 override, so
     * it also triggers updateAttackType.
     */
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475));
        this.method_5946(class_1304.field_6173, 1.0f);
    }

    public class_3414 method_20033() {

        return class_3417.field_14627;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                ModAnimations.meleeRangedAttackAnimation(ModAnimations.ATTACK_SWIPE, ModAnimations.ATTACK_SHOOT)
        );
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Takes the stack from the hand that class_1675.method_18812 returns for field_8102, then
        // gets from method_18808 the stack the projectile is built from.
        class_1799 weapon = this.method_5998(class_1675.method_18812(this, class_1802.field_8102));
        class_1799 itemStack = this.method_18808(weapon);

        class_1665 projectileEntity = class_1675.method_18813(this, itemStack, pullProgress, weapon);
        double dx = target.method_23317() - this.method_23317();
        // Aims at one third of the target's height, measured from projectile.method_23318() rather
        // than from the shooter.
        double dy = target.method_23323(0.3333333333333333) - projectileEntity.method_23318();
        double dz = target.method_23321() - this.method_23321();
        // horizontalDistance is the horizontal distance. It raises the aim below so farther
        // targets get a higher arc.
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

        // Adds 0.2 of the horizontal distance to the vertical component: with dx = 12 and dz = 16
        // the distance is 20, so 4.0 is added to dy. The last argument is 14 − 4 × method_5461(),
        // so values 0, 1, 2 and 3 give 14, 10, 6 and 2.
        projectileEntity.method_7485(dx, dy + horizontalDistance * 0.20000000298023224, dz, 1.6F, (float)(14 - this.method_37908().method_8407().method_5461() * 4));

        // Pitch is 1 / (r × 0.4 + 0.8) for r from method_43057. With r = 0.5 the pitch is 1.0, and
        // a larger r gives a lower pitch.
        this.method_5783(class_3417.field_14633, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
        this.method_37908().method_8649(projectileEntity);
    }

    /**
     * Removing all three first lets the method be called any number of times. Afterwards exactly
     * one attack goal is present, never both.
     */
    public void updateAttackType() {
        if (this.method_37908() != null && !this.method_37908().field_9236) {
            this.field_6201.method_6280(this.meleeAttackGoal);
            this.field_6201.method_6280(this.bowAttackGoal);
            this.field_6185.method_6280(this.playerTarget);
            class_1799 itemStack = this.method_5998(class_1675.method_18812(this, class_1802.field_8102));
            // Only an exact field_8102 item selects bow mode; anything else, including an empty
            // hand, selects melee. In melee mode the player selector stays removed, while the
            // other target goals from method_5959 remain.
            if (itemStack.method_31574(class_1802.field_8102)) {
                this.field_6201.method_6277(4, this.bowAttackGoal);
                this.field_6185.method_6277(2, this.playerTarget);
            } else {
                this.field_6201.method_6277(4, this.meleeAttackGoal);
            }
        }
    }

    @Override
    public void method_5749(class_11368 view) {
        // Runs after super has read the stored state, because the held item restored there decides
        // between the bow and melee goals.
        super.method_5749(view);
        this.updateAttackType();
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // Runs after super stores the stack, so updateAttackType sees the new item. It fires for
        // every slot, not only the main hand.
        super.method_5673(slot, stack);
        if (!this.method_37908().field_9236) {
            this.updateAttackType();
        }
    }

    public boolean method_25938(class_1811 weapon) {
        return weapon == class_1802.field_8102;
    }
}
