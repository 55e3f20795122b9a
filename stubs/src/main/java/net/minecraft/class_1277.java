// Stand-in for Minecraft's SimpleInventory (class_1277): only what this mod calls.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final int size;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.size = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.size = items.length;
        this.field_5828 = class_2371.method_10212(class_1799.field_8037, items);
    }

    public class_2371<class_1799> method_54454() {
        return field_5828;
    }

    @Override
    public int method_5439() {
        return size;
    }

    @Override
    public boolean method_5442() {
        return field_5828.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(field_5828, slot, amount);
        if (!stack.method_7960()) method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = field_5828.get(slot);
        if (stack.method_7960()) return class_1799.field_8037;
        field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        if (!stack.method_7960()) stack.method_7939(Math.min(stack.method_7947(), method_58350(stack)));
        method_5431();
    }

    public boolean method_27070(class_1799 stack) {
        for (class_1799 existing : field_5828) {
            if (existing.method_7960() || class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) return true;
        }
        return false;
    }

    public class_1799 method_5491(class_1799 stack) {
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 remaining = stack.method_7972();
        for (int i = 0; i < size && !remaining.method_7960(); i++) {
            class_1799 existing = field_5828.get(i);
            if (class_1799.method_31577(existing, remaining)) {
                int moved = Math.min(remaining.method_7947(), method_58350(existing) - existing.method_7947());
                if (moved > 0) {
                    existing.method_7933(moved);
                    remaining.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < size && !remaining.method_7960(); i++) {
            if (field_5828.get(i).method_7960()) {
                field_5828.set(i, remaining.method_7971(method_58350(remaining)));
            }
        }
        method_5431();
        return remaining.method_7960() ? class_1799.field_8037 : remaining;
    }

    /**
     * This does nothing here, whereas Minecraft's SimpleInventory calls its registered listeners.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        field_5828.clear();
        method_5431();
    }

    public void readDataList(class_11368.class_11369<class_1799> list) {
        method_5448();
        for (class_1799 stack : list) method_5491(stack);
    }

    public void toDataList(class_11372.class_11373<class_1799> list) {
        for (class_1799 stack : field_5828) if (!stack.method_7960()) list.method_71484(stack);
    }

    @Override
    public String toString() {
        return field_5828.toString();
    }
}
