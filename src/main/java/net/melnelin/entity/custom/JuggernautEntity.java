/*
 * Defines a heavy hordling whose stats, goals and damage handling differ from IceEntity. It uses
 * plain melee with no ranged or door-breaking goals and no extra per-tick behaviour. Incoming
 * damage is filtered in method_64397 before the superclass applies it. Targets rank class_7260
 * first and players last.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1429;
import net.minecraft.class_1543;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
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
import software.bernie.geckolib.constant.DefaultAnimations;

/**
 * Slow, heavy hordling that ignores one damage type and class_1687 hits, and takes reduced
 * damage from class_7260.
 */
public class JuggernautEntity extends HordlingEntity {

    public JuggernautEntity(class_1299<? extends JuggernautEntity> entityType, class_1937 world) {
        // The value 10 replaces the 6 that IceEntity passes to the same superclass constructor.
        super(entityType, world, 10);
    }

    /**
     * Same four attribute keys as IceEntity, with higher first and second values and a lower last
     * value (0.2 against 0.30).
     */
    public static class_5132.class_5133 setAttributes() {
        return HordeAttributes().method_26868(class_5134.field_23716, 80.0F)
                .method_26868(class_5134.field_23721, 10.0F)
                .method_26868(class_5134.field_23723, 2.0F)
                .method_26868(class_5134.field_23719, 0.2F);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return HordeSoundEvents.JUGGERNAUT_AMBIENT_SOUND_EVENT;
    }

    @Override
    protected void method_5959() {
        // Melee uses class_1366 directly, so unlike IceEntity there is no distance split by target
        // type.
        super.method_5959();
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1.0D));
        this.field_6201.method_6277(3, new class_1366(this, 1.2D, true));
        this.field_6201.method_6277(4, new TrampleCropGoal(this, 1.0D));
        this.field_6201.method_6277(5, new class_1394(this, 0.75D, 1.f));
        this.field_6201.method_6277(6, new class_1376(this));
        // class_7260 gets priority 2 here, the same target type whose hits method_64397 scales
        // down.
        this.field_6185.method_6277(2, new class_1400(this, class_7260.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_1427.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_1429.class, true));
        this.field_6185.method_6277(4, new class_1400(this, class_3988.class, true));
        this.field_6185.method_6277(5, new class_1400(this, class_1642.class, true));
        this.field_6185.method_6277(5, new class_1400(this, class_1543.class, true));
        this.field_6185.method_6277(6, new class_1400(this, class_1657.class, true));
    }

    @Override
    public void method_16484(class_3218 world, int wave, boolean unused) {
    }

    @Override
    protected boolean method_5860(class_1297 entity) {
        return false;
    }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // The damage type entry is resolved through the registry under class_7924.field_42534 and
        // compared with method_40225; the superclass only runs once all three checks are done.
        class_6880<class_8110> type = this.method_37908().method_30349().method_30530(class_7924.field_42534).method_47983(source.method_48792());
        // Rejected hits return false before reaching super, so neither damage nor any superclass
        // side effect applies.
        if (type.method_40225(class_8111.field_42333)) {
            return false;
        }
        if (source.method_5526() instanceof class_1687) {
            return false;
        }
        if (source.method_5529() instanceof class_7260) {
            // For example, 10 damage from a class_7260 attacker becomes 3 before super applies it.
            amount *= 0.3f;
        }
        return super.method_64397(world, source, amount);
    }

    @Override
    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Uses the generic attack animation with ATTACK_SWING instead of a custom handler like
        // IceEntity's, so no charge or throw states exist here.
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                DefaultAnimations.genericAttackAnimation(DefaultAnimations.ATTACK_SWING));
    }
}
