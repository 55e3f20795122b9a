// Stand-in for Minecraft's AttributeModifierSlot (class_9274): only what this mod calls.
package net.minecraft;

import java.util.List;

/**
 * Matches a slot only by list membership, and Minecraft's enum also has a body slot, which this
 * stub leaves out.
 */
public enum class_9274 {
    ANY("any", List.of(class_1304.values())),
    field_49219("mainhand", List.of(class_1304.field_6173)),
    OFFHAND("offhand", List.of(class_1304.field_6171)),
    HAND("hand", List.of(class_1304.field_6173, class_1304.field_6171)),
    field_49220("feet", List.of(class_1304.field_6166)),
    LEGS("legs", List.of(class_1304.field_6172)),
    CHEST("chest", List.of(class_1304.field_6174)),
    HEAD("head", List.of(class_1304.field_6169)),
    ARMOR("armor", List.of(class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169));

    final String name;
    private final List<class_1304> slots;

    class_9274(String name, List<class_1304> slots) {
        this.name = name;
        this.slots = slots;
    }

    public boolean method_57286(class_1304 slot) {
        return slots.contains(slot);
    }

    public String method_15434() {
        return name;
    }
}
