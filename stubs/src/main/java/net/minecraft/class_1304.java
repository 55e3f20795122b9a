// Stand-in for Minecraft's EquipmentSlot (class_1304): only what this mod calls.
package net.minecraft;

/**
 * Only hand and humanoid armor slots exist, so loops over values() miss the game's body slot.
 */
public enum class_1304 {
    field_6173(false, "mainhand"),
    field_6171(false, "offhand"),
    field_6166(true, "feet"),
    field_6172(true, "legs"),
    field_6174(true, "chest"),
    field_6169(true, "head");

    private final boolean armor;
    private final String name;

    class_1304(boolean armor, String name) {
        this.armor = armor;
        this.name = name;
    }

    public boolean method_46643() { return armor; }

    public String method_5923() { return name; }
}
