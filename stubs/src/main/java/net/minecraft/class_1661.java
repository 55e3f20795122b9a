// Stand-in for Minecraft's PlayerInventory (class_1661): only what this mod calls.
package net.minecraft;

public class class_1661 implements class_1263 {
    private static final class_1304[] EQUIPMENT = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169, class_1304.field_6171};
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    private int selectedSlot;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public int getSelectedSlot() { return selectedSlot; }

    public void setSelectedSlot(int slot) { selectedSlot = slot; }

    public class_1799 method_7391() { return main.get(selectedSlot); }

    @Override
    public int method_5439() { return main.size() + EQUIPMENT.length; }

    @Override
    public boolean method_5442() {
        for (int i = 0; i < method_5439(); i++) if (!method_5438(i).method_7960()) return false;
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot < main.size() ? main.get(slot) : field_7546.method_6118(EQUIPMENT[slot - main.size()]);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < main.size()) main.set(slot, stack);
        else field_7546.method_5673(EQUIPMENT[slot - main.size()], stack);
    }

    /**
     * Partial stacks are filled from slot 0 upward, then empty slots are used. Minecraft first
     * tops up the selected slot and offhand, and puts damaged items only into empty slots.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            class_1799 existing = main.get(i);
            if (!existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914()) {
                int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
                existing.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public void method_7398(class_1799 stack) {
        if (!method_7394(stack)) field_7546.method_7328(stack, false);
    }

    /**
     * No change counter is bumped here, unlike Minecraft's inventory.
     */
    @Override
    public void method_5431() {}

    @Override
    public boolean method_5443(class_1657 player) { return player == field_7546; }

    @Override
    public void method_5448() {
        for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037);
    }
}
