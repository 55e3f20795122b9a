// Stand-in for Minecraft's PotionContentsComponent (class_1844): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, Optional<Integer> comp_2379, List<class_1293> comp_2380, Optional<String> comp_3200) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty(), Optional.empty(), List.of(), Optional.empty());
    /**
     * Reads and writes only a potion id. Minecraft's codec also carries custom color, effects and
     * name, which are lost here, and contents without a potion are written as water.
     */
    public static final Codec<class_1844> CODEC = Codec.STRING.comapFlatMap(
            name -> class_1847.byName(name).map(potion -> DataResult.success(new class_1844(potion))).orElseGet(() -> DataResult.error(() -> "Unknown potion: " + name)),
            contents -> "minecraft:" + contents.comp_2378().map(potion -> potion.comp_349().method_63990()).orElse("water"));

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion), Optional.empty(), List.of(), Optional.empty());
    }

    public static class_1799 method_57400(class_1792 item, class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.POTION_CONTENTS, new class_1844(potion));
        return stack;
    }

    public boolean method_57405(class_6880<class_1842> potion) {
        return comp_2378.isPresent() && comp_2378.get().equals(potion);
    }

    public Iterable<class_1293> method_57397() {
        List<class_1293> effects = new ArrayList<>();
        comp_2378.ifPresent(potion -> effects.addAll(potion.comp_349().method_8049()));
        effects.addAll(comp_2380);
        return effects;
    }
}
