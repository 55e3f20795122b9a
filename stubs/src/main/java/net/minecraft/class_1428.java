// Stand-in for Minecraft's ChickenEntity (class_1428): only what this mod calls.
package net.minecraft;

public class class_1428 extends class_1429 {
    public class_1428(class_1299<? extends class_1428> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_1428 method_5613(class_3218 world, class_1296 partner) {
        return (class_1428) method_5864().method_5883(world, class_3730.field_16468);
    }
}
