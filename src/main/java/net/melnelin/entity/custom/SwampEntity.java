/*
 * Builds a horde mob that moves and animates differently in water. Its SwampMoveControl applies an
 * upward bob while method_5869 holds, or slows on the ground when method_24828 holds. In state
 * field_6378 it then steers toward the move target with a capped turn and a vertical push.
 * method_6091 replaces movement input handling when method_66247 and method_5799 both hold, and
 * HybridMobNavigation supplies paths. Two controllers choose dive, swim, stand, walk and bite
 * clips from method_5681 and from motion.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.entity.ai.pathing.HybridMobNavigation;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1335;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1408;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;

public class SwampEntity extends HordlingEntity {

    public SwampEntity(class_1299<? extends SwampEntity> entityType, class_1937 world) {
        super(entityType, world, 3);

        this.field_6207 = new SwampMoveControl(this);
    }

    public static class_5132.class_5133 setAttributes() {

        return HordlingEntity.HordeAttributes()
                .method_26868(class_5134.field_23721, 2.0D)
                .method_26868(class_5134.field_47761, 1.0D)
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23723, 2.0D);
    }

    private static PlayState handleAttackAnimation(AnimationTest<SwampEntity> state) {
        SwampEntity entity = state.animatable();

        if (entity.field_6252) {
            // The clip depends on method_5681 while field_6252 is set: ATTACK_SWIM when it holds,
            // ATTACK_BITE otherwise.
            return state.setAndContinue(entity.method_5681() ? ModAnimations.ATTACK_SWIM : DefaultAnimations.ATTACK_BITE);
        }

        if (state.controller().getAnimationState() == AnimationController.State.STOPPED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }

        return PlayState.CONTINUE;
    }

    private static PlayState handleWalkAnimation(AnimationTest<SwampEntity> state) {
        SwampEntity entity = state.animatable();

        // Checks run in priority order. A STAND clip already playing always finishes first, so
        // leaving water shows STAND once before walking or stopping.
        if (state.isCurrentAnimation(ModAnimations.STAND) && !state.controller().hasAnimationFinished()) {
            return PlayState.CONTINUE;
        }

        if (entity.method_5681()) {
            return state.setAndContinue(ModAnimations.DIVE_AND_SWIM);
        }

        // Reached only when method_5681 is false. A current DIVE_AND_SWIM means the mob has just
        // left that state, so STAND plays as the transition.
        if (state.isCurrentAnimation(ModAnimations.DIVE_AND_SWIM)) {
            return state.setAndContinue(ModAnimations.STAND);
        }

        if (state.isMoving()) {
            return state.setAndContinue(DefaultAnimations.WALK);
        }

        state.controller().forceAnimationReset();
        return PlayState.STOP;
    }

    protected class_1408 method_5965(class_1937 world) {
        return new HybridMobNavigation(this, world);
    }

    @Override
    public void method_6091(class_243 movementInput) {
        if (this.method_66247() && this.method_5799()) {
            this.method_5724(0.1f, movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            // Velocity is scaled by 0.9 each tick after moving, so 0.5 becomes 0.45 and then
            // 0.405. With no target (method_5968 null), 0.005 is also taken from y, pulling an
            // idle mob downward.
            this.method_18799(this.method_18798().method_1021(0.9));
            if (this.method_5968() == null) {
                this.method_18799(this.method_18798().method_1031(0.0, -0.005, 0.0));
            }
        } else {
            super.method_6091(movementInput);
        }
    }

    @Override
    protected class_3414 getConsumptionSound() {
        return HordeSoundEvents.HORDLING_GULP_SOUND_EVENT;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        // Goes after horde meat
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0D));
        this.field_6201.method_6277(3, new TrampleCropGoal(this, 1.0D));

        this.field_6201.method_6277(3, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(4, new class_1394(this, 0.75D, 1.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        this.field_6185.method_6277(2, new class_1400(this, class_1429.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_3988.class, true));
        // Players share priority 4 with class_1427, below class_1429 at 2 and class_3988 at 3.
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1427.class, true));
        this.field_6185.method_6277(5, new class_1400(this, class_1642.class, true));
        this.field_6185.method_6277(5, new class_1400(this, class_1543.class, true));
    }

    public void method_16484(class_3218 serverWorld, int spawnDirection, boolean spawnedFromBattleObjective) {}

    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(DefaultAnimations.genericIdleController());
        controllers.add(new AnimationController<>("Walk", 0, SwampEntity::handleWalkAnimation));
        controllers.add(new AnimationController<>("Attack", 0, SwampEntity::handleAttackAnimation));
    }

    public void method_5790() {

        if (!this.method_37908().field_9236) {
            // Makes no super call. Where field_9236 is false, method_5796 is set true only while
            // both method_6034 and method_5799 hold.
            this.method_5796(this.method_6034() && this.method_5799());
        }
    }

    public boolean method_5675() {
        return false;
    }

    static class SwampMoveControl extends class_1335 {

        private final SwampEntity actor;

        public SwampMoveControl(SwampEntity entity) {
            super(entity);
            this.actor = entity;
        }

        private void updateVelocity() {
            // Do a little bobbing
            if (actor.method_5869()) {
                actor.method_18799(actor.method_18798().method_1031(0.0, 0.005, 0.0));
            } else if (this.actor.method_24828()) {
                // On the ground the speed is divided by 1.5 with a floor of 0.06, so 0.3 becomes
                // 0.2 and anything below 0.09 becomes 0.06.
                this.actor.method_6125(Math.max(this.actor.method_6029() / 1.5f, 0.06f));
            }
        }

        @Override
        public void method_6240() {
            // Runs on every call, before the early returns, so the bob or slow-down applies even
            // without a move target.
            updateVelocity();

            if (this.field_6374 != class_1335.class_1336.field_6378 || this.actor.method_5942().method_6357()) {
                this.actor.method_6125(0.0f);
                return;
            }

            double xDiff = this.field_6370 - this.actor.method_23317();
            double yDiff = this.field_6369 - this.actor.method_23318();
            double zDiff = this.field_6367 - this.actor.method_23321();

            double distance = Math.sqrt(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
            // Below about 1e-5 the mob counts as arrived; returning here also avoids dividing by a
            // zero distance in the next step.
            if (distance < (double)1.0E-5f) {
                this.field_6371.method_6125(0.0f);
                return;
            }

            // Only yDiff is normalized, giving a value from −1 to 1. The horizontal parts stay raw
            // because only their angle is used.
            yDiff /= distance;

            // Converts method_15349(zDiff, xDiff) from radians to degrees and subtracts 90.
            // method_6238 then limits the yaw change to 90 per call, and field_6283 is set to
            // match the new yaw.
            float rotation = (float)(class_3532.method_15349(zDiff, xDiff) * 180.0 / 3.1415927410125732) - 90.0f;
            this.actor.method_36456(this.method_6238(this.actor.method_36454(), rotation, 90.0f));
            this.actor.field_6283 = this.actor.method_36454();
            float moveSpeed = (float)(this.field_6372 * this.actor.method_45325(class_5134.field_23719));

            // moveSpeed is field_6372 times the field_23719 attribute, for example 1.0 × 0.25 =
            // 0.25. The new speed comes from method_16439 with 0.125, the current speed and that
            // target.
            this.actor.method_6125(class_3532.method_16439(0.125f, this.actor.method_6029(), moveSpeed));

            // The vertical push is speed × yDiff × 0.1. At speed 0.2 with the target straight
            // above (yDiff 1), velocity gains 0.02 per tick; a target below gives a downward push.
            this.actor.method_18799(this.actor.method_18798().method_1031(0.0, this.actor.method_6029() * yDiff * 0.1, 0.0));
        }
    }

}
