// Stand-in for Minecraft's EnchantmentHelper (class_1890): only what this mod calls.
package net.minecraft;

import java.util.Map;
import java.util.function.Consumer;

public class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().method_57536(enchantment);
    }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        class_9331<class_9304> type = stack.method_31574(class_1802.field_8598) ? class_9334.STORED_ENCHANTMENTS : class_9334.ENCHANTMENTS;
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58695(type, class_9304.field_49385));
        applier.accept(builder);
        class_9304 component = builder.method_57549();
        stack.method_57379(type, component);
        return component;
    }

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_58695(stack.method_31574(class_1802.field_8598) ? class_9334.STORED_ENCHANTMENTS : class_9334.ENCHANTMENTS, class_9304.field_49385);
    }

    public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseDamage) {
        float damage = baseDamage;
        for (Map.Entry<class_6880<class_1887>, Integer> entry : stack.method_58657().method_57539()) {
            damage = entry.getKey().comp_349().method_60121(world, entry.getValue(), stack, target, source, damage);
        }
        return damage;
    }

    /**
     * Empty here; Minecraft runs the post-attack enchantment effects at this point.
     */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
    }

    public static class_1799 method_61711(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        method_57531(book, builder -> builder.method_57550(entry.comp_3001(), entry.comp_3002()));
        return book;
    }

}
