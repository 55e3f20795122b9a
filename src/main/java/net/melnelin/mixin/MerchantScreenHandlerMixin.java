/*
 * Changes how the merchant trade screen plays sounds. The overwritten method plays the merchant's
 * own sound only where method_38069() is false. It uses the entity's coordinates when the merchant
 * is an entity, and the customer's block position otherwise. Closing the screen on a
 * QueenSpiritMerchant makes the queen play her farewell sound.
 */
package net.melnelin.mixin;

import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1728;
import net.minecraft.class_1915;
import net.minecraft.class_3419;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1728.class)
public abstract class MerchantScreenHandlerMixin extends class_1703 {
    @Final @Shadow private class_1915 field_7863;

    protected MerchantScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Overwrite
    private void method_20595() {
        if (!this.field_7863.method_38069()) {
            if (this.field_7863 instanceof class_1297 entity) {
                // Entity merchants play the sound at their exact x, y and z, at volume and pitch
                // 1.
                entity.method_37908().method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(), this.field_7863.method_18010(), class_3419.field_15254, 1.0F, 1.0F, false);
            } else {
                // A merchant that isn't an entity has no position of its own, so the sound goes to
                // the current customer. With no customer set, nothing plays.
                class_1657 playerEntity = this.field_7863.method_8257();
                if (playerEntity != null) {
                    playerEntity.method_37908().method_8396(null, playerEntity.method_24515(), this.field_7863.method_18010(), class_3419.field_15254, 1.0F, 1.0F);
                }
            }
        }
    }

    @Inject(method = "method_7595", at = @At("HEAD"))
    private void onClosed(class_1657 player, CallbackInfo ci) {
        if (this.field_7863 instanceof QueenSpiritEntity.QueenSpiritMerchant queen) {
            queen.getEntity().method_43077(HordeSoundEvents.QUEEN_GO_IN_PEACE_SOUND_EVENT);
        }
    }
}
