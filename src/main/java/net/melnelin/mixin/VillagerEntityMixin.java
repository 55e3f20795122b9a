/*
 * When a villager's data is set on the server side and its profession becomes the soldier
 * profession, the villager is replaced through SoldierVillagerEntity.cloneVillager with the
 * soldier entity type. The hook runs after the setter returns, so the new data is already stored.
 */
package net.melnelin.mixin;

import net.melnelin.CustomVillagers;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_3850;
import net.minecraft.class_3851;
import net.minecraft.class_3988;
import net.minecraft.class_4094;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public abstract class VillagerEntityMixin extends class_3988 implements class_4094, class_3851 {
    public VillagerEntityMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_7195", at = @At("RETURN"))
    private void convertVillager(class_3850 villagerData, CallbackInfo ci) {
        if (!this.method_37908().method_8608()) {
            class_1646 self = (class_1646) (Object) this;
            // Excluding soldier instances keeps an already converted villager from being cloned
            // again when its own data is set to the soldier profession.
            if (!(self instanceof SoldierVillagerEntity) && villagerData.comp_3521().comp_349() == CustomVillagers.SOLDIER) {
                SoldierVillagerEntity.cloneVillager(self, ModEntities.SOLDIER_VILLAGER);
            }
        }
    }
}
