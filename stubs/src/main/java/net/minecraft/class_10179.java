// Stand-in for Minecraft's EntityConversionContext (class_10179): only what this mod calls.
package net.minecraft;

public record class_10179(boolean keepEquipment, boolean preserveCanPickUpLoot) {
    public static class_10179 create(class_1308 entity, boolean keepEquipment, boolean preserveCanPickUpLoot) {
        return new class_10179(keepEquipment, preserveCanPickUpLoot);
    }

    @FunctionalInterface
    public interface class_10180<T extends class_1308> {
        void finalizeConversion(T converted);
    }
}
