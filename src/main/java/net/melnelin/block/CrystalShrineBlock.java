/*
 * Using the shrine with a FAIRY_TOKEN summons or points to a QueenSpiritEntity. On the server,
 * queens inside the player's bounding box grown by 100 each way are gathered; with none found, a
 * new queen is placed 1.5 above the position from method_24953 and a spawn sound plays. Otherwise
 * the nearest queen plays a sound from itself when within 20 blocks, or a different sound plays at
 * the shrine.
 */
package net.melnelin.block;

import java.util.Comparator;
import java.util.List;

import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.item.HordeItems;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class CrystalShrineBlock extends class_2248 {
    public CrystalShrineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 heldStack = player.method_5998(hand);
        if (heldStack.method_31574(HordeItems.FAIRY_TOKEN)) {
            if (world instanceof class_3218 serverWorld) {
                List<QueenSpiritEntity> entities = serverWorld.method_18023(ModEntities.QUEEN_SPIRIT, player.method_5829().method_1014(100), entity -> true);
                if (entities.isEmpty()) {
                    QueenSpiritEntity queen = ModEntities.QUEEN_SPIRIT.method_5883(world, class_3730.field_16461);
                    // A token is taken only after the queen was created, and only when the
                    // player's field_7477 ability flag is false.
                    if (queen != null) {
                        if (!player.method_31549().field_7477) {
                            heldStack.method_7934(1);
                        }

                        queen.method_33574(class_243.method_24953(pos).method_1031(0, 1.5, 0));
                        queen.method_5943(serverWorld, serverWorld.method_8404(pos), class_3730.field_16461, null);
                        serverWorld.method_8649(queen);
                        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), HordeSoundEvents.QUEEN_SPAWN_SOUND_EVENT, class_3419.field_15245, 1.0F, 1.0F);
                    }
                } else {
                    // Sorted by squared distance, hence the 20 * 20 limit below: a queen 15 blocks
                    // away gives 225 and counts as near, one at 30 blocks gives 900 and does not.
                    entities.sort(Comparator.comparing(o -> o.method_5858(player)));
                    QueenSpiritEntity queen = entities.getFirst();
                    if (queen.method_5858(player) <= 20 * 20) {
                        queen.method_43077(HordeSoundEvents.QUEEN_RIGHT_HERE_SOUND_EVENT);
                    } else {
                        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), HordeSoundEvents.QUEEN_FIND_ME_SOUND_EVENT, class_3419.field_15254, 1.0F, 1.0F);
                    }
                }
            }
            // A player holding a token gets field_5812 on both sides even when nothing spawns; any
            // other item gets field_5814.
            return class_1269.field_5812;
        }

        return class_1269.field_5814;
    }
}
