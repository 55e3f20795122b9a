// Stand-in for Minecraft's EndRaidTask (class_4250): only what this mod calls.
package net.minecraft;

public class class_4250 {
    public static class_7893<class_1309> method_47041() {
        return class_7898.method_47224(context -> context.point((world, entity, time) -> {
            if (world.method_8409().method_43048(20) != 0) {
                return false;
            }
            class_3765 raid = world.method_19502(entity.method_24515());
            if (raid == null || raid.method_20022() || raid.method_20024()) {
                entity.method_18868().method_18897(class_4168.field_18595);
                entity.method_18868().method_18871(world.method_8532(), world.method_8510());
            }
            return true;
        }));
    }
}
