/*
 * Assembles the priority-and-task lists a soldier's brain uses for its core, raid and fight
 * activities. Core tasks pick up a target and handle golem approach and repair. They also turn the
 * soldier back into a villager when its job site is lost. Fight tasks split between bow and melee
 * on canUseRangedAttack. Raid tasks include one that runs only after wonRaid holds.
 */
package net.melnelin.entity.ai.brain;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.Optional;

import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1646;
import net.minecraft.class_3218;
import net.minecraft.class_3765;
import net.minecraft.class_4101;
import net.minecraft.class_4112;
import net.minecraft.class_4117;
import net.minecraft.class_4118;
import net.minecraft.class_4119;
import net.minecraft.class_4140;
import net.minecraft.class_4242;
import net.minecraft.class_4248;
import net.minecraft.class_4250;
import net.minecraft.class_4807;
import net.minecraft.class_4815;
import net.minecraft.class_4822;
import net.minecraft.class_4824;
import net.minecraft.class_4828;
import net.minecraft.class_7893;
import net.minecraft.class_7897;
import net.minecraft.class_7898;

public class SoldierTaskListProvider {
    /**
     * The soldier passed in is captured by the first task's lambda, so that task reads this
     * soldier's brain rather than the entity it is handed.
     */
    public static ImmutableList<Pair<Integer, ? extends class_7893<? super SoldierVillagerEntity>>> createCoreTasks(float speed, SoldierVillagerEntity soldier) {
        return ImmutableList.of(
                Pair.of(1, class_4824.method_47119((world, entity) -> getPossibleTarget(soldier))),
                Pair.of(5, ApproachIronGolemTask.create(speed, soldier::canRepair)),
                Pair.of(6, RepairIronGolemTask.create(20, soldier::doRepair)),
                Pair.of(7, class_4815.method_46943(speed, true, 32)),
                Pair.of(10, ConvertSoldierOnSiteLossTask.create())
        );
    }


    public static ImmutableList<Pair<Integer, ? extends class_7893<? super SoldierVillagerEntity>>> createRaidTasks(float speed) {
        // The first entry runs only when wonRaid holds, then pairs two tasks with 5 and 2, the
        // second moving at speed * 1.1, e.g. 0.55 for a speed of 0.5.
        return ImmutableList.of(
                Pair.of(0, class_7898.method_47217(class_7898.method_47221(SoldierTaskListProvider::wonRaid), class_7897.method_47166(ImmutableList.of(Pair.of(class_4248.method_46995(speed), 5), Pair.of(class_4117.method_47191(speed * 1.1F), 2))))),
                Pair.of(0, new class_4242(600, 600)),
                Pair.of(2, new class_4112()),
                createFreeFollowTask(),
                Pair.of(99, class_4250.method_47041())
        );
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super SoldierVillagerEntity>>> createFightTasks(float speed) {
        return ImmutableList.of(
                Pair.of(10, class_4828.method_47138((world, entity) -> entity.method_31481())),
                Pair.of(11, class_7898.method_47227(SoldierVillagerEntity::canUseRangedAttack, class_4807.method_46901(5, 0.75F))),
                Pair.of(12, class_4822.method_47094(speed)),
                Pair.of(13, SoldierMeleeAttackTask.create(20)),
                Pair.of(14, new BowAttackTask<>(20, SoldierVillagerEntity::canUseRangedAttack))
        );
    }

    private static Optional<? extends class_1309> getPossibleTarget(class_1646 soldier) {
        // Returns the brain's Optional as is; when it is empty the first core task has no target
        // to take.
        return soldier.method_18868().method_18904(class_4140.field_30243);
    }

    /**
     * Added at priority 5 in the raid list; every one of the ten entries uses range 8.0F where one
     * applies, with number 8 for the first entity type, 2 for two other types and the final
     * class_4101 entry, and 1 for each of six class_1311 entries.
     */
    private static Pair<Integer, class_7893<class_1309>> createFreeFollowTask() {
        return Pair.of(5, new class_4118(
                ImmutableList.of(
                        Pair.of(class_4119.method_47057(class_1299.field_16281, 8.0F), 8),
                        Pair.of(class_4119.method_47057(class_1299.field_6077, 8.0F), 2),
                        Pair.of(class_4119.method_47057(class_1299.field_6097, 8.0F), 2),
                        Pair.of(class_4119.method_47061(class_1311.field_6294, 8.0F), 1),
                        Pair.of(class_4119.method_47061(class_1311.field_6300, 8.0F), 1),
                        Pair.of(class_4119.method_47061(class_1311.field_34447, 8.0F), 1),
                        Pair.of(class_4119.method_47061(class_1311.field_30092, 8.0F), 1),
                        Pair.of(class_4119.method_47061(class_1311.field_24460, 8.0F), 1),
                        Pair.of(class_4119.method_47061(class_1311.field_6302, 8.0F), 1),
                        Pair.of(new class_4101(30, 60), 2)
                )
        ));
    }

    public static boolean hasActiveRaid(class_3218 world, class_1309 entity) {
        class_3765 raid = world.method_19502(entity.method_24515());
        // True only for a raid that passes method_16504 and neither method_20023 nor method_20024;
        // wonRaid tests method_20023 alone, so a raid it accepts is never counted active here.
        return raid != null && raid.method_16504() && !raid.method_20023() && !raid.method_20024();
    }

    public static boolean wonRaid(class_3218 world, class_1309 entity) {
        class_3765 raid = world.method_19502(entity.method_24515());
        // The null check makes a position with no raid count as not won.
        return raid != null && raid.method_20023();
    }
}
