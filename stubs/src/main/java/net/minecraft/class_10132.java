// Stand-in for Minecraft's ApplyEffectsConsumeEffect (class_10132): only what this mod calls.
package net.minecraft;

import java.util.List;

public record class_10132(List<class_1293> comp_3095, float comp_3096) {
    public class_10132(class_1293 effect, float probability) {
        this(List.of(effect), probability);
    }

    public class_10132(List<class_1293> effects) {
        this(effects, 1.0f);
    }

    public class_10132(class_1293 effect) {
        this(effect, 1.0f);
    }

    public boolean method_62867(class_1937 world, class_1799 stack, class_1309 user) {
        if (user.method_59922().method_43057() >= comp_3096) {
            return false;
        }
        boolean applied = false;
        for (class_1293 effect : comp_3095) {
            applied |= user.method_6092(new class_1293(effect));
        }
        return applied;
    }
}
