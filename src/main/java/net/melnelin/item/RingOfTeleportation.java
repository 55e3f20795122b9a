/*
 * A ring that remembers a place and brings the player back to it. Left-clicking any block while
 * holding the ring stores the player's own block position and dimension in the stack's custom
 * data. The gem-powered use then teleports the player there, across dimensions if needed.
 * CanUseItem depends on hasSavedPos, so interact must have saved a position before the ring is
 * usable.
 */
package net.melnelin.item;

import java.util.Collections;
import java.util.Optional;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2767;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class RingOfTeleportation extends GemPoweredItem implements AttackBlockCallback {
    /**
     * Keys inside the stack's custom data compound. savePos writes them, and hasSavedPos and
     * InvokePoweredItem read them, so renaming either key strands rings that were already saved.
     */
    public static final String SAVED_POS_KEY = "SavedPos";
    public static final String SAVED_DIMENSION_KEY = "SavedDimension";

    public RingOfTeleportation(class_1792.class_1793 settings) {
        super(settings);
        // Each constructed ring registers itself as a global block-attack listener. interact
        // therefore sees every player's block left-clicks and must filter by item itself.
        AttackBlockCallback.EVENT.register(this);
    }

    @Deprecated
    public static boolean hasSavedPos(class_1799 stack) {
        // Both keys must be present. A stack with no custom data, or with only one of the keys,
        // reports false.
        class_9279 nbt = stack.method_58694(class_9334.field_49628);
        return (nbt != null) && nbt.method_57450(SAVED_DIMENSION_KEY) && nbt.method_57450(SAVED_POS_KEY);
    }

    private static Optional<class_5321<class_1937>> getDimensionKey(class_2487 nbt) {
        // Decodes the stored dimension with the world registry key codec over NBT. A missing or
        // malformed entry yields an empty Optional rather than throwing.
        return class_1937.field_25178.parse(class_2509.field_11560, nbt.method_10580(SAVED_DIMENSION_KEY)).result();
    }

    @Override
    protected int GetItemCoolDown() {
        // 40 ticks, which is two seconds.
        return 2 * 20;
    }

    @Override
    protected boolean CanUseItem(class_1799 stack) {
        return hasSavedPos(stack);
    }

    @Override
    protected void InvokePoweredItem(class_1937 world, class_1657 player, class_1799 stack) {
        if (world instanceof class_3218 serverWorld && player instanceof class_3222 serverPlayer) {
            class_9279 nbt = stack.method_58694(class_9334.field_49628);

            // If the dimension can't be decoded, or the server has no world for it, the Optional
            // ends up empty and the teleport is silently skipped.
            getDimensionKey(nbt.method_57463())
                    .map(serverWorld.method_8503()::method_3847)
                    .ifPresent(
                            targetDim -> {
                                // The saved block position becomes the bottom centre of that block
                                // so the player lands centred on it. orElseThrow throws if the
                                // position key can't be decoded.
                                class_243 pos = class_243.method_24955( nbt.method_57463().method_67491(SAVED_POS_KEY, class_2338.field_25064).orElseThrow() );
                                player.method_48105( targetDim, pos.method_10216(), pos.method_10214(), pos.method_10215(), Collections.emptySet(), player.method_36454(), player.method_36455(), true );
                                // Resetting fall distance stops a fall that began before the
                                // teleport from hurting the player on arrival.
                                player.field_6017 = 0.0;
                                // The arrival sound packet goes only to this player. It plays at
                                // the destination coordinates with a random seed from the server
                                // world.
                                serverPlayer.field_13987.method_14364( new class_2767(class_3417.field_23117, class_3419.field_15245, pos.method_10216(), pos.method_10214(), pos.method_10215(), 1.0f, 1.0f, serverWorld.method_8409().method_43055()) );
                            }
                    );
        }
    }

    @Override
    public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_2338 pos, class_2350 direction) {
        class_1799 stack = player.method_5998(hand);
        // Stacks of any other item get the pass-through result, so normal block attacks and other
        // listeners carry on.
        if (stack.method_31574(this)) {
            class_1796 itemCooldownManager = player.method_7357();
            if (itemCooldownManager.method_7905(stack, 0.0F) == 0.0F) {
                // A one second cooldown limits how often a position can be saved.
                itemCooldownManager.method_62835(stack, 1 * 20);
                // Only the server writes the data. The sound plays at the centre of the clicked
                // block on both sides.
                if (!world.method_8608()) savePos(world.method_27983(), player.method_24515(), stack);
                world.method_43128( null, pos.method_10263() + .5, pos.method_10264() + .5, pos.method_10260() + .5, class_3417.field_23116, class_3419.field_15254, 1.0f, 1.0f );
            }

            // A non-pass result stops further handling of the click. This applies while holding
            // the ring even during cooldown, so the ring never attacks the clicked block.
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    @Deprecated
    private void savePos(class_5321<class_1937> dim, class_2338 pos, class_1799 stack) {
        // Starts from the stack's existing custom data, or from an empty default, then writes both
        // keys and stores the compound back. A new save therefore replaces the old pair and leaves
        // other keys in place.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbt.method_67494(SAVED_POS_KEY, class_2338.field_25064, pos);
        nbt.method_67494(SAVED_DIMENSION_KEY, class_1937.field_25178, dim);
        class_9279.method_57453(class_9334.field_49628, stack, nbt);
    }
}
