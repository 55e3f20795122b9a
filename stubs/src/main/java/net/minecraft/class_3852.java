// Stand-in for Minecraft's VillagerProfession (class_3852): only what this mod calls.
package net.minecraft;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public record class_3852(class_2561 comp_818, Predicate<class_6880<class_4158>> comp_819, Predicate<class_6880<class_4158>> comp_820,
                         ImmutableSet<class_1792> comp_821, ImmutableSet<class_2248> comp_822, @Nullable class_3414 comp_823) {
    public static final class_5321<class_3852> field_17051 = class_5321.method_29179(class_7924.field_41234, class_2960.method_60654("none"));

    static {
        // Only the none profession exists here, registered when this record class first loads;
        // vanilla registers every profession during registry bootstrap.
        class_2378.method_39197(class_7923.field_41195, field_17051, new class_3852(class_2561.method_43471("entity.minecraft.villager"),
                entry -> false, entry -> false, ImmutableSet.of(), ImmutableSet.of(), null));
    }
}
