package net.melnelin;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2371;

import org.jetbrains.annotations.Nullable;

/**
 * A sided inventory backed by the list getItems() returns. Every inventory method works on that
 * list, so an implementer only supplies the list and overrides what it wants to restrict.
 */
@FunctionalInterface
public interface ImplementedInventory extends class_1278 {
    /**
     * The backing list. Its size is the inventory size and must not change.
     */
    class_2371<class_1799> getItems();

    static ImplementedInventory of(class_2371<class_1799> items) {
        return () -> items;
    }

    static ImplementedInventory ofSize(int size) {
        return of(class_2371.method_10213(size, class_1799.field_8037));
    }

    /**
     * Every slot is reachable from every side; canInsert and canExtract decide what may move.
     */
    @Override
    default int[] method_5494(class_2350 side) {
        int[] result = new int[getItems().size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = i;
        }
        return result;
    }

    @Override
    default boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        return true;
    }

    @Override
    default boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        return true;
    }

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default boolean method_5442() {
        for (int i = 0; i < method_5439(); i++) {
            if (!method_5438(i).method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default class_1799 method_5438(int slot) {
        return getItems().get(slot);
    }

    /**
     * Takes up to count items from the slot. Inventory change is reported only when something was
     * actually taken.
     */
    @Override
    default class_1799 method_5434(int slot, int count) {
        class_1799 result = class_1262.method_5430(getItems(), slot, count);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    default class_1799 method_5441(int slot) {
        return class_1262.method_5428(getItems(), slot);
    }

    /**
     * Stores the stack as given, trimmed to the stack's own maximum count.
     */
    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
        if (stack.method_7947() > stack.method_7914()) {
            stack.method_7939(stack.method_7914());
        }
    }

    @Override
    default void method_5448() {
        getItems().clear();
    }

    @Override
    default void method_5431() {
    }

    @Override
    default boolean method_5443(class_1657 player) {
        return true;
    }
}
