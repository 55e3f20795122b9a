// Stand-in for Minecraft's DeathProtectionComponent (class_10216): only what this mod calls.
package net.minecraft;

import java.util.List;

public record class_10216(boolean clearEffects, List<class_10132> comp_3212) {
    public static final class_10216 field_54288 = new class_10216(true, List.of(new class_10132(List.of(
            new class_1293(class_1294.field_5924, 900, 1),
            new class_1293(class_1294.field_5898, 100, 1),
            new class_1293(class_1294.field_5918, 800, 0)))));

    public void method_64201(class_1799 stack, class_1309 entity) {
        if (clearEffects) {
            entity.method_6012();
        }
        comp_3212.forEach(effect -> effect.method_62867(entity.method_37908(), stack, entity));
    }
}
