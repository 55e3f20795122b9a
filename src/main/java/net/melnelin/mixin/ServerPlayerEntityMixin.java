/*
 * Adds three per-player integer counters (horde attempts, horde successes and saplings placed) to
 * the server player through the ExtendedPlayer interface, so other code can read or bump them by
 * casting a player. The counters are written into the player's saved data view after the target
 * save method returns. They are read back with a default of 0 after the target load method
 * returns. The copy hook carries them over from the previous player object. Increment and
 * decrement return the new value, so callers need no second read.
 */
package net.melnelin.mixin;

import com.mojang.authlib.GameProfile;

import net.melnelin.hooks.ExtendedPlayer;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 implements ExtendedPlayer {

    /**
     * Keys carry a melnelin_ prefix so they can't collide with other entries in the same saved
     * data.
     */
    @Unique
    private static final String HORDE_ATTEMPTS_KEY = "melnelin_HordeAttempts";
    @Unique
    private static final String HORDE_SUCCESS_KEY = "melnelin_HordeSuccess";
    @Unique
    private static final String SAPLINGS_PLACED_KEY = "melnelin_SaplingsPlaced";

    @Unique
    private int hordeAttempts;
    @Unique
    private int hordeSuccess;
    @Unique
    private int saplingsPlaced;

    public ServerPlayerEntityMixin(class_1937 world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public int melnelin$getHordeAttempts() {
        return hordeAttempts;
    }

    @Override
    public int melnelin$getHordeSuccess() {
        return hordeSuccess;
    }

    @Override
    public int melnelin$incrementHordeAttempts() {
        return ++hordeAttempts;
    }

    @Override
    public int melnelin$incrementHordeSuccess() {
        return ++hordeSuccess;
    }

    @Override
    public int melnelin$incrementSaplingsPlaced() {
        return ++saplingsPlaced;
    }

    @Override
    public int melnelin$decrementSaplingsPlaced() {
        // There is no lower bound: more decrements than increments make the count negative, and
        // that negative value is what gets saved.
        return --saplingsPlaced;
    }

    @Override
    public int melnelin$getSaplingsPlaced() {
        return saplingsPlaced;
    }

    @Inject(method = "method_5749", at = @At("RETURN"))
    private void readCustomData(class_11368 view, CallbackInfo ci) {
        // A key absent from the view falls back to 0, so a player with no stored counters starts
        // at zero for each of the three.
        hordeAttempts = view.method_71424(HORDE_ATTEMPTS_KEY, 0);
        hordeSuccess = view.method_71424(HORDE_SUCCESS_KEY, 0);
        saplingsPlaced = view.method_71424(SAPLINGS_PLACED_KEY, 0);
    }

    @Inject(method = "method_5652", at = @At("RETURN"))
    private void injectCustomData(class_11372 view, CallbackInfo ci) {
        // The same three keys are used here and in the read hook, so a renamed constant on one
        // side only would make the counter reset to 0 on the next load.
        view.method_71465(HORDE_ATTEMPTS_KEY, hordeAttempts);
        view.method_71465(HORDE_SUCCESS_KEY, hordeSuccess);
        view.method_71465(SAPLINGS_PLACED_KEY, saplingsPlaced);
    }

    @Inject(method = "method_14203", at = @At("RETURN"))
    private void copyCustomData(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // The instanceof check guards the cast; when it holds, all three counters are copied
        // whatever the alive flag says.
        if (oldPlayer instanceof ExtendedPlayer exPlayer) {
            hordeAttempts = exPlayer.melnelin$getHordeAttempts();
            hordeSuccess = exPlayer.melnelin$getHordeSuccess();
            saplingsPlaced = exPlayer.melnelin$getSaplingsPlaced();
        }
    }
}
