/*
 * A horde mob that switches between a bow attack and a melee attack depending on what it holds in
 * its bow hand. The three goal fields are built once per instance. updateAttackType removes all
 * three and then re-adds either the bow pair (bow goal plus player targeting) or the melee goal
 * alone. That method runs from the constructor, after spawn setup, after loading saved state and
 * after every equipment change, so the goal set follows the equipment whichever path changed it.
 * method_7105 builds, aims and spawns the arrow when the bow goal fires.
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
import net.minecraft.class_1338;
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
import net.minecraft.class_1844;
import net.minecraft.class_1847;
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
import software.bernie.geckolib.constant.DefaultAnimations;

public class ForestEntity extends HordlingEntity implements class_1603 {

    // -----------------------------------------------------------------------
    // Goals — kept in sync by updateAttackType()
    // -----------------------------------------------------------------------

    // Persistent — the goal objects are created once and toggled in/out of the goal selector
    // and target selector as the held item changes.
    private final class_1380<ForestEntity> bowAttackGoal =
        new class_1380<>(this, 1.0, 30, 24.0F);
    /**
     * A single instance per mob, so updateAttackType always hands method_6280 the same object it
     * registered earlier, and repeated swaps reuse these goals instead of building new ones.
     */
    private final class_1366 meleeAttackGoal =
        new class_1366(this, 1.2, true);

    // Player target goal — added to the target selector only when bow is held
    private final class_1400<class_1657> playerTarget =
        new class_1400<>(this, class_1657.class, true);

    // -----------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------

    public ForestEntity(class_1299<? extends ForestEntity> entityType, class_1937 world) {
        // Passes 5 as nXP, which HordlingEntity stores in field_6194.
        super(entityType, world, 5);
        // Field initializers have run before this body, so the goal fields are set when
        // updateAttackType uses them; spawn setup and loading call it again once equipment is in
        // place.
        updateAttackType();
    }

    // -----------------------------------------------------------------------
    // Attributes
    // -----------------------------------------------------------------------

    public static class_5132.class_5133 setAttributes() {
        // Starts from the shared HordeAttributes builder and overrides four attribute values;
        // 0.30000001192092896 is the float 0.3F widened to double.
        return HordeAttributes()
                .method_26868(class_5134.field_23716,      20.0)
                .method_26868(class_5134.field_23721,    2.0)
                .method_26868(class_5134.field_23723,     2.0)
                .method_26868(class_5134.field_23719,   0.30000001192092896);
    }

    // -----------------------------------------------------------------------
    // Sound
    // -----------------------------------------------------------------------

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return HordeSoundEvents.PYGMY_AMBIENT_SOUND_EVENT;
    }

    // -----------------------------------------------------------------------
    // AI
    // -----------------------------------------------------------------------

    @Override
    protected void method_5959() {
        // The superclass setup runs first, including HordlingEntity's removal of
        // class_3763.class_3764 goals and its door goal at priority 1, before the goals below are
        // added.
        super.method_5959();

        // Non-attack goals only — attack goals are managed by updateAttackType()
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1338<>(this, class_1657.class, 8.0F, 1.2, 1.6));
        // The attack goal that updateAttackType adds later shares priority 4 with TrampleCropGoal.
        this.field_6201.method_6277(3, new TargetHordeMeatGoal(this, 1.0));
        this.field_6201.method_6277(4, new TrampleCropGoal(this, 1.0));
        this.field_6201.method_6277(5, new class_1394(this, 0.75, 1.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        // Targets hunted regardless of the held weapon
        this.field_6185.method_6277(2, new class_1400<>(this, class_1429.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_3988.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1427.class, true));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1642.class, true));
        // class_1657 is absent from this list; players become targets here only through
        // playerTarget, which updateAttackType adds at priority 2 while a bow is held.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1543.class, true));
    }

    /**
     * The empty body replaces the inherited behaviour, ignoring both the wave number and the flag.
     */
    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
        // No raid wave bonus
    }

    // -----------------------------------------------------------------------
    // Equipment / spawn
    // -----------------------------------------------------------------------

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty,
                                        class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The superclass call runs first (HordlingEntity sets its navigation flag there), then
        // equipment is given and the attack goal is re-synced.
        entityData = super.method_5943(world, difficulty, spawnReason, entityData);
        // Passes the mob's own field_5974 random source; method_5964 here ignores both arguments
        // and always equips the same stacks.
        this.method_5964(this.field_5974, difficulty);
        // Each method_5673 inside method_5964 already triggers a sync; this call settles the final
        // state once both slots are filled.
        updateAttackType();
        return entityData;
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        // Goes through the overridden method_5673, so equipping the bow here reruns
        // updateAttackType and registers the bow goal.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        // 1.0F is passed to method_5946 for both slots.
        this.method_5946(class_1304.field_6173, 1.0F);
        // The off-hand stack is built by class_1844.method_57400 from class_1802.field_8087
        // combined with class_1847.field_8996.
        class_1799 arrow = class_1844.method_57400(class_1802.field_8087, class_1847.field_8996);
        this.method_5673(class_1304.field_6171, arrow);
        this.method_5946(class_1304.field_6171, 1.0F);
    }

    // -----------------------------------------------------------------------
    // Sound
    // -----------------------------------------------------------------------


    @Override
    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    // -----------------------------------------------------------------------
    // Ranged attack
    // -----------------------------------------------------------------------

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // class_1675.method_18812 picks the hand holding field_8102, the same lookup
        // updateAttackType uses, and method_18808 then supplies the ammunition stack for that bow.
        class_1799 bow       = this.method_5998(class_1675.method_18812(this, class_1802.field_8102));
        class_1799 ammo      = this.method_18808(bow);
        // pullProgress is forwarded unchanged into arrow creation.
        class_1665 arrow = class_1675.method_18813(this, ammo, pullProgress, bow);
        double dx = target.method_23317() - this.method_23317();
        // Aims at one third of the target's height, measured from the arrow's own y rather than
        // the shooter's.
        double dy = target.method_23323(0.3333333333333333) - arrow.method_23318();
        double dz = target.method_23321() - this.method_23321();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // The vertical aim is raised by 0.2 per block of horizontal distance: dx 3 and dz 4 give a
        // distance of 5, which adds 1.0 to dy. Speed is 1.6. The last argument is 14 minus four
        // times the difficulty's method_5461 value, so a value of 2 gives 6.
        arrow.method_7485(dx, dy + horizontalDistance * 0.2F, dz, 1.6F, 14 - this.method_37908().method_8407().method_5461() * 4);
        // Pitch is 1/(r*0.4+0.8) for the random float r; r = 0.5 gives exactly 1.0.
        this.method_5783(class_3417.field_14633, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
        // The arrow enters the world only after its velocity is set, so it spawns already moving.
        this.method_37908().method_8649(arrow);
    }

    // -----------------------------------------------------------------------
    // Goal sync
    // -----------------------------------------------------------------------

    /**
     * Swaps between melee and ranged attack goals in the goal selector
     * based on the item held in the hand holding a bow, if any. Called on
     * construction, on spawn, on load, and whenever equipment changes.
     */
    public void updateAttackType() {

        // Returns without touching goals when there is no world or the world's field_9236 flag is
        // set; method_5673 checks the same flag before calling here.
        if (this.method_37908() == null || this.method_37908().field_9236) return;

        // Always start clean — remove every attack goal this mob could have.
        this.field_6201.method_6280(meleeAttackGoal);
        this.field_6201.method_6280(bowAttackGoal);
        // playerTarget lives in the target selector, so it must be cleared there as well, or a mob
        // that lost its bow would keep targeting players.
        this.field_6185.method_6280(playerTarget);

        // When no hand holds field_8102, the returned stack fails the check below and the melee
        // branch runs.
        class_1799 bowHandStack = this.method_5998(class_1675.method_18812(this, class_1802.field_8102));

        if (bowHandStack.method_31574(class_1802.field_8102)) {
            // Both attack goals use priority 4, and after this method only one of them is
            // registered.
            this.field_6201.method_6277(4, bowAttackGoal);
            this.field_6185.method_6277(2, playerTarget);
        } else {
            // Melee (sword, axe, trident, unarmed, etc.)
            this.field_6201.method_6277(4, meleeAttackGoal);
        }
    }

    // -----------------------------------------------------------------------
    // Load
    // -----------------------------------------------------------------------

    @Override
    protected void method_5749(class_11368 view) {
        // The sync runs after the superclass has read the saved state, so it sees the loaded hand
        // items.
        super.method_5749(view);
        updateAttackType(); // Ensure the correct goal is equipped after loading entity state
    }

    // -----------------------------------------------------------------------
    // Equipment change hook — fires whenever any equipment slot changes
    // -----------------------------------------------------------------------

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        // HordlingEntity's override drops a field_8539 stack without storing it; the sync still
        // runs and reflects whatever is actually held.
        super.method_5673(slot, stack);
        if (!this.method_37908().field_9236) {
            updateAttackType();
        }
    }

    // -----------------------------------------------------------------------
    // Animation
    // -----------------------------------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The third controller takes both the swipe and the shoot animations, matching the melee
        // and bow modes this mob switches between.
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                ModAnimations.meleeRangedAttackAnimation(ModAnimations.ATTACK_SWIPE, ModAnimations.ATTACK_SHOOT)
        );
    }

    // -----------------------------------------------------------------------
    // Equipment preference
    // -----------------------------------------------------------------------

    @Override
    public boolean method_25938(class_1811 weapon) {
        // Only use the bow among ranged weapons
        return weapon == class_1802.field_8102;
    }
}
