// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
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
