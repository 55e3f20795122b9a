/*
 * A slot that accepts an item stack only when the given predicate passes; ScreenHandlers.makeGrid
 * creates one for each grid position that has a filter.
 */
package net.melnelin.screen;

import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class FilteredSlot extends class_1735 {
    private final Predicate<class_1799> filter;

    public FilteredSlot(class_1263 inventory, int index, int x, int y, Predicate<class_1799> filter) {
        super(inventory, index, x, y);
        this.filter = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return this.filter.test(stack);
    }
}
