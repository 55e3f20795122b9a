// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    /**
     * Reads a map of id strings to levels and drops any id the lookup cannot resolve; decoded
     * levels are not capped at 255, unlike the builder.
     */
    public static final Codec<class_9304> CODEC = Codec.unboundedMap(Codec.STRING, Codec.INT).xmap(levels -> {
        Map<class_6880<class_1887>, Integer> map = new LinkedHashMap<>();
        levels.forEach((id, level) -> class_1893.lookup(class_2960.method_60654(id)).ifPresent(entry -> map.put(entry, level)));
        return new class_9304(map);
    }, component -> {
        Map<String, Integer> levels = new LinkedHashMap<>();
        component.enchantments.forEach((entry, level) -> entry.method_40230().ifPresent(key -> levels.put(key.method_29177().toString(), level)));
        return levels;
    });
    private final Map<class_6880<class_1887>, Integer> enchantments;

    private class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
        this.enchantments = Map.copyOf(enchantments);
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return enchantments.keySet();
    }

    public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
        return enchantments.entrySet();
    }

    public int method_57541() {
        return enchantments.size();
    }

    public boolean method_57543() {
        return enchantments.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9304 other && enchantments.equals(other.enchantments);
    }

    @Override
    public int hashCode() {
        return enchantments.hashCode();
    }

    @Override
    public String toString() {
        return "ItemEnchantments{" + enchantments + "}";
    }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

        public class_9305(class_9304 component) {
            enchantments.putAll(component.enchantments);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) enchantments.remove(enchantment);
            else enchantments.put(enchantment, Math.min(level, 255));
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) enchantments.merge(enchantment, Math.min(level, 255), Math::max);
        }

        public int method_57546(class_6880<class_1887> enchantment) {
            return enchantments.getOrDefault(enchantment, 0);
        }

        public class_9304 method_57549() {
            return new class_9304(enchantments);
        }
    }
}
