/*
 * Lets a player blow the horn to start a horde raid on the village around them. On use, the horn
 * first checks its cooldown. On the server it then refuses with a red text packet if a raid
 * already exists at the player's position or a KING villager is near. Otherwise it asks the
 * world's raid manager, through ExtendedRaidManager, to start a HordeRaid at a level drawn from
 * the player's attempt counter. Only a raid that was actually created bumps the counter, starts
 * the cooldown and plays the horde call sound.
 */
package net.melnelin.item;

import net.melnelin.CustomVillagers;
import net.melnelin.entity.raid.HordeRaid;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.hooks.ExtendedRaidManager;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5904;

public class HordlingHorn extends class_1792 {
    public HordlingHorn(class_1792.class_1793 settings) {
        super(settings);
    }

    @Deprecated
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1796 icm = user.method_7357();
        class_1799 stack = user.method_5998(hand);

        // A cooldown progress of zero means the horn is ready. On the client this branch still
        // runs but only returns, because all the raid logic needs the server world and the server
        // player.
        if (icm.method_7905(stack, 0.0F) == 0.0F) {
            if (world instanceof class_3218 serverWorld && user instanceof class_3222 serverPlayerEntity) {
                ExtendedPlayer extendedPlayer = (ExtendedPlayer) user;
                int nLevel;
                if (serverWorld.method_19502(user.method_24515()) != null) {
                    serverPlayerEntity.field_13987.method_14364( new class_5904(class_2561.method_43471("event.melnelin.existing_raid").method_27692(class_124.field_1061)) );
                } else if (KingIsNearby(user)) {
                    serverPlayerEntity.field_13987.method_14364( new class_5904(class_2561.method_43471("event.melnelin.raid_denied").method_27692(class_124.field_1061)) );
                } else {
                    // Horde level cycles from 1 to 5 with each successful call
                    nLevel = (extendedPlayer.melnelin$getHordeAttempts() % 5) + 1;
                    HordeRaid raid = ((ExtendedRaidManager)serverWorld.method_19495()).melnelin$startHordeRaid(serverPlayerEntity, nLevel);
                    // A null raid means the manager refused: a spectator, raids switched off, no
                    // matching points of interest, or a raid already at the centre. In that case
                    // no attempt is counted and no cooldown is charged.
                    if (raid != null) {
                        extendedPlayer.melnelin$incrementHordeAttempts();
                        // 30 * 20 ticks at 20 ticks per second is a 30 second cooldown.
                        icm.method_62835(stack, 30 * 20);
                        class_2338 pos = user.method_24515();
                        world.method_43128( null, pos.method_10263(), pos.method_10264(), pos.method_10260(), HordeSoundEvents.CALL_HORDE_SOUND_EVENT, class_3419.field_15248, 1.0F, 1.0F );
                    } else {
                        serverPlayerEntity.field_13987.method_14364( new class_5904(class_2561.method_43471("event.melnelin.invalid_location").method_27692(class_124.field_1061)) );
                    }
                }
            }

            // A ready horn returns this result even when the raid was denied or refused, so any
            // call off cooldown counts as handled. Only a horn still cooling down returns the
            // other result.
            return class_1269.field_5812;
        } else {
            return class_1269.field_5814;
        }
    }

    /**
     * Searches a box grown by 100 blocks on every side of the player's bounding box for a living
     * villager whose profession value is CustomVillagers.KING. Any match blocks the horn.
     */
    private boolean KingIsNearby(class_1657 playerEntity)
    {
        return !playerEntity.method_37908().method_8390(class_1646.class,
            playerEntity.method_5829().method_1014(100.0),
            villager -> villager.method_5805() && villager.method_7231().comp_3521().comp_349() == CustomVillagers.KING).isEmpty();
    }
}
