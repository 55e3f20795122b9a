// Stand-in for Minecraft's TradedItem (class_9306): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record class_9306(class_6880<class_1792> item, int count) {
    public static final Codec<class_9306> field_49393 = RecordCodecBuilder.create(instance -> instance.group(
            class_7923.field_41178.method_40294().fieldOf("id").forGetter(class_9306::item),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_9306::count)
    ).apply(instance, class_9306::new));

    public class_9306(class_1935 item, int count) {
        this(class_7923.field_41178.method_47983(item.method_8389()), count);
    }

    public class_9306(class_1935 item) {
        this(item, 1);
    }

    public class_1799 itemStack() {
        return new class_1799(item, count);
    }

    /**
     * Compares only the item; Minecraft's version also tests a component predicate, which this
     * stub lacks.
     */
    public boolean matches(class_1799 stack) {
        return stack.method_7909() == item.comp_349();
    }
}
