/*
 * Defines a horde mob built the same way as JuvenileEntity on top of HordlingEntity. The attribute
 * builder sets the same four keys, here 15.0, 2.0, 2.0 and 0.33f. method_5959 appends movement and
 * target goals after the parent's, and registerControllers attaches idle, walk and bite
 * controllers. It differs in its third constructor argument, in how its targets are ranked, and in
 * overriding getConsumptionSound to return the hordling gulp sound.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
import net.melnelin.sound.HordeSoundEvents;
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
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.constant.DefaultAnimations;

public class PiranhaEntity extends HordlingEntity {

    public PiranhaEntity(class_1299<? extends PiranhaEntity> entityType, class_1937 world) {
        // Passes 3 in the slot where JuvenileEntity passes 5.
        super(entityType, world, 3);
    }

    public static class_5132.class_5133 setAttributes() {
        return HordeAttributes()
                .method_26868(class_5134.field_23716, 15.0)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23723, 2.0)
                .method_26868(class_5134.field_23719, 0.33f);
    }

    @Override
    protected void method_5959() {
        // The parent's goals are registered first, so these are appended after them.
        super.method_5959();

        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1));
        field_6201.method_6277(3, new TrampleCropGoal(this, 1));
        // Shares number 3 with TrampleCropGoal, so neither is ranked above the other by this
        // value.
        field_6201.method_6277(3, new class_1366(this, 1.2, true));
        field_6201.method_6277(4, new class_1394(this, 0.75, 1.0f));
        field_6201.method_6277(5, new class_1376(this));

        // Unlike JuvenileEntity, the target classes are spread over four numbers. class_1429 alone
        // gets 2 and class_3988 alone gets 3. class_1657 and class_1427 share 4, and class_1642
        // and class_1543 share 5.
        field_6185.method_6277(2, new class_1400<>(this, class_1429.class, true));
        field_6185.method_6277(3, new class_1400<>(this, class_3988.class, true));
        field_6185.method_6277(4, new class_1400<>(this, class_1657.class, true));
        field_6185.method_6277(4, new class_1400<>(this, class_1427.class, true));
        field_6185.method_6277(5, new class_1400<>(this, class_1642.class, true));
        field_6185.method_6277(5, new class_1400<>(this, class_1543.class, true));
    }

    @Override
    protected class_3414 getConsumptionSound() {
        return HordeSoundEvents.HORDLING_GULP_SOUND_EVENT;
    }

    /**
     * The body is empty, so this hook does nothing for this entity.
     */
    public void method_16484(class_3218 world, int wave, boolean unused) {
    }

    /**
     * Returns class_3417.field_14627, the same value JuvenileEntity and KingEntity return.
     */
    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The attack controller plays ATTACK_BITE, where JuvenileEntity uses ATTACK_SWING.
        controllers.add(
                DefaultAnimations.genericIdleController(),
                ModAnimations.walkAnimation(),
                DefaultAnimations.genericAttackAnimation(DefaultAnimations.ATTACK_BITE)
        );
    }
}
