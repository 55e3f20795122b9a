// Stand-in for Minecraft's StructurePool (class_3785): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_3785 {
    @Nullable
    private final class_6880<class_3785> fallback;
    private final List<Pair<class_3784, Integer>> field_16864;
    private final ObjectArrayList<class_3784> field_16680 = new ObjectArrayList<>();

    public class_3785(@Nullable class_6880<class_3785> fallback, List<Pair<class_3784, Integer>> elementWeights) {
        this.fallback = fallback;
        this.field_16864 = elementWeights;
        for (Pair<class_3784, Integer> pair : elementWeights)
            for (int i = 0; i < pair.getSecond(); i++) field_16680.add(pair.getFirst());
    }

    public enum class_3786 {
        field_16687
    }
}
