/*
 * Implements a boss horde mob with a boss bar, slow self-healing, damage filtering and a timed
 * flame-strike attack. startCasting sets both the local castingAnimTimer and the synced CASTING
 * flag. method_5958 counts the timer down and clears the flag, and isCasting reads whichever of
 * the two the current side holds. FlameStrikeGoal starts a cast, waits until isCasting turns
 * false, then triggers an explosion at its target. A status byte of 80 sent from method_5966 sets
 * playIdleAnim where it is received, and the idle controller consumes that flag once.
 */
package net.melnelin.entity.custom;

import java.util.EnumSet;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.hooks.ExtendedEntity;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_11368;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3610;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;

public class KingEntity extends HordlingEntity {

    /**
     * Built from the entity's name at field initialisation. method_5665 and method_5749 re-apply
     * the name later, when it changes or when data is loaded.
     */
    private final class_3213 bossBar = new class_3213(
            method_5476(),
            class_1259.class_1260.field_5784,
            class_1259.class_1261.field_5795
    );
    /**
     * One-shot flag: method_5711 sets it on status 80, and the idle controller's supplier resets
     * it to false the first time it reads true.
     */
    private boolean playIdleAnim = false;

    /**
     * Counted in calls to method_5958. It is also the fake-fire duration given to the flame-strike
     * target, so both run for the same length.
     */
    private static final int CAST_ANIMATION_LENGTH = 40;
    /**
     * Synced copy of the casting state, registered in method_5693 with a default of false.
     */
    private static final class_2940<Boolean> CASTING = class_2945.method_12791(KingEntity.class, class_2943.field_13323);
    /**
     * Remaining cast time on the side that runs method_5958; zero means the king is not casting.
     */
    private int castingAnimTimer;

    public KingEntity(class_1299<? extends KingEntity> entityType, class_1937 world) {
        super(entityType, world, 1200);
        this.bossBar.method_5411(true);
    }

    public static class_5132.class_5133 setAttributes() {
        return HordeAttributes()
                .method_26868(class_5134.field_23716, 300)
                .method_26868(class_5134.field_23721, 20)
                .method_26868(class_5134.field_23722, 5)
                .method_26868(class_5134.field_23723, 2)
                .method_26868(class_5134.field_23719, 0.2f)
                .method_26868(class_5134.field_23717, 64.);
    }

    public void method_16484(class_3218 world, int wave, boolean unused) {
    }

    public boolean method_17326() {
        return true;
    }

    @Nullable
    protected class_3414 method_5994() {
        return HordeSoundEvents.KING_AMBIENT_SOUND_EVENT;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CASTING, false);
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        // Only a hit the parent accepts gets the extra lift. A rejected hit returns false and
        // leaves the target's velocity untouched.
        if (super.method_6121(world, target)) {
            // Targets that are not class_1309 count as having zero resistance, so they always get
            // the full 0.2.
            double kbResistance = target instanceof class_1309 livingEntity
                    ? livingEntity.method_45325(class_5134.field_23718)
                    : 0;
            // Adds upward velocity of 0.2 × max(0, 1 − resistance). A resistance of 0.6 gives
            // 0.08, and a resistance of 1 or more gives 0 rather than a downward push.
            target.method_18799(target.method_18798().method_1031(0, 0.2f * Math.max(0, 1 - kbResistance), 0));
            return true;
        }
        return false;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        field_6201.method_6277(1, new class_1347(this));
        // class_1338 is given class_1428 with 8, 1.2 and 1.6, ahead of FlameStrikeGoal, which
        // itself refuses class_1428 targets.
        field_6201.method_6277(2, new class_1338<>(this, class_1428.class, 8, 1.2, 1.6));
        // Uses interval 100 and distances 8 and 30, which the goal compares as squares, 64 and
        // 900.
        field_6201.method_6277(3, new FlameStrikeGoal(this, 100, 8, 30));
        field_6201.method_6277(4, new class_1366(this, 1.2, true));
        field_6201.method_6277(5, new TrampleCropGoal(this, 1));
        field_6201.method_6277(6, new class_1394(this, 0.75, 1.0f));
        field_6201.method_6277(7, new class_1376(this));

