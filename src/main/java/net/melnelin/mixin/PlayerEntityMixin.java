/*
 * Gives the player a timed effect, scaled by the level of the BOOTS_OF_BOOGIE enchantment on the
 * stack in the slot the code treats as boots, each time the targeted method finishes.
 */
package net.melnelin.mixin;

import net.melnelin.enchantment.HordeEnchantments;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    /**
     * Mixin never runs this constructor; it exists only so the class compiles against its
     * superclass.
     */
    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_7330", at = @At("TAIL"))
    private void injectBootsOfBoogie(CallbackInfo ci) {
        class_1799 boots = method_6118(class_1304.field_6166);
        // If the world's enchantment registry has no BOOTS_OF_BOOGIE entry, the level falls back
        // to 0.
        int nLevel = this.method_37908().method_30349().method_30530(class_7924.field_41265).method_46746(HordeEnchantments.BOOTS_OF_BOOGIE)
                .map(entry -> class_1890.method_8225(entry, boots)).orElse(0);
        if (0 < nLevel) {
            // Level 1 gives amplifier 0 and level 3 gives amplifier 2, each lasting 250 ticks.
            this.method_6092(new class_1293(class_1294.field_5904, 250, nLevel - 1, false, false, true));
        }
    }
}
