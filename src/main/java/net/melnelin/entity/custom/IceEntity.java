/*
 * Defines a hordling mob that fights with a pair of attack goals split by distance, and with a
 * goal that lobs a large snowball at a nearby door; it also places a block state under its
 * footprint on each pass of method_6007. For a player target, the projectile goal and the melee
 * goal use opposite sides of the MAX_MELEE_PLAYER_RANGE comparison, so only one of them can start
 * or continue at a time. DestroyDoorGoal finds a door and picks a snow block with a clear line to
 * it as its destination. It then spawns a LargeSnowballEntity and holds it through setHeldEntity,
 * which writes the CHARGING_SNOWBALL and HELD_ENTITY entries that handleAttackAnimation and
 * heldEntity read. Ranged throws go through method_7105, which sends ATTACK_THROW_STATUS;
 * method_5711 turns that status into a one-shot flag that the animation handler consumes.
 */
package net.melnelin.entity.custom;

import java.util.EnumSet;
import java.util.Optional;
import java.util.OptionalInt;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.entity.projectile.LargeSnowballEntity;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1366;
import net.minecraft.class_1367;
import net.minecraft.class_1376;
import net.minecraft.class_1381;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1409;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1603;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_3988;
import net.minecraft.class_4076;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DefaultAnimations;

public class IceEntity extends HordlingEntity implements class_1603 {
    // Animation loops the charge animation before throwing a snowball
    public static final int CHARGE_ANIM_LOOPS = 2;
    /**
     * handleAttackAnimation keeps requesting this sequence for as long as isChargingSnowball is
     * true, so attack.snowball only follows the CHARGE_ANIM_LOOPS charge loops if the flag stays
     * set long enough.
     */
    public static final RawAnimation CHARGE_AND_THROW = RawAnimation.begin()
            .thenPlayXTimes("charge.snowball", CHARGE_ANIM_LOOPS).thenPlay("attack.snowball");
    /**
     * Compared directly with the value method_5649 returns for a player target's coordinates. The
     * projectile goal needs the value to be above it and the melee goal needs it at or below, so
     * the two never both qualify for the same player.
     */
    private static final int MAX_MELEE_PLAYER_RANGE = 8;
    /**
     * Sent through method_8421 in method_7105 and intercepted in method_5711 before super sees it,
     * so it must not equal any status value the superclass relies on.
     */
    private static final byte ATTACK_THROW_STATUS = 80;
    /**
     * Tracked boolean, registered with default false in method_5693 and only written by
     * setHeldEntity, where it becomes true exactly when a held entity is given.
     */
    private static final class_2940<Boolean> CHARGING_SNOWBALL = class_2945.method_12791(IceEntity.class,
            class_2943.field_13323);
    /**
     * Holds the held entity's numeric id from method_5628 rather than a reference; heldEntity
     * turns the id back into an entity through a world lookup.
     */
    private static final class_2940<OptionalInt> HELD_ENTITY = class_2945.method_12791(IceEntity.class, class_2943.field_17910);
    /**
     * One-shot flag: set by method_5711 on ATTACK_THROW_STATUS and cleared by
     * handleAttackAnimation on the same pass that starts ATTACK_THROW, so each status triggers one
     * throw animation.
     */
    private boolean playClientThrowAnimation = false;

    public IceEntity(class_1299<? extends IceEntity> entityType, class_1937 world) {
        super(entityType, world, 6);
    }

    /**
     * Adds four overrides to the shared HordeAttributes builder; JuggernautEntity uses the same
     * four keys with 80, 10, 2 and 0.2 instead of 50, 6, 2 and 0.30.
     */
    public static class_5132.class_5133 setAttributes() {
        return HordeAttributes().method_26868(class_5134.field_23716, 50)
                .method_26868(class_5134.field_23721, 6.0F)
                .method_26868(class_5134.field_23723, 2.0F)
                .method_26868(class_5134.field_23719, 0.30F);
    }

