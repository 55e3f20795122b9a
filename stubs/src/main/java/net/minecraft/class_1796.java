// Stand-in for Minecraft's ItemCooldownManager (class_1796): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1799 stack) { return method_7905(stack, 0.0F) > 0.0F; }

    public float method_7905(class_1799 stack, float tickProgress) {
        // Entries are keyed by item. Minecraft keys cooldowns by cooldown group, and the
        // use-cooldown component can put several items in one group.
        int[] entry = entries.get(stack.method_7909());
        if (entry == null) return 0.0F;
        float total = entry[1] - entry[0], left = entry[1] - (tick + tickProgress);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void method_7903() {
        tick++;
        entries.values().removeIf(e -> e[1] <= tick);
    }

    public void method_62835(class_1799 stack, int duration) {
        if (duration > 0) entries.put(stack.method_7909(), new int[] {tick, tick + duration});
        else entries.remove(stack.method_7909());
    }
}
