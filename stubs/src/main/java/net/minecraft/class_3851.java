// Stand-in for Minecraft's VillagerDataContainer (class_3851): only what this mod calls.
package net.minecraft;

public interface class_3851 {
    void method_7195(class_3850 villagerData);

    class_3850 method_7231();
}