    // basic animation handler
    private static PlayState handleAttackAnimation(AnimationTest<IceEntity> state) {
        // The checks run in priority order. Charging wins over everything, so a throw flag set
        // meanwhile stays pending until charging ends.
        IceEntity entity = state.animatable();
        if (entity.isChargingSnowball()) {
            return state.setAndContinue(CHARGE_AND_THROW);
        }
        // Reached when the charging flag has been cleared while the charge.snowball stage is still
        // current, as happens when DestroyDoorGoal resets or releases. The controller is then
        // reset and stopped, so attack.snowball only plays if the animation had already reached
        // that stage.
        if (state.isCurrentAnimationStage("charge.snowball") && !entity.isChargingSnowball()) {
            // If animation was aborted somehow
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }
        // The flag is cleared before the animation is returned, so later passes fall through to
        // the other checks instead of restarting the throw.
        if (entity.playClientThrowAnimation) {
            entity.playClientThrowAnimation = false;
            return state.setAndContinue(ModAnimations.ATTACK_THROW);
        }
        if (entity.field_6252) {
            return state.setAndContinue(DefaultAnimations.ATTACK_SWING);
        }
        // Resetting a finished controller lets the same RawAnimation be started again from its
        // beginning the next time one of the triggers above fires.
        if (state.controller().getAnimationState() == AnimationController.State.STOPPED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }
        // Nothing new is requested, so whatever is playing runs on.
        return PlayState.CONTINUE;
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return HordeSoundEvents.ICE_AMBIENT_SOUND_EVENT;
    }

