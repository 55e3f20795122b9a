/*
 * Starts a HordeRaid for a server player at a given level; the result may be null.
 */
package net.melnelin.hooks;

import net.melnelin.entity.raid.HordeRaid;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public interface ExtendedRaidManager {
    @Nullable
    HordeRaid melnelin$startHordeRaid(class_3222 player, int level);
}
