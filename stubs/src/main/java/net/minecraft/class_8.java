// Stand-in for Minecraft's PathNodeMaker (class_8): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_8 {
    protected class_9316 field_49416;
    protected class_1308 field_33;
    protected boolean canEnterOpenDoors;
    protected boolean canOpenDoors;
    protected boolean canSwim;
    private final Map<Long, class_9> nodeCache = new HashMap<>();

    /**
     * The public class also records the entity's block footprint from its width and height here;
     * this stub does not.
     */
    public void method_12(class_4538 world, class_1308 entity) {
        this.field_49416 = new class_9316(world, entity);
        this.field_33 = entity;
        this.nodeCache.clear();
    }

    public void method_15(boolean canEnterOpenDoors) {
        this.canEnterOpenDoors = canEnterOpenDoors;
    }

    public void method_14(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public void method_11(boolean canSwim) {
        this.canSwim = canSwim;
    }

    protected class_9 method_13(int x, int y, int z) {
        return this.nodeCache.computeIfAbsent(class_2338.method_10064(x, y, z), key -> new class_9(x, y, z));
    }

    public abstract int method_18(class_9[] successors, class_9 node);

    public abstract class_7 method_17(class_9316 context, int x, int y, int z);
}
