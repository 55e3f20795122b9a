// Stand-in for Minecraft's VillagerTaskListProvider (class_4129): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

/**
 * Each list keeps only a few of the game's tasks for that activity, and several lists ignore the
 * profession or speed passed in.
 */
public class class_4129 {
    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19020(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(
                Pair.of(0, new class_4113()),
                Pair.of(0, forgetLostSite(profession)),
                Pair.of(0, new class_4130(400, 1600)),
                Pair.of(1, new class_4112()),
                Pair.of(2, lookAtLookTarget()),
                Pair.of(10, class_4815.method_46943(speed, false, 4)));
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19021(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(Pair.of(5, walkToRemembered(class_4140.field_18439, speed, 1)), Pair.of(10, new class_4101(30, 60)));
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19022(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(Pair.of(5, new class_4101(30, 60)));
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19023(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(Pair.of(2, walkToRemembered(class_4140.field_18440, speed, 6)), Pair.of(10, new class_4101(30, 60)));
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19024(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(Pair.of(2, class_4119.method_47057(class_1299.field_6097, 8.0F)), Pair.of(99, new class_4101(30, 60)));
    }

    public static ImmutableList<Pair<Integer, ? extends class_7893<? super class_1646>>> method_19991(class_6880<class_3852> profession, float speed) {
        return ImmutableList.of(Pair.of(0, class_4117.method_47191(speed * 1.5F)), Pair.of(99, class_4250.method_47041()));
    }

    private static class_7894<class_1309> walkToRemembered(class_4140<class_4208> memory, float speed, int completionRange) {
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_18445), context.method_47244(memory))
                .apply(context, (walkTarget, position) -> (world, entity, time) -> {
                    class_4208 pos = context.method_47243(position);
                    if (pos.comp_2207() != world.method_27983() || pos.comp_2208().method_19455(entity.method_24515()) <= completionRange) {
                        return false;
                    }
                    walkTarget.method_47249(new class_4142(pos.comp_2208(), speed, completionRange));
                    return true;
                }));
    }

    private static class_7894<class_1309> forgetLostSite(class_6880<class_3852> profession) {
        return class_7898.method_47224(context -> context.group(context.method_47244(class_4140.field_18439))
                .apply(context, site -> (world, entity, time) -> {
                    class_4208 pos = context.method_47243(site);
                    if (pos.comp_2207() != world.method_27983() || world.method_19494().getType(pos.comp_2208()).filter(profession.comp_349().comp_819()).isPresent()) {
                        return false;
                    }
                    world.method_19494().releaseTicket(pos.comp_2208());
                    site.method_47252();
                    return true;
                }));
    }

    private static class_7894<class_1309> lookAtLookTarget() {
        return class_7898.method_47224(context -> context.group(context.method_47244(class_4140.field_18446))
                .apply(context, lookTarget -> (world, entity, time) -> {
                    class_4115 target = context.method_47243(lookTarget);
                    if (entity instanceof class_1308 mob && target.method_18990(entity)) {
                        mob.method_5988().method_19615(target.method_18991());
                    } else {
                        lookTarget.method_47252();
                    }
                    return true;
                }));
    }
}
