/*
 * Hordling mob that can move through blocks whose block implements NavigableBlockMark. The
 * BURROWING value kept in field_6011, set by DesertMobNavigation, switches movement: method_6091
 * and DesertMoveControl steer with damped velocity, and DesertJumpControl does nothing. The same
 * value picks burrow animations and the ambient sound, spawns block particles when method_8608
 * holds, and feeds method_5655 and method_5679. isValidNavigableBlock and isStuck are the tests
 * the navigation and node maker share to decide when burrowing applies.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.entity.ai.pathing.DesertMobNavigation;
import net.melnelin.hooks.NavigableBlockMark;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1334;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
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
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.constant.DefaultAnimations;

public class DesertEntity extends HordlingEntity {
    /**
     * Registered for DesertEntity through class_2945.method_12791, defaulted to false in
     * method_5693, and read and written only via isBurrowing and setBurrowing.
     */
    protected static final class_2940<Boolean> BURROWING = class_2945.method_12791(DesertEntity.class, class_2943.field_13323);

    public DesertEntity(class_1299<? extends DesertEntity> entityType, class_1937 world) {
        super(entityType, world, 5);
        // Both controls are replaced so that burrowing can bypass the parent's movement and jump
        // handling.
        this.field_6207 = new DesertMoveControl(this);
        this.field_6204 = new DesertJumpControl(this);
    }

    public static class_5132.class_5133 setAttributes() {
        return HordeAttributes().method_26868(class_5134.field_23716, 30)
                .method_26868(class_5134.field_23721, 2.5)
                .method_26868(class_5134.field_23723, 2)
                .method_26868(class_5134.field_23719, 0.32F);
    }

    private static PlayState handleAttackAnimation(AnimationTest<DesertEntity> state) {
        DesertEntity entity = state.animatable();
        // While field_6252 is set, the clip follows the burrow state at that moment:
        // ATTACK_BURROWED when burrowing, ATTACK_HORN otherwise.
        if (entity.field_6252) {
            return state.setAndContinue(entity.isBurrowing() ? ModAnimations.ATTACK_BURROWED : ModAnimations.ATTACK_HORN);
        }

        // Once the controller reports STOPPED it is reset before returning STOP; otherwise the
        // current clip keeps running with CONTINUE.
        if (state.controller().getAnimationState() == AnimationController.State.STOPPED) {
            state.controller().forceAnimationReset();
            return PlayState.STOP;
        }

        return PlayState.CONTINUE;
    }

    private static PlayState handleWalkAnimation(AnimationTest<DesertEntity> state) {
        DesertEntity entity = state.animatable();
        // An unfinished STAND clip is never cut short, so after a burrow it plays through before
        // burrowing or walking clips can start.
        if (state.isCurrentAnimation(ModAnimations.STAND) && !state.controller()
                .hasAnimationFinished()) {
            return PlayState.CONTINUE;
        }

        if (entity.isBurrowing()) {
            return state.setAndContinue(ModAnimations.BURROW_AND_SWIM);
        }

        // On leaving the burrow, BURROW_AND_SWIM is followed by STAND rather than going straight
        // to walking.
        if (state.isCurrentAnimation(ModAnimations.BURROW_AND_SWIM)) {
            return state.setAndContinue(ModAnimations.STAND);
        }

        if (state.isMoving()) {
            return state.setAndContinue(DefaultAnimations.WALK);
        }

        state.controller().forceAnimationReset();
        return PlayState.STOP;
    }

    /**
     * Passes when pos holds a NavigableBlockMark block and some checked neighbour reports
     * method_26215: first pos.method_10084() and the one past it, then, for each class_2350 other
     * than field_11036 and field_11033, the neighbour in that direction or that neighbour's
     * method_10084(). An unmarked block fails whatever surrounds it, as does a marked one with
     * every checked neighbour non-empty.
     */
    public static boolean isValidNavigableBlock(class_2338 pos, class_1922 world) {
        if (isValidBlock(world.method_8320(pos))) {
            if (world.method_8320(pos.method_10084()).method_26215() || world.method_8320(pos.method_10084().method_10084()).method_26215()) {
                return true;
            }

            for (var direction : class_2350.values()) {
                if (direction == class_2350.field_11036 || direction == class_2350.field_11033)
                    continue;

                if (world.method_8320(pos.method_10093(direction)).method_26215() || world.method_8320(pos.method_10093(direction).method_10084()).method_26215()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isValidBlock(class_2680 state) {
        // Matching is by block type, so every state of a block implementing NavigableBlockMark
        // qualifies.
        return state.method_26204() instanceof NavigableBlockMark;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Runs only when method_8608 is true and the entity burrows; the state at its own position
        // is passed to every class_2388 created below.
        if (this.method_37908().method_8608() && this.isBurrowing()) {
            var state = this.method_37908().method_8320(this.method_24515());

            // Here every class_2350 value is checked, unlike isValidNavigableBlock, which skips
            // field_11036 and field_11033.
            for (var direction : class_2350.values()) {
                var pos = this.method_24515().method_10093(direction);

                // The second test reassigns pos two steps out, so the particle point uses the
                // nearer position when it is empty and the farther one only when that alone is
                // empty.
                if (this.method_37908().method_8320(pos).method_26215() || this.method_37908().method_8320(pos = pos.method_10093(direction)).method_26215()) {
                    // blockFace is derived from the centre of the entity's block and the centre of
                    // pos shifted by half of the direction's three components.
                    class_243 blockFace = class_243.method_24953(this.method_24515()).method_1019(class_243.method_24953(this.method_24515()).method_1035(class_243.method_24953(pos).method_1023(direction.method_10148() * 0.5, direction.method_10164() * 0.5, direction.method_10165() * 0.5)));
                    class_243 velocity = class_243.field_1353;
                    // 15 particles at the same point, each with velocity class_243.field_1353, for
                    // every direction that qualifies.
                    for (int i = 0; i < 15; ++i) {
                        this.method_37908().method_8406(new class_2388(class_2398.field_11217, state), blockFace.field_1352, blockFace.field_1351, blockFace.field_1350, velocity.field_1352, velocity.field_1351, velocity.field_1350);
                    }
                }
            }
        }
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        return new DesertMobNavigation(this, world);
    }

    @Override
    @Nullable
    protected class_3414 method_5994() {
        // null when not burrowing, as the @Nullable allows.
        return isBurrowing() ? HordeSoundEvents.BURROWING_AMBIENT_SOUND_EVENT : null;
    }

    @Override
    protected void method_5959() {
        super.method_5959();

        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0));
        this.field_6201.method_6277(3, new TrampleCropGoal(this, 1.0));
        // TrampleCropGoal and the class_1366 goal share 3 as first argument; target goals for six
        // types follow in pairs at 2, 3 and 4.
        this.field_6201.method_6277(3, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(4, new class_1394(this, 0.75, 1f));
        this.field_6201.method_6277(5, new class_1376(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1429.class, false, false));
        this.field_6185.method_6277(2, new class_1400<>(this, class_3988.class, false, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1427.class, false, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, false, false));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1642.class, false, false));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1543.class, false, false));
    }

    @Override
    public void method_6091(class_243 movementInput) {
        // While burrowed, move freely through the block with damped velocity
        if (isBurrowing()) {
            // Velocity is scaled by 0.9 after each move, so with no new input it falls to 0.9,
            // 0.81, then 0.729 of its value over successive calls.
            this.method_5724(0.1F, movementInput);
            this.method_5784(class_1313.field_6308, this.method_18798());
            this.method_18799(this.method_18798().method_1021(0.9));
        } else {
            super.method_6091(movementInput);
        }
    }

    class DesertJumpControl extends class_1334 {
        public DesertJumpControl(class_1308 entity) {
            super(entity);
        }

        @Override
        public void method_6233() {
            // While burrowing the jump is skipped entirely; otherwise the parent runs.
            if (!DesertEntity.this.isBurrowing()) {
                super.method_6233();
            }
        }
    }

    class DesertMoveControl extends class_1335 {
        public DesertMoveControl(class_1308 entity) {
            super(entity);
        }

        @Override
        public void method_6240() {
            if (DesertEntity.this.isBurrowing()) {
                // -0.005 is added to the second velocity component on every call while burrowing,
                // before any steering.
                this.field_6371.method_18799(field_6371.method_18798().method_1031(0, -0.005, 0));


                // Steering happens only in state class_1335.class_1336.field_6378 with
                // navigation's method_6357 false; otherwise method_6125 is set to 0 and only the
                // downward drift remains.
                if (this.field_6374 == class_1335.class_1336.field_6378 && !this.field_6371.method_5942().method_6357()) {
                    double xDiff = this.field_6370 - this.field_6371.method_23317();
                    double yDiff = this.field_6369 - this.field_6371.method_23318();
                    double zDiff = this.field_6367 - this.field_6371.method_23321();
                    double distance = Math.sqrt(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
                    // Distances below 1e-5 count as arrived, which also keeps the division by distance
                    // from dividing by zero.
                    if (distance < (double) 1.0E-5F) {
                        this.field_6371.method_6125(0.0F);
                    } else {
                        // After this, yDiff is the vertical part of the unit direction, in the range
                        // -1..1.
                        yDiff /= distance;
                        // method_15349(zDiff, xDiff) is converted from radians to degrees and 90
                        // is subtracted, e.g. π/2 gives 90 − 90 = 0; method_6238 then turns from
                        // method_36454 with 90.0F as its limit.
                        float rotation = (float) (class_3532.method_15349(zDiff, xDiff) * 180.0F / (float) Math.PI) - 90.0F;
                        this.field_6371.method_36456(this.method_6238(this.field_6371.method_36454(), rotation, 90.0F));
                        // field_6283 is copied from method_36454 so both hold the same value after
                        // the turn.
                        this.field_6371.field_6283 = this.field_6371.method_36454();
                        // e.g. field_6372 of 1.2 and the 0.32 setAttributes gives field_23719
                        // yield 0.384.
                        float moveSpeed = (float) (this.field_6372 * this.field_6371.method_45325(class_5134.field_23719));
                        this.field_6371.method_6125(class_3532.method_16439(0.125F, this.field_6371.method_6029(), moveSpeed));
                        // Vertical push is speed * yDiff * 0.1, so the entity climbs or dives toward
                        // the target's height.
                        this.field_6371.method_18799(this.field_6371.method_18798().method_1031(0.0, this.field_6371.method_6029() * yDiff * 0.1, 0.0));
                    }
                } else {
                    this.field_6371.method_6125(0.0F);
                }
            } else {
                super.method_6240();
            }
        }
    }

    public boolean method_5757() {
        return false;
    }

    public boolean isStuck() {
        // The test box is size × 1.0E-6 × size around method_33571(), with size 80% of
        // method_17681(), e.g. 1.0 gives 0.8.
        float size = this.method_17681() * 0.8F;
        class_238 box = class_238.method_30048(this.method_33571(), size, 1.0E-6, size);
        // True when any block position the box touches holds a non-empty state whose method_26228
        // holds and whose shape, offset to pos, matches the box under class_247.field_16896 via
        // class_259.method_1074.
        return class_2338.method_29715(box)
                .anyMatch(pos -> {
                    var blockState = this.method_37908().method_8320(pos);
                    return !blockState.method_26215()
                            && blockState.method_26228(this.method_37908(), pos)
                            && class_259.method_1074(blockState.method_26220(this.method_37908(), pos).method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()),
                            class_259.method_1078(box), class_247.field_16896);
                });
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Default false, so a new entity is not burrowing until setBurrowing is called.
        builder.method_56912(BURROWING, false);
    }

    /**
     * Empty body: calls have no effect.
     */
    public void method_16484(class_3218 world, int wave, boolean unused) {
    }

    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Three controllers: the default idle one, Walk driven by handleWalkAnimation with 4 as
        // its second argument, and Attack driven by handleAttackAnimation with 0.
        controllers.add(
                DefaultAnimations.genericIdleController(),
                new AnimationController<>("Walk", 4, DesertEntity::handleWalkAnimation),
                new AnimationController<>("Attack", 0, DesertEntity::handleAttackAnimation)
        );
    }

    public boolean isBurrowing() {
        return this.field_6011.method_12789(BURROWING);
    }

    public void setBurrowing(boolean burrowing) {
        // DesertMobNavigation.method_6360 sets this after its own path update.
        this.field_6011.method_12778(BURROWING, burrowing);
    }

    @Override
    public boolean method_5655() {
        // Burrowing forces true whatever the parent returns; method_5679 relies on this.
        return isBurrowing() || super.method_5655();
    }

    @Override
    public boolean method_5679(class_3218 world, class_1282 damageSource) {
        // && binds before ||: true is returned at once when method_5655 holds, the source lacks
        // class_8103.field_42242 and method_5530 is false; otherwise the parent decides, e.g. a
        // source with field_42242 while burrowing falls through to super.
        return this.method_5655() && !damageSource.method_48789(class_8103.field_42242) && !damageSource.method_5530()
                || super.method_5679(world, damageSource);
    }

    @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        if (BURROWING.equals(data)) {}
    }
}
