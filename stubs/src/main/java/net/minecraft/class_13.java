// Stand-in for Minecraft's PathNodeNavigator (class_13): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_13 {
    private final class_8 pathNodeMaker;
    private final int range;

    public class_13(class_8 pathNodeMaker, int range) {
        this.pathNodeMaker = pathNodeMaker;
        this.range = range;
    }

    public class_11 findStraightPath(class_4538 world, class_1308 mob, class_2338 target, float followRange) {
        if (mob.method_24515().method_19771(target, Math.min(followRange, this.range))) {
            this.pathNodeMaker.method_12(world, mob);
            return new class_11(List.of(new class_9(target.method_10263(), target.method_10264(), target.method_10260())));
        }
        return null;
    }
}
