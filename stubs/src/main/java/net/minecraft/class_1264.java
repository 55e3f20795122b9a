// Stand-in for Minecraft's ItemScatterer (class_1264): only what this mod calls.
package net.minecraft;

public class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(i));
        }
    }

    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        while (!stack.method_7960()) {
            // Items appear at the exact given point, without Minecraft's random offset and
            // velocity.
            class_1542 item = new class_1542(world, x, y, z, stack.method_7971(world.field_9229.method_43048(21) + 10));
            world.method_8649(item);
        }
    }
}
