/*
 * Keeps a per-player sapling count on ExtendedPlayer. A server player placing any sapling block
 * adds one, and a server player breaking one removes one. A null placer, a placer that isn't a
 * player, and non-server players leave the count untouched.
 */
package net.melnelin.mixin;

import net.melnelin.hooks.ExtendedPlayer;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2473.class)
public abstract class SaplingBlockMixin extends class_2261 {
    protected SaplingBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // Vanilla placement runs first, and the count only rises after it.
        super.method_9567(world, pos, state, placer, itemStack);
        if (placer instanceof class_3222 serverPlayer) {
            ExtendedPlayer exPlayer = (ExtendedPlayer) serverPlayer;
            exPlayer.melnelin$incrementSaplingsPlaced();
        }
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (player instanceof class_3222 serverPlayer) {
            ExtendedPlayer exPlayer = (ExtendedPlayer) serverPlayer;
            // Any server player who breaks a sapling loses one from their count, whether or not
            // they placed it. This happens before the vanilla break logic runs.
            exPlayer.melnelin$decrementSaplingsPlaced();
        }
        return super.method_9576(world, pos, state, player);
    }
}
