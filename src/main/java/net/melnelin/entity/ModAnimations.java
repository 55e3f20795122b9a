/*
 * Shared GeckoLib animation definitions and controller factories for living entities. The
 * RawAnimation constants refer to animations by their names in the animation files. Each factory
 * returns an AnimationController named "Walk", "Idle" or "Attack", whose per-tick handler picks an
 * animation from the entity's state or from a condition the caller supplies. The idle and attack
 * handlers use isPausedOrStopped to force a reset once the controller has finished. That lets the
 * same one-shot animation start again from its first frame on the next trigger.
 */
package net.melnelin.entity;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1811;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.constant.DefaultAnimations;

public class ModAnimations {

        public static final byte PLAY_IDLE_ANIM_STATUS = 80;

        public static final RawAnimation ATTACK_SWIPE = RawAnimation.begin().thenPlay("attack.swipe");
        /**
         * Played once rather than looped, so each idle run ends and the controller can report
         * stopped afterwards.
         */
        public static final RawAnimation NO_LOOP_IDLE = RawAnimation.begin().thenPlay("misc.idle");
        public static final RawAnimation FLAME_STRIKE = RawAnimation.begin().thenPlay("flame.strike");
        /**
         * Plays the transition once, then loops the swim cycle for as long as the controller keeps
         * this animation.
         */
        public static final RawAnimation DIVE_AND_SWIM = RawAnimation.begin().thenPlay("transition.swim")
                        .thenLoop("move.swim");
        public static final RawAnimation STAND = RawAnimation.begin().thenPlay("transition.walk");
        public static final RawAnimation ATTACK_SWIM = RawAnimation.begin().thenPlay("attack.swim");
        public static final RawAnimation ATTACK_THROW = RawAnimation.begin().thenPlay("attack.throw");

        public static final RawAnimation BURROW_AND_SWIM = RawAnimation.begin().thenPlay("transition.borrowed")
                        .thenLoop("move.borrowed");
        public static final RawAnimation ATTACK_HORN = RawAnimation.begin().thenPlay("attack.horn");
        public static final RawAnimation ATTACK_BURROWED = RawAnimation.begin().thenPlay("attack.borrowed");
        /**
         * Holds the final frame after playing, so the shooting pose stays until another animation
         * replaces it.
         */
        public static final RawAnimation ATTACK_SHOOT = RawAnimation.begin().thenPlayAndHold("attack.shoot");

        public static <T extends class_1309 & GeoAnimatable> AnimationController<T> walkAnimation() {
                // Blends over 4 ticks. When the entity stops moving, the current animation is
                // cleared so the next movement starts the walk from its beginning.
                return new AnimationController<>("Walk", 4, state -> {
                        if (state.isMoving()) {
                                return state.setAndContinue(DefaultAnimations.WALK);
                        }
                        state.resetCurrentAnimation();
                        return PlayState.STOP;
                });
        }

        public static <T extends class_1309 & GeoAnimatable> AnimationController<T> conditionalIdleAnimation(
                        BooleanSupplier shouldPlay) {
                // While shouldPlay is false, a controller that is already paused or stopped is
                // reset and stops. Any other state is left to continue, so a running idle finishes
                // instead of being cut off.
                return new AnimationController<>("Idle", 10, state -> {
                        if (shouldPlay.getAsBoolean()) {
                                return state.setAndContinue(NO_LOOP_IDLE);
                        }

                        if (isPausedOrStopped(state)) {
                                state.controller().forceAnimationReset();
                                return PlayState.STOP;
                        }

                        return PlayState.CONTINUE;
                });
        }

        /**
         * Same flow as the overload above, but animSelector is asked for the animation each tick
         * and only while shouldPlay is true.
         */
        public static <T extends class_1309 & GeoAnimatable> AnimationController<T> conditionalIdleAnimation(
                        BooleanSupplier shouldPlay,
                        Supplier<RawAnimation> animSelector) {
                return new AnimationController<>("Idle", 10, state -> {
                        if (shouldPlay.getAsBoolean()) {
                                return state.setAndContinue(animSelector.get());
                        }
                        if (isPausedOrStopped(state)) {
                                state.controller().forceAnimationReset();
                                return PlayState.STOP;
                        }
                        return PlayState.CONTINUE;
                });
        }

        public static <T extends class_1309 & GeoAnimatable> AnimationController<T> meleeRangedAttackAnimation(
                        RawAnimation meleeAnim, RawAnimation rangedAnim) {
                // A transition length of 0 makes attacks snap in with no blend.
                return new AnimationController<>("Attack", 0, state -> {

                        if (state.getDataOrDefault(DataTickets.SWINGING_ARM, false)) {
                                return state.setAndContinue(meleeAnim);
                        }

                        // Checked only when the arm is not swinging, so the melee animation wins
                        // whenever both conditions hold.
                        if ((state.animatable().method_6047().method_7909() instanceof class_1811)
                                        && state.animatable().method_6115()) {
                                return state.setAndContinue(rangedAnim);
                        }

                        if (isPausedOrStopped(state)) {
                                state.controller().forceAnimationReset();
                                return PlayState.STOP;
                        }
                        return PlayState.CONTINUE;
                });
        }

        public static <T extends class_1309 & GeoAnimatable> AnimationController<T> meleeAttackAnimation(
                        Supplier<RawAnimation> animSelector) {
                // When the arm is not swinging the handler returns STOP in every case; a paused or
                // stopped controller is also reset first, so the next swing restarts the
                // animation.
                return new AnimationController<>("Attack", 0, state -> {

                        if (state.getDataOrDefault(DataTickets.SWINGING_ARM, false)) {
                                return state.setAndContinue(animSelector.get());
                        }

                        if (isPausedOrStopped(state)) {
                                state.controller().forceAnimationReset();
                                return PlayState.STOP;
                        }
                        return PlayState.STOP;
                });
        }

        /**
         * Only the STOPPED and PAUSED states count; any other controller state returns false.
         */
        public static boolean isPausedOrStopped(AnimationTest<?> state) {
                final AnimationController.State animState = state.controller().getAnimationState();

                return animState == AnimationController.State.STOPPED || animState == AnimationController.State.PAUSED;
        }
}
