/*
 * Defines a small horde mob on top of HordlingEntity. A static builder starts from
 * HordeAttributes() and sets four attribute values. method_5959 first lets the parent register its
 * goals, then appends movement goals to field_6201 and target goals to field_6185.
 * registerControllers attaches idle, walk and swing-attack animation controllers, and the hook
 * method_16484 is left empty.
 */
package net.melnelin.entity.custom;

import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ai.TargetHordeMeatGoal;
import net.melnelin.entity.ai.TrampleCropGoal;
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

public class JuvenileEntity extends HordlingEntity {

    public JuvenileEntity(class_1299<? extends JuvenileEntity> entityType, class_1937 world) {
        // Passes 5 in the third HordlingEntity slot, where KingEntity passes 1200 and
        // PiranhaEntity passes 3.
        super(entityType, world, 5);
    }

    public static class_5132.class_5133 setAttributes() {
        // Only these four entries are set on top of the shared HordeAttributes() builder.
        // PiranhaEntity sets the same keys with 15.0 and 0.33f in place of 18.0 and 0.3f.
        return HordeAttributes()
                .method_26868(class_5134.field_23716, 18.0)
                .method_26868(class_5134.field_23721, 2.0)
                .method_26868(class_5134.field_23723, 2.0)
                .method_26868(class_5134.field_23719, 0.3f);
    }

    @Override
    protected void method_5959() {
        // The parent call runs first, so its goals are already registered before these are
        // appended.
        super.method_5959();

        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(2, new TargetHordeMeatGoal(this, 1));
        // TrampleCropGoal and class_1366 share number 3, so this number does not rank either one
        // above the other.
        field_6201.method_6277(3, new TrampleCropGoal(this, 1));
        field_6201.method_6277(3, new class_1366(this, 1.2, true));
        field_6201.method_6277(4, new class_1394(this, 0.75, 1.0f));
        field_6201.method_6277(5, new class_1376(this));

        // Targets are grouped in pairs: class_1429 and class_3988 at 2, class_1427 and class_1657
        // at 3, and class_1642 and class_1543 at 4. Each is a class_1400 given true as its third
        // argument.
        field_6185.method_6277(2, new class_1400<>(this, class_1429.class, true));
        field_6185.method_6277(2, new class_1400<>(this, class_3988.class, true));
        field_6185.method_6277(3, new class_1400<>(this, class_1427.class, true));
        field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
        field_6185.method_6277(4, new class_1400<>(this, class_1642.class, true));
        field_6185.method_6277(4, new class_1400<>(this, class_1543.class, true));
    }

    /**
     * The body is empty, so a call with any wave value has no effect on this entity.
     */
    public void method_16484(class_3218 world, int wave, boolean unused) {
        // Do nothing.
    }

    public class_3414 method_20033() {
        return class_3417.field_14627;
    }

    /**
     * The three controllers are added in separate calls, while PiranhaEntity passes the same kinds
     * in a single call.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(DefaultAnimations.genericIdleController());
        controllers.add(ModAnimations.walkAnimation());
        controllers.add(DefaultAnimations.genericAttackAnimation(DefaultAnimations.ATTACK_SWING));
    }
}
