// Stand-in for Minecraft's GoToPointOfInterestTask (class_4117): only what this mod calls.
package net.minecraft;

public class class_4117 {
    public static class_7894<class_1314> method_47191(float walkSpeed) {
        return class_7898.method_47224(context -> context.group(context.method_47245(class_4140.field_18445))
                .apply(context, walkTarget -> (world, entity, time) -> {
                    class_2338 pos = entity.method_24515();
                    if (!world.method_19500(pos)) {
                        class_5819 random = entity.method_59922();
                        pos = pos.method_10069(random.method_43048(21) - 10, 0, random.method_43048(21) - 10);
                    }
                    walkTarget.method_47249(new class_4142(pos, walkSpeed, 0));
                    return true;
                }));
    }
}
