/*
 * Builds a horde mob whose goals include staff attacks, random teleports, ally healing and melee,
 * and whose priority for targeting players shifts around staff use. Setting a positive cooldown
 * through setStaffUseCooldown drops the shared playerSelector to priority 3. method_5773 counts
 * that cooldown down each tick and raises the selector back to priority 1 when it reaches zero.
 * startCasting sets both a local timer and the synced CASTING flag; the tick clears the flag when
 * the timer runs out, and isCasting reads the copy that fits the side. teleportRandomly picks a
 * random offset, and teleportTo accepts it only if the block found below passes method_51366 and
 * holds no field_15517 fluid.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.HealAlliesGoal;
import net.melnelin.entity.ai.RandomTeleportGoal;
import net.melnelin.entity.ai.StaffAttackGoal;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1603;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1677;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;

public class ShamanEntity extends HordlingEntity implements class_1603 {

    // Length of casting animation in ticks
    public static final int CAST_ANIMATION_LENGTH = 40;

    /**
     * Written by startCasting and method_5773, read by isCasting when method_8608 is true, and
     * registered with a false default in method_5693.
     */
    protected static final class_2940<Boolean> CASTING = class_2945.method_12791(ShamanEntity.class, class_2943.field_13323);

    /**
     * Assigned in method_5959 rather than at declaration. method_5773 and setStaffUseCooldown move
     * this same instance between priorities 1 and 3.
     */
    private class_1400<class_1657> playerSelector;

    // Time before we can use staff attack again
    private int staffUseCooldown;
    // Time to wait while we are performing staff casting animation
    private int castingAnimTimer;

    public ShamanEntity(class_1299<? extends ShamanEntity> entityType, class_1937 world) {
        super(entityType, world, 5);
    }

    public static class_5132.class_5133 setAttributes() {

        return HordlingEntity.HordeAttributes()
                .method_26868(class_5134.field_23721, 2.5D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23723, 2.0D)
                .method_26868(class_5134.field_23716, 35f);
    }

    /**
     * Picks the swipe while field_6252 is set, otherwise the cast animation while isCasting holds,
     * so the swipe wins when both are true. With neither, a STOPPED controller is reset and
     * stopped, while a running animation gets CONTINUE so it plays to its end.
     */
    @Deprecated
    private static PlayState handleAttackAnimation(AnimationTest<ShamanEntity> state) {
        ShamanEntity entity = state.animatable();

        if (entity.field_6252) {
            return state.setAndContinue(ModAnimations.ATTACK_SWIPE);
        }

        if (entity.isCasting()) {
            return state.setAndContinue(DefaultAnimations.ATTACK_CAST);
        }

        if (state.controller().getAnimationState() == AnimationController.State.STOPPED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }

        return PlayState.CONTINUE;
    }

    protected @Nullable class_3414 method_5994() {
        return HordeSoundEvents.SHAMAN_AMBIENT_SOUND_EVENT;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        // Ultra-high priority (swimming)
        this.field_6201.method_6277(1, new class_1347(this));

        // High priority (engage)
        this.field_6201.method_6277(2, new RandomTeleportGoal(this, 100));
        this.field_6201.method_6277(2, new StaffAttackGoal(this, 1.0, 100, 15.0f));
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0D));
        this.field_6201.method_6277(2, new HealAlliesGoal(this, 40, 60));

        // Moderate priority
        this.field_6201.method_6277(3, new TrampleCropGoal(this, 1.0D));
        this.field_6201.method_6277(3, new class_1366(this, 1.2D, true));

        // Low priority (idle behaviors)
        this.field_6201.method_6277(4, new class_1394(this, 0.75D, 1.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        // Target Selectors
        this.playerSelector = new class_1400<>(this, class_1657.class, true);

        // Starts at priority 1, above every other target selector registered here.
        this.field_6185.method_6277(1, this.playerSelector);

        // High priority
        this.field_6185.method_6277(2, new class_1400(this, class_1429.class, true));
        this.field_6185.method_6277(2, new class_1400(this, class_3988.class, true));

        // Low priority
        this.field_6185.method_6277(3, new class_1400(this, class_1427.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1642.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1543.class, true));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // With CASTING registered as false, isCasting reports false on the method_8608 side until
        // startCasting sets it.
        builder.method_56912(CASTING, false);
    }

    public void method_16484(class_3218 serverWorld, int spawnDirection, boolean spawnedFromBattleObjective) {}

    @Override
    public @Nullable class_1315 method_5943(class_5425 serverWorldAccess, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        entityData = super.method_5943(serverWorldAccess, difficulty, spawnReason, entityData);

        this.method_5964(this.field_5974, difficulty);

        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        // Ignores both arguments and always puts a fresh SHAMAN_STAFF stack in slot field_6173,
        // then calls method_5946 for that slot with 1.0f.
        this.method_5673(class_1304.field_6173, new class_1799(HordeItems.SHAMAN_STAFF));
        this.method_5946(class_1304.field_6173, 1.0f);
    }

    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                new AnimationController<>("Attack", 0, ShamanEntity::handleAttackAnimation)
        );
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Play cast sound
        if (!this.method_5701()) {
            this.method_37908().method_8444(null, 1016, this.method_24515(), 0);
        }

        class_243 vec3d = this.method_5828(1.0f);
        double x = target.method_23317() - this.method_23317();
        // Both ends are taken at half height. The raw difference is passed to class_1677 as given,
        // so its length grows with distance.
        double y = target.method_23323(0.5) - this.method_23323(0.5);
        double z = target.method_23321() - this.method_23321();

        class_1677 projectile = new class_1677(this.method_37908(), this, new class_243(x, y, z));
        // Shifts x and z by half of vec3d, taken from method_5828(1.0f). Y is not offset but set
        // to this mob's mid-height plus 0.5.
        projectile.method_5814(projectile.method_23317() + vec3d.field_1352 * 0.5, this.method_23323(0.5) + 0.5, projectile.method_23321() + vec3d.field_1350 * 0.5);

        this.method_37908().method_8649(projectile);
        this.method_6104(class_1268.field_5808);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Tick down staffUseCooldown
        if (this.staffUseCooldown > 0 && --this.staffUseCooldown == 0) {
            // Time for staff attack, reprioritise target goal by disabling / re-enabling
            this.field_6185.method_6280(this.playerSelector);
            // Runs only on the tick the cooldown goes from 1 to 0. After setStaffUseCooldown(100)
            // drops the selector to 3, it returns to 1 exactly 100 ticks later. A cooldown at 0 is
            // not decremented again, so this happens once per cooldown.
            this.field_6185.method_6277(1, this.playerSelector);
        }

        // Tick down casting animation timer
        if (this.castingAnimTimer > 0 && --this.castingAnimTimer == 0) {
            // Clears the flag on the tick the timer reaches zero, 40 ticks (CAST_ANIMATION_LENGTH)
            // after startCasting. This matches what isCasting returns when method_8608 is false.
            this.field_6011.method_12778(CASTING, false);
        }
    }

    public boolean teleportRandomly() {
        // Gives up without moving when method_8608 is true or method_5805 is false.
        if (this.method_37908().method_8608() || !this.method_5805()) {
            return false;
        }

        // Generate random coords
        double newX = this.method_23317() + (this.field_5974.method_43058() - 0.5D) * 64.0D;
        // Horizontal offsets are (draw − 0.5) × 64, so a draw of 0.75 moves x by +16. The vertical
        // offset is method_43048(64) − 32, so a result of 10 moves y down by 22.
        double newY = this.method_23318() + (double)(this.field_5974.method_43048(64) - 32);
        double newZ = this.method_23321() + (this.field_5974.method_43058() - 0.5D) * 64.0D;

        return teleportTo(newX, newY, newZ);
    }

    private boolean teleportTo(double x, double y, double z) {

        class_2338.class_2339 blockPos = new class_2338.class_2339(x, y, z);

        // Steps the mutable position down one block at a time until it reaches method_31607's
        // height or finds a state that passes method_51366. The scan only decides whether to try;
        // method_6082 still receives the unchanged x, y and z.
        while (blockPos.method_10264() > this.method_37908().method_31607() && !this.method_37908().method_8320(blockPos).method_51366()) {
            blockPos.method_10098(class_2350.field_11033);
        }

        class_2680 blockState = this.method_37908().method_8320(blockPos);
        boolean landable = blockState.method_51366();
        // If the scan stopped at the bottom, that block is checked the same way. A
        // field_15517-tagged fluid rejects the spot even when method_51366 passes.
        boolean inLiquidTag = blockState.method_26227().method_15767(class_3486.field_15517);
        if (landable && !inLiquidTag) {
            class_243 startPosition = this.method_19538();
            // startPosition is captured before moving, so the game event is reported where the mob
            // left from.
            boolean teleported = this.method_6082(x, y, z, true);
            if (teleported) {
                this.method_37908().method_32888(class_5712.field_39446, startPosition, class_5712.class_7397.method_43285(this));
                if (!this.method_5701()) {
                    // On success the sound plays twice: once through the world at field_6014,
                    // field_6036 and field_5969, and once from the mob through method_5783. Both
                    // are skipped while method_5701 is true.
                    this.method_37908().method_43128(null, this.field_6014, this.field_6036, this.field_5969, class_3417.field_14879, this.method_5634(), 1.0F, 1.0F);
                    this.method_5783(class_3417.field_14879, 1.0F, 1.0F);
                }
            }

            return teleported;
        } else {
            return false;
        }
    }

    /**
     * Each side answers from its own copy: the synced CASTING value when method_8608 is true,
     * otherwise the timer. startCasting sets both, and method_5773 clears the flag when the timer
     * ends.
     */
    public boolean isCasting() {
        if (this.method_37908().method_8608()) {
            return this.field_6011.method_12789(CASTING);
        } else {
            return this.castingAnimTimer > 0;
        }
    }

    public void startCasting() {
        this.castingAnimTimer = CAST_ANIMATION_LENGTH;
        this.field_6011.method_12778(CASTING, true);
    }

    public int getStaffUseCooldown() {
        return staffUseCooldown;
    }

    public void setStaffUseCooldown(int staffUseCooldown) {
        // A positive value drops the player selector from priority 1 to 3 until method_5773 counts
        // down to zero. Zero or negative values are stored without touching the selector, and
        // method_5773 never counts them down.
        this.staffUseCooldown = staffUseCooldown;

        if (this.staffUseCooldown > 0) {
            // Just finished casting, reprioritise target
            this.field_6185.method_6280(this.playerSelector);
            this.field_6185.method_6277(3, this.playerSelector);
        }
    }
}
