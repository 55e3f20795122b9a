// Stand-in for Minecraft's Inventories (class_1262): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

public class class_1262 {
    private record StackWithSlot(int slot, class_1799 stack) {
        /**
         * The slot is encoded as an int here, whereas Minecraft stores the slot index as a byte.
         */
        static final Codec<StackWithSlot> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("Slot").forGetter(StackWithSlot::slot),
                class_1799.MAP_CODEC.forGetter(StackWithSlot::stack)
        ).apply(instance, StackWithSlot::new));
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        method_5427(view, stacks, true);
    }

    public static void method_5427(class_11372 view, class_2371<class_1799> stacks, boolean setIfEmpty) {
        class_11372.class_11373<StackWithSlot> list = view.method_71467("Items", StackWithSlot.CODEC);
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (!stack.method_7960()) list.method_71484(new StackWithSlot(i, stack));
        }
        if (list.isEmpty() && !setIfEmpty) view.remove("Items");
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        for (StackWithSlot entry : view.method_71437("Items", StackWithSlot.CODEC)) {
            if (entry.slot() >= 0 && entry.slot() < stacks.size()) stacks.set(entry.slot(), entry.stack());
        }
    }
}