        // class_7260 alone gets 2, ahead of the others, while class_1429 and class_3988 come last
        // at 6.
        field_6185.method_6277(2, new class_1400<>(this, class_7260.class, true));
        field_6185.method_6277(3, new class_1400<>(this, class_1427.class, true));
        field_6185.method_6277(4, new class_1400<>(this, class_1657.class, true));
        field_6185.method_6277(5, new class_1400<>(this, class_1642.class, true));
        field_6185.method_6277(5, new class_1400<>(this, class_1543.class, true));
        field_6185.method_6277(6, new class_1400<>(this, class_1429.class, true));
        field_6185.method_6277(6, new class_1400<>(this, class_3988.class, true));
    }

    /**
     * Returns false for every entity passed in.
     */
    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Looks up the damage type's registry entry so it can be matched by key against
        // class_8111.field_42333.
        class_6880<class_8110> type = method_37908().method_30349().method_30530(class_7924.field_42534)
                .method_47983(source.method_48792());
        // The checks apply in order: this type is ignored outright, and so is any hit whose
        // source.method_5526() is a class_1687. A class_7260 deals a fifth, so 10 becomes 2. Everything else
        // passes through unchanged.
        if (type.method_40225(class_8111.field_42333)) {
            return false;
        } else if (source.method_5526() instanceof class_1687) {
            return false;
        } else if (source.method_5529() instanceof class_7260) {
            amount *= 0.2f;
        }
        // Only the class_7260 case reaches the parent with a changed amount, because both ignored
        // cases return false before this line.
        return super.method_64397(world, source, amount);
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return HordeSoundEvents.KING_PAIN_SOUND_EVENT;
    }

    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    @Override
    protected void method_5958(class_3218 world) {
        super.method_5958(world);

        // Adds 1 on each call where field_6012 is a multiple of 20, as long as method_6032() is
        // below method_6063(). From 290 with a limit of 300, it takes 10 such calls to reach the
        // limit.
        if (field_6012 % 20 == 0 && method_6032() < method_6063()) {
            method_6033(method_6032() + 1);
        }
        // Decrements only while the timer is positive, and clears CASTING on the call where it
        // reaches 0. A fresh timer of 40 therefore clears the flag on the 40th call after
        // startCasting.
        if (castingAnimTimer > 0 && --castingAnimTimer == 0) {
            field_6011.method_12778(CASTING, false);
        }

        // Bar progress is method_6032() divided by method_6063(), so 150 of 300 gives 0.5.
        bossBar.method_5408(method_6032() / method_6063());
    }

    @Override
    public void method_5665(@Nullable class_2561 name) {
        super.method_5665(name);
        bossBar.method_5413(method_5476());
    }

    @Override
    protected void method_5749(class_11368 view) {
        super.method_5749(view);
        // Re-applies the name only when method_16914() holds after loading.
        if (method_16914()) {
            bossBar.method_5413(method_5476());
        }
    }

    /**
     * Casting wins over a swing, so FLAME_STRIKE plays even when field_6252 is also set. When
     * neither applies, a stopped or paused controller is reset and stopped so the next attack
     * starts from its beginning. An animation that is still running continues.
     */
    private static PlayState handleAttackAnimation(AnimationTest<KingEntity> state) {
        KingEntity entity = state.animatable();
        if (entity.isCasting()) {
            return state.setAndContinue(ModAnimations.FLAME_STRIKE);
        } else if (state.animatable().field_6252) {
            return state.setAndContinue(ModAnimations.ATTACK_SWIPE);
        }
        AnimationController.State animState = state.controller().getAnimationState();
        if (animState == AnimationController.State.STOPPED || animState == AnimationController.State.PAUSED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                ModAnimations.conditionalIdleAnimation(() -> {
                    if (playIdleAnim) {
                        playIdleAnim = false;
                        return true;
                    }
                    return false;
                }),
                ModAnimations.walkAnimation(),
                new AnimationController<>("Attack", 0, KingEntity::handleAttackAnimation)
        );
    }

    /**
     * Returns false for every distance.
     */
    public boolean method_5974(double distanceSquared) {
        return false;
    }

    @Override
    public void method_5966() {
        // Sends status 80 only when there is no method_5968() target, method_5942().method_6357()
        // holds, method_5681() is false and no swing is in progress. In every other case the
        // parent method is skipped as well.
        if (method_5968() == null && method_5942().method_6357() && !method_5681() && !field_6252) {
            super.method_5966();
            // Status 80 makes clients play the idle animation once
            method_37908().method_8421(this, (byte) 80);
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Paired with method_5742, which removes the same player from the bar.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossBar.method_14089(player);
    }

    @Override
    public void method_5711(byte status) {
        // Status 80 is consumed here and never reaches the parent; every other status is passed
        // on.
        if (status == 80) {
            playIdleAnim = true;
        } else {
            super.method_5711(status);
        }
    }

    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        // Returns class_2246.field_9987.method_9520() for every explosion, position and state,
        // ignoring max.
        return class_2246.field_9987.method_9520();
    }

    public boolean isCasting() {
        // On the method_8608() side only the synced flag is available; on the other side the local
        // timer decides.
        if (method_37908().method_8608()) {
            return field_6011.method_12789(CASTING);
        }
        return castingAnimTimer > 0;
    }

    /**
     * Both values are set together: the timer drives the countdown and the local isCasting, and
     * the flag is what the other side reads.
     */
    public void startCasting() {
        castingAnimTimer = CAST_ANIMATION_LENGTH;
        field_6011.method_12778(CASTING, true);
    }

    /**
     * Goal state persists across calls. cooldown throttles method_6264, target is held from
     * method_6264 until method_6270, and finished ends the goal after one strike.
     */
    static class FlameStrikeGoal extends class_1352 {
        private final KingEntity actor;
        private final int interval;
        private final double minDistance;
        private final double maxDistance;
        protected int cooldown;
        private boolean finished;
        private class_1309 target;

        FlameStrikeGoal(KingEntity actor, int interval, double minDistance, double maxDistance) {
            this.actor = actor;
            this.interval = interval;

            // Stored squared so it can be compared directly with method_5649 without a square
            // root; 8 becomes 64.
            this.minDistance = minDistance * minDistance;

            this.maxDistance = maxDistance * maxDistance;

            this.method_6265(EnumSet.allOf(class_1352.class_4134.class));
        }

        public boolean method_6264() {
            class_1309 target = actor.method_5968();

            // While cooling down, each call only decrements the counter, so the distance check
            // resumes once it reaches 0.
            if (cooldown > 0) {
                cooldown--;
                return false;
            }

            // class_1428 and class_7260 targets are never chosen. A null target also passes this
            // test, which is why null is checked on the next line.
            var notExcluded = !(target instanceof class_1428 || target instanceof class_7260);
            if (!actor.isCasting() && target != null && notExcluded) {
                double squaredDistance = actor.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
                // The lower bound is exclusive and the upper one inclusive, so a squared distance
                // of exactly 64 fails and exactly 900 passes.
                if (squaredDistance > minDistance && squaredDistance <= maxDistance) {
                    // The cooldown is reset only when a strike is about to start, using
                    // method_38848(interval).
                    cooldown = method_38848(interval);
                    this.target = target;
                    return true;
                }
            }

            return false;
        }

        @Override
        public void method_6269() {
            super.method_6269();
            // Starting the cast is what makes method_6268 wait: isCasting stays true until
            // method_5958 has counted CAST_ANIMATION_LENGTH down.
            actor.startCasting();
            // The target is then cast to ExtendedEntity, so a target not implementing it would
            // fail with a ClassCastException. Its fake fire lasts as long as the cast.
            finished = false;

            ((ExtendedEntity) target).melnelin$setFakeFire(CAST_ANIMATION_LENGTH);
        }

        @Override
        public void method_6270() {
            // Fake fire is cleared here as well as in method_6268, so it is removed even when the
            // goal stops before the cast ends.
            super.method_6270();
            ((ExtendedEntity) target).melnelin$setFakeFire(0);
            target = null;
        }

        public boolean method_6266() {
            // Keeps running until the strike has been attempted or the target no longer passes
            // method_5805().
            return !finished && target.method_5805();
        }

        @Override
        public void method_6268() {
            // Calls method_6226 on the target with 30 and 30 on every call, including while the
            // cast is still running.
            actor.method_5988().method_6226(target, 30, 30);

            if (!actor.isCasting()) {
                ((ExtendedEntity) target).melnelin$setFakeFire(0);

                // The explosion at the target's position happens only if method_6369 holds when
                // the cast ends. finished is set either way, so a blocked strike still ends the
                // goal and its cooldown still stands.
                if (actor.method_5985().method_6369(target)) {
                    actor.method_37908().method_8454(
                            actor,
                            actor.method_37908().method_48963().method_48815(actor, actor),
                            null,
                            target.method_23317(),
                            target.method_23318(),
                            target.method_23321(),
                            1,
                            false,
                            class_1937.class_7867.field_40890,
                            class_2398.field_11236,
                            class_2398.field_11221,
                            class_3417.field_15152
                    );
                }

                finished = true;
            }
        }

    }
}
