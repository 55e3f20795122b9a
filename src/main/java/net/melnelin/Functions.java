/*
 * Static helpers that build Predicate tests over class_1799 stacks, matching them against items,
 * components or tags, or by the slot the stack would equip to, plus a food check.
 */
package net.melnelin;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_6862;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

public final class Functions {
    /**
     * It throws rather than only being private, so creating an instance through reflection also
     * fails.
     */
    private Functions() {
        throw new UnsupportedOperationException("Utility class");
    }

    /**
     * Each filter is converted with method_8389 when the predicate runs, not when it is built.
     * With no filters the stream is empty, so the predicate always returns false.
     */
    public static Predicate<class_1799> anyMatch(final class_1935... filters) {
        return item -> Arrays.stream(filters).map(class_1935::method_8389).anyMatch(item::method_31574);
    }

    public static Predicate<class_1799> anyMatch(final class_9331<?>... filters) {
        return item -> Arrays.stream(filters).anyMatch(item::method_57826);
    }

    @SafeVarargs
    public static Predicate<class_1799> anyMatch(final class_6862<class_1792> ... filters) {
        return item -> Arrays.stream(filters).anyMatch(item::method_31573);
    }

    /**
     * The component is read on every test, so the result follows the stack's current state.
     */
    public static Predicate<class_1799> equipment(final class_1304 slot) {
        return item -> {
            final var equippable = item.method_58694(class_9334.field_54196);

            // Items without an equippable component count as main-hand items
            if (equippable == null) {
                return slot == class_1304.field_6173;
            }

            return slot == equippable.comp_3174();
        };
    }

    public static boolean isFood(class_1799 stack) {
        return stack.method_57826(class_9334.field_50075);
    }
}