    /**
     * DestroyDoorGoal shares priority 2 with TargetHordeMeatGoal, and the two attack goals share
     * priority 3, relying on their distance checks to keep them apart. Target goals rank animals
     * and class_3988 highest, and players lowest at 5.
     */
    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0D));
        // Priority is same as above
        this.field_6201.method_6277(2, new DestroyDoorGoal(this, 1.25, 24, 2, 50));
        this.field_6201.method_6277(3, new IceProjectileAttackGoal(this, 1.25, 20, 24.0F));
        this.field_6201.method_6277(3, new IceMeleeAttackGoal(this, 1.2D, true));
        this.field_6201.method_6277(4, new TrampleCropGoal(this, 1.0D));
        this.field_6201.method_6277(5, new class_1394(this, 0.75D, 1.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1429.class, true));
        this.field_6185.method_6277(2, new class_1400(this, class_3988.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_1427.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1642.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1543.class, true));
        this.field_6185.method_6277(5, new class_1400(this, class_1657.class, true));
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                  @Nullable class_1315 entityData) {
        class_1315 data = super.method_5943(world, difficulty, spawnReason, entityData);
        ((class_1409) this.method_5942()).method_70687(false);
        return data;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Block placement only happens when method_8608 returns false; otherwise only the super
        // call runs.
        if (!this.method_37908().method_8608()) {
            class_2680 state = class_2246.field_10477.method_9564();
            // Y is fixed at the floored mob height, while x and z are rewritten for each of the
            // four corners below.
            class_2338.class_2339 pos = new class_2338.class_2339(0, class_3532.method_15357(this.method_23318()), 0);
            for (int i = 0; i < 4; ++i) {
                // i % 2 * 2 - 1 gives -1, 1, -1, 1 and i / 2 % 2 * 2 - 1 gives -1, -1, 1, 1, so
                // the four passes visit corners offset by ±0.25. For x = 10.1 the corners floor to
                // columns 9 and 10; for x = 10.5 both floor to 10, and the second pass finds the
                // block already placed.
                pos.method_33097(class_3532.method_15357(this.method_23317() + (double) ((float) (i % 2 * 2 - 1) * 0.25F)));
                pos.method_33099(class_3532.method_15357(this.method_23321() + (double) ((float) (i / 2 % 2 * 2 - 1) * 0.25F)));
                // Placement needs the current block to pass method_26215 and the state to accept
                // the position via method_26184; existing blocks are never replaced.
                if (this.method_37908().method_8320(pos).method_26215() && state.method_26184(this.method_37908(), pos)) {
                    this.method_37908().method_8501(pos, state);
                    this.method_37908().method_43276(class_5712.field_28164, pos,
                            class_5712.class_7397.method_43286(this, state));
                }
            }
        }
    }

    @Override
    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The Attack controller uses a transition length of 0 and delegates every decision to
        // handleAttackAnimation.
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                new AnimationController("Attack", 0, IceEntity::handleAttackAnimation));
    }

    /**
     * Reads the tracked entry, so the animation handler sees the same value that setHeldEntity
     * wrote.
     */
    public boolean isChargingSnowball() {
        return this.field_6011.method_12789(CHARGING_SNOWBALL);
    }

    /**
     * Both entries are always written together, keeping the rule that a present held id means
     * charging is true and null clears both.
     */
    private void setHeldEntity(class_1297 entity) {
        this.field_6011.method_12778(HELD_ENTITY, entity == null ? OptionalInt.empty() : OptionalInt.of(entity.method_5628()));
        this.field_6011.method_12778(CHARGING_SNOWBALL, entity != null);
    }

    /**
     * Both keys must be registered here with their defaults before any method_12789 or
     * method_12778 call uses them.
     */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(CHARGING_SNOWBALL, false);
        builder.method_56912(HELD_ENTITY, OptionalInt.empty());
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
        // If spawned during a wave, ice creatures do not have special spawn effects
    }

    /**
     * Builds an anonymous class_1680 carrying a class_1799 of class_1802.field_8543, whose
     * entity-hit handler deals a flat 4.0 through method_64397. It aims the projectile at the
     * target, plays a sound, spawns the projectile and then broadcasts ATTACK_THROW_STATUS.
     */
    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1680 projectile = new class_1680(this.method_37908(), this, new class_1799(class_1802.field_8543)) {
            @Override
            protected void method_7454(class_3966 entityHitResult) {
                // The cast to class_3218 assumes the projectile's world is a class_3218 when the
                // hit is handled.
                entityHitResult.method_17782().method_64397((class_3218) this.method_37908(),
                        this.method_48923().method_48811(this, method_24921()), 4.0F);
            }
        };
        double x = target.method_23317() - this.method_23317();
        // Vertical aim uses the target's method_23320 height lowered by 1.1, measured from the
        // projectile's own spawn height rather than from the mob.
        double y = target.method_23320() - (double) 1.1F - projectile.method_23318();
        double z = target.method_23321() - this.method_23321();
        // Gravity-esque curve for the projectile
        projectile.method_7485(x, y + Math.sqrt(x * x + z * z) * (double) 0.2F, z, 1.6F, 4.0F);
        // Pitch is 0.4 divided by (r * 0.4 + 0.8), where r comes from method_43057; with r = 0.5
        // the divisor is 1.0 and the pitch 0.4.
        this.method_5783(class_3417.field_14873, 1.0F, 0.4F / (this.method_59922().method_43057() * 0.4F + 0.8F));
        this.method_37908().method_8649(projectile);
        this.method_37908().method_8421(this, ATTACK_THROW_STATUS);
    }

    @Override
    public void method_5711(byte status) {
        // Only ATTACK_THROW_STATUS is consumed here; every other status keeps the superclass
        // handling.
        if (status == ATTACK_THROW_STATUS) {
            this.playClientThrowAnimation = true;
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public boolean method_32316() {
        return false;
    }

    @Override
    public class_243 method_26318(class_243 movementInput, float slipperiness) {
        // The incoming slipperiness argument is not used: the value is recomputed from the block
        // at method_23314. Blocks tagged field_15467 are treated as having field_10340's
        // method_9499 value.
        class_2680 state = this.method_37908().method_8320(this.method_23314());
        return super.method_26318(movementInput, state.method_26164(class_3481.field_15467) ? class_2246.field_10340.method_9499() : state.method_26204().method_9499());
    }

    public Optional<class_1297> heldEntity() {
        // Empty when no id is stored, when the world lookup finds nothing, or when the entity is
        // not a LargeSnowballEntity still animating. A snowball released by DestroyDoorGoal stops
        // counting once setAnimating(false) runs.
        return this.field_6011.method_12789(HELD_ENTITY).stream().mapToObj(this.method_37908()::method_8469).filter(e -> e instanceof LargeSnowballEntity snowball && snowball.isAnimating()).findFirst();
    }

    /**
     * Ranged goal that only ever runs against player targets beyond MAX_MELEE_PLAYER_RANGE; any
     * non-player target makes both checks fail.
     */
    static class IceProjectileAttackGoal extends class_1381 {
        private final IceEntity actor;

        public IceProjectileAttackGoal(IceEntity mob, double mobSpeed, int intervalTicks, float maxShootRange) {
            super(mob, mobSpeed, intervalTicks, maxShootRange);
            this.actor = mob;
        }

        public boolean method_6264() {
            // Short-circuit order means super.method_6264 is only consulted after the target type
            // and distance checks pass.
            return this.actor.method_5968() instanceof class_1657 target && (this.actor.method_5649(target.method_23317(),
                    target.method_23318(), target.method_23321()) > MAX_MELEE_PLAYER_RANGE && super.method_6264());
        }

        public boolean method_6266() {
            return this.actor.method_5968() instanceof class_1657 target && (this.actor.method_5649(target.method_23317(),
                    target.method_23318(), target.method_23321()) > MAX_MELEE_PLAYER_RANGE && super.method_6266());
        }
    }

    /**
     * Melee goal limited to MAX_MELEE_PLAYER_RANGE for players; for non-player targets it defers
     * entirely to super, so it is the only attack goal used against them.
     */
    static class IceMeleeAttackGoal extends class_1366 {
        public IceMeleeAttackGoal(class_1314 mob, double speed, boolean pauseWhenMobIdle) {
            super(mob, speed, pauseWhenMobIdle);
        }

        public boolean method_6264() {
            return this.field_6503.method_5968() instanceof class_1657 target
                    ? this.field_6503.method_5649(target.method_23317(),
                    target.method_23318(), target.method_23321()) <= MAX_MELEE_PLAYER_RANGE && super.method_6264()
                    : super.method_6264();
        }

        public boolean method_6266() {
            return this.field_6503.method_5968() instanceof class_1657 target
                    ? this.field_6503.method_5649(target.method_23317(),
                    target.method_23318(), target.method_23321()) <= MAX_MELEE_PLAYER_RANGE && super.method_6266()
                    : super.method_6266();
        }
    }

    /**
     * Non-static so it can call IceEntity.this.setHeldEntity. Over method_6268 calls it counts
     * charging ticks, holds a spawned snowball, and after CHARGING_TICKS + 14 places the snowball
     * at the pivot offset and launches it at doorPos.
     */
    class DestroyDoorGoal extends class_1367 {
        private static final float ANIM_PIVOT_X = 0;
        private static final float ANIM_PIVOT_Y = 3.3125f;
        private static final float ANIM_PIVOT_Z = -0.75f;
        private static final int CHARGING_TICKS = 80;
        /**
         * Passed to method_38848 in method_6264 as the bound of a random roll that must come up 0;
         * the mob registers it with 50.
         */
        private final int chance;
        private class_2338 doorPos = class_2338.field_10980;
        /**
         * Set once the snowball is thrown so method_6266 ends the goal; cleared in method_6270 so
         * the next run can start fresh.
         */
        private boolean complete;
        /**
         * Counted down by one per method_6264 call; while positive the goal cannot start. It is
         * set again on each successful roll, even if the door search then fails.
         */
        private int cooldown;
        private LargeSnowballEntity snowball;
        /**
         * Counts ticks since charging began. Once it exceeds CHARGING_TICKS it keeps increasing
         * even when method_6295 is false, so a started charge finishes at 94 ticks.
         */
        private int animationTicks;

        public DestroyDoorGoal(class_1314 mob, double speed, int range, int maxYDifference, int chance) {
            super(mob, speed, range, maxYDifference);
            this.chance = chance;
            this.method_6265(EnumSet.allOf(class_1352.class_4134.class));
        }

        /**
         * Resetting on stop discards a snowball still being held, so an interrupted goal leaves no
         * held snowball behind.
         */
        public void method_6270() {
            super.method_6270();
            this.complete = false;
            this.reset();
        }

        public boolean method_6266() {
            // The goal also ends as soon as the block at doorPos no longer passes isDoor, for
            // instance once its field_12537 property becomes true.
            return !this.complete && isDoor(this.field_6516.method_37908(), this.doorPos) && super.method_6266();
        }

        public void method_6268() {
            super.method_6268();
            this.field_6516.method_5988().method_19615(this.doorPos.method_46558());
            // The snowball is created on the first counted tick and held until animationTicks
            // reaches 94; the first 80 of those ticks each need method_6295 to be true.
            if (this.method_6295() || this.animationTicks > CHARGING_TICKS) {
                ++this.animationTicks;
                if (this.snowball == null) {
                    this.snowball = new LargeSnowballEntity(this.field_6516, this.field_6516.method_37908());
                    this.field_6516.method_37908().method_8649(this.snowball);
                    IceEntity.this.setHeldEntity(this.snowball);
                }
                if (this.animationTicks >= CHARGING_TICKS + 14) {
                    // ANIM_PIVOT_X is 0, so the first offset term is always zero and x equals the
                    // mob's x. The y offset is 3.3125, and z uses half of ANIM_PIVOT_Z (-0.375)
                    // scaled by method_15362 of the field_6283 angle converted from degrees to
                    // radians.
                    this.snowball.method_5814(this.field_6516.method_23317() - (double) ANIM_PIVOT_X * class_3532.method_15374(this.field_6516.field_6283 * ((float)Math.PI / 180F)),
                            this.field_6516.method_23318() + (double) ANIM_PIVOT_Y,
                            this.field_6516.method_23321() + (double) (ANIM_PIVOT_Z / 2) * class_3532.method_15362(this.field_6516.field_6283 * ((float)Math.PI / 180F)));
                    class_243 target = this.doorPos.method_46558();
                    double x = target.method_10216() - this.snowball.method_23317();
                    double y = target.method_10214() - this.snowball.method_23318();
                    double z = target.method_10215() - this.snowball.method_23321();
                    // Aims straight at the door position from the release point, with no added
                    // lift, using 0.75F and 1.0F.
                    this.snowball.method_7485(x, y, z, 0.75F, 1.0F);
                    this.snowball.setAnimating(false);
                    this.complete = true;
                    // The reference is dropped before reset, so reset does not call method_31472
                    // on the snowball that was just thrown.
                    this.snowball = null;
                    IceEntity.this.setHeldEntity(null);
                    this.reset();
                }
            } else if (IceEntity.this.isChargingSnowball()) {
                this.reset();
            }

        }

        /**
         * Discards only a snowball still held by this goal and clears the tracked entries; the
         * tick counter is always zeroed.
         */
        private void reset() {
            if (this.snowball != null) {
                this.snowball.method_31472();
                this.snowball = null;
                IceEntity.this.setHeldEntity(null);
            }
            this.animationTicks = 0;
        }

        public boolean method_6264() {
            if (this.cooldown > 0) {
                --this.cooldown;
                return false;
            } else if (this.field_6516.method_59922().method_43048(method_38848(this.chance)) == 0) {
                this.cooldown = method_6293(this.field_6516);
                return this.method_6292();
            } else {
                return false;
            }
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Passing false to method_8402 avoids loading chunks; an unavailable chunk means the
            // position is rejected.
            class_2791 chunk = world.method_8402(class_4076.method_18675(pos.method_10263()), class_4076.method_18675(pos.method_10260()), class_2806.field_12803, false);
            if (chunk == null) {
                return false;
            } else {
                class_2680 snow = chunk.method_8320(pos);
                // Requires a block tagged field_29823 that passes method_26212 at pos, with the
                // block above failing method_26212 at its own position.
                return snow.method_26164(class_3481.field_29823) && snow.method_26212(world, pos) && !chunk.method_8320(pos.method_10084()).method_26212(world, pos.method_10084());
            }
        }

        protected boolean isDoor(class_4538 world, class_2338 pos) {
            class_2791 chunk = world.method_8402(class_4076.method_18675(pos.method_10263()), class_4076.method_18675(pos.method_10260()), class_2806.field_12803, false);
            if (chunk == null) {
                return false;
            }
            // Accepts blocks tagged field_15494 or field_25147 whose field_12537 property is not
            // true; a block without that property counts as false and qualifies.
            return (chunk.method_8320(pos).method_26164(class_3481.field_15494) || chunk.method_8320(pos).method_26164(class_3481.field_25147)) && !chunk.method_8320(pos).method_28500(class_2741.field_12537).orElse(false);
        }

        protected boolean method_6292() {
            class_1937 world = this.field_6516.method_37908();
            class_2338 mobPos = this.field_6516.method_24515();
            class_2338.class_2339 mutable = new class_2338.class_2339();
            class_2338 door = null;
            // Loop through the area around the mob
            search:
            for (int k = this.field_6515; k <= this.field_6519; k = k > 0 ? -k : 1 - k) {
                // For each radius l, the m and n loops walk one square ring, nearest rings first:
                // l = 0 checks only the mob's column and l = 1 checks its 8 neighbours. Inner m
                // values get only n = l and -l, and the edge rows m = ±l get every n.
                for (int l = 0; l < this.field_6510; ++l) {
                    for (int m = 0; m <= l; m = m > 0 ? -m : 1 - m) {
                        for (int n = m < l && m > -l ? l : 0; n <= l; n = n > 0 ? -n : 1 - n) {
                            // Current location relative to the mob
                            mutable.method_25504(mobPos, m, k - 1, n);
                            // if we found a valid door block state
                            if (this.isDoor(world, mutable)) {
                                // save the location and break all loops
                                door = mutable.method_10062();
                                // The door is kept as a method_10062 copy because mutable is moved
                                // again on every iteration and reused by the second search.
                                break search;
                            }
                        }
                    }
                }
            }
            // If a door near us was found
            if (door != null) {
                // Set up raycaster
                class_243 end = class_243.method_24953(door);
                // Only the first door found is tried; if no throwing position around it works, the
                // method returns false even when other doors are in range.
                for (int k = this.field_6515; k <= this.field_6519; k = k > 0 ? -k : 1 - k) {
                    for (int l = 0; l < this.field_6510; ++l) {
                        for (int m = 0; m <= l; m = m > 0 ? -m : 1 - m) {
                            for (int n = m < l && m > -l ? l : 0; n <= l; n = n > 0 ? -n : 1 - n) {
                                // Redo the loops around the door to locate a throwing position
                                mutable.method_25504(door, m, k - 1, n);
                                // This location must be reachable snow with free space above it
                                if (this.field_6516.method_18407(mutable) && this.method_6296(world, mutable)) {
                                    // Offset our start position upward
                                    class_243 start = class_243.method_24955(mutable).method_1031(0, 4.3125, 0);
                                    // Raycast and check line of sight to the closest point of the door
                                    class_3965 result = this.field_6516.method_37908().method_17742(
                                            new class_3959(start, end, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, class_3726.method_16194())
                                    );
                                    // If our line hit this location, we are set
                                    if (result.method_17783() == class_239.class_240.field_1332 && (isDoor(world, result.method_17777()) || isDoor(world, result.method_17777().method_10074()))) {
                                        // Update path to this location
                                        this.field_6512 = mutable.method_10062();
                                        // doorPos is only updated on success, so method_6266 and
                                        // method_6268 keep using the previous value whenever the
                                        // search fails.
                                        this.doorPos = door;
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        public double method_6291() {
            return 1.5D;
        }
    }
}
