// Stand-in for Minecraft's SeekSkyTask (class_4248): only what this mod calls.
package net.minecraft;

public class class_4248 {
    public static class_7894<class_1309> method_46995(float speed) {
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_18445))
                .apply(context, walkTarget -> (world, entity, time) -> {
                    if (isSkyVisible(world, entity.method_24515())) {
                        return false;
                    }
                    class_5819 random = entity.method_59922();
                    for (int i = 0; i < 10; i++) {
                        class_2338 pos = entity.method_24515().method_10069(random.method_43048(20) - 10, random.method_43048(6) - 3, random.method_43048(20) - 10);
                        if (isSkyVisible(world, pos)) {
                            walkTarget.method_47249(new class_4142(pos, speed, 0));
                            return true;
                        }
                    }
                    return false;
                }));
    }

    /**
     * Any non-air block above counts as cover in this stub; Minecraft instead tests sky visibility
     * and the motion-blocking heightmap against the entity's height.
     */
    static boolean isSkyVisible(class_3218 world, class_2338 pos) {
        for (int y = pos.method_10264() + 1; y <= world.method_31600(); y++) {
            if (!world.method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) {
                return false;
            }
        }
        return true;
    }
}
