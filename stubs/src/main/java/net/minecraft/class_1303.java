// Stand-in for Minecraft's ExperienceOrbEntity (class_1303): only what this mod calls.
package net.minecraft;

/**
 * Spawning makes one orb holding the whole amount, where the game splits it among several orbs.
 */
public class class_1303 extends class_1297 {
    private int amount;

    public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
        super(type, world);
    }

    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        class_1303 orb = new class_1303(class_1299.EXPERIENCE_ORB, world);
        orb.method_33574(pos);
        orb.amount = amount;
        world.method_8649(orb);
    }

    public int method_5919() { return amount; }
}
