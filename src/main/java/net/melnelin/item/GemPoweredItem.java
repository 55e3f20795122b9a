/*
 * Base for items whose use costs one HORDE_GEM from the player's inventory. When the held stack is
 * off cooldown and the subclass's CanUseItem allows it, the use starts the subclass cooldown,
 * removes a gem, damages the held stack by one and then calls InvokePoweredItem for the effect.
 * Otherwise the server sends a failure sound to that player alone. Creative players get a fresh
 * gem from findHordeGem, so nothing is used up.
 */
package net.melnelin.item;

import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2767;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public abstract class GemPoweredItem extends class_1792 {
    /**
     * Package-private, so every subclass must live in net.melnelin.item.
     */
    GemPoweredItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1796 cooldownManager = player.method_7357();
        var stack = player.method_5998(hand);
        // A cooldown progress of 0 means the stack is not cooling down; during a cooldown the
        // whole use is skipped.
        if(cooldownManager.method_7905(stack, 0) == 0) {
            class_1799 hordeGem;
            // Short-circuit order matters here: the inventory is searched only after CanUseItem
            // passes, and the assignment inside the condition keeps the gem found for the next
            // steps.
            if (CanUseItem(stack) && !(hordeGem = findHordeGem(player)).method_7960()) {
                // The cooldown is set before the effect runs, so each side enforces the same wait
                // even if the effect does nothing on that side.
                cooldownManager.method_62835(stack, GetItemCoolDown());
                // Only non-creative players lose a gem and durability; a creative player's gem is
                // a new stack that is never taken from the inventory.
                if (!player.method_31549().field_7477) {
                    hordeGem.method_7934(1);
                    stack.method_61653(1, player);
                }
                InvokePoweredItem(world, player, stack);
            } else {
                // Not usable or no gem available: play the failure sound to the player only
                if (world instanceof class_3218 serverWorld && player instanceof class_3222 serverPlayer) {
                    class_243 pos = player.method_19538();
                    var soundEntry = class_7923.field_41172.method_47983(HordeSoundEvents.MAGIC_FAIL_SOUND_EVENT);

                    // The packet goes straight to this player's connection rather than through the
                    // world, so nearby players do not hear it; the seed comes from the world's
                    // random.
                    serverPlayer.field_13987.method_14364(
                            new class_2767(soundEntry, class_3419.field_15245, pos.method_10216(), pos.method_10214(), pos.method_10215(), 1.0F, 1.0F, serverWorld.method_8409().method_43055())
                    );
                }
            }
        }
        return class_1269.field_21466;
    }

    protected abstract int GetItemCoolDown();

    protected abstract boolean CanUseItem(class_1799 stack);

    protected abstract void InvokePoweredItem(class_1937 world, class_1657 player, class_1799 stack);

    /**
     * Returns the live inventory stack rather than a copy, so the later decrement shrinks the real
     * slot. Slots are scanned in index order and the first match wins. If no slot matches, the
     * empty stack is returned.
     */
    protected  class_1799 findHordeGem(class_1657 player) {
        if (player.method_31549().field_7477) {
            return new class_1799(HordeItems.HORDE_GEM);
        } else {
            for(int i = 0; i < player.method_31548().method_5439(); ++i) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_31574(HordeItems.HORDE_GEM)) {
                    return stack;
                }
            }

        }
        return class_1799.field_8037;
    }
}
