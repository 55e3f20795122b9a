/*
 * Builds a task that resets the soldier's profession data and asks cloneVillager to copy it into a
 * new entity of type class_1299.field_6077, dropping extra equipment only when that copy is made.
 */
package net.melnelin.entity.ai.brain;

import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1299;
import net.minecraft.class_3852;
import net.minecraft.class_4140;
import net.minecraft.class_7893;
import net.minecraft.class_7898;

public class ConvertSoldierOnSiteLossTask {
    // Runs while the job site memory is absent and turns the soldier back into a villager
    public static class_7893<SoldierVillagerEntity> create() {
        return class_7898.method_47224(
                context -> context.group(context.method_47245(class_4140.field_18439))
                        .apply(
                                context,
                                jobSite -> (world, entity, time) -> {
                                    // The villager data is changed first, using a profession
                                    // looked up through the world's registries, before
                                    // cloneVillager runs.
                                    entity.method_7195(entity.method_7231().method_16921(world.method_30349().method_66874(class_3852.field_17051)));
                                    // A null result leaves the extra equipment in place; the task
                                    // still returns true.
                                    if (SoldierVillagerEntity.cloneVillager(entity, class_1299.field_6077) != null) {
                                        entity.dropExtraEquipments();
                                    }

                                    return true;
                                }
                        )
        );
    }
}
