/*
 * Adds timed visual fire to every entity. melnelin$setFakeFire loads a countdown, and each pass of
 * method_5670 lowers it. While the countdown is positive, the flag read inside method_33572
 * reports true even when the real flag is false.
 */
package net.melnelin.mixin;

import net.melnelin.hooks.ExtendedEntity;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityMixin implements ExtendedEntity {
    /**
     * Starts at minus method_5676(), which is not positive unless that value is negative, so a new
     * entity shows no fake fire.
     */
    @Unique private int fakeFireTicks = -this.method_5676();

    @Shadow protected abstract int method_5676();
    @Shadow public abstract void method_33572(boolean onFire);
    @Shadow private boolean field_33758;

    @Override
    public void melnelin$setFakeFire(int ticks) {
        this.fakeFireTicks = ticks;
        // method_33572(true) is called after the counter is set, so the redirected read already
        // sees a positive count.
        this.method_33572(true);
    }

    @Inject(method = "method_5670", at = @At("RETURN"))
    private void tickFakeFire(CallbackInfo ci) {
        // Stops at zero, after which the redirect falls back to the real flag. Example:
        // setFakeFire(40) lasts 40 passes of method_5670.
        if (this.fakeFireTicks > 0) {
            this.fakeFireTicks--;
        }
    }

    @Redirect(method = "method_33572", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1297;field_33758:Z"))
    private boolean redirectHasVisualFire(class_1297 self) {
        return this.field_33758 || this.fakeFireTicks > 0;
    }
}
