// Stand-in for Minecraft's PathNodeNavigator (class_13): only what this mod calls.
package net.minecraft;

import java.util.List;

/**
 * Builds a straight line of nodes toward the target and never searches around obstacles, unlike
 * the game's navigator.
 */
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
            class_2338 from = mob.method_24515();
            int dx = target.method_10263() - from.method_10263(), dy = target.method_10264() - from.method_10264(), dz = target.method_10260() - from.method_10260();
            int n = Math.max(1, Math.max(Math.abs(dx), Math.abs(dz)));
            List<class_9> nodes = new java.util.ArrayList<>();
            for (int i = 1; i <= n; i++) nodes.add(new class_9(from.method_10263() + Math.round((float) dx * i / n), from.method_10264() + Math.round((float) dy * i / n), from.method_10260() + Math.round((float) dz * i / n)));
            return new class_11(nodes);
        }
        return null;
    }
}
