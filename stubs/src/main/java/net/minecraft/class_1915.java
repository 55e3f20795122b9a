// Stand-in for Minecraft's Merchant (class_1915): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1915 {
    void method_8259(@Nullable class_1657 customer);

    @Nullable
    class_1657 method_8257();

    class_1916 method_8264();

    void method_8261(class_1916 offers);

    void method_8262(class_1914 offer);

    void method_8258(class_1799 stack);

    int method_19269();

    void method_19271(int experience);

    boolean method_19270();

    class_3414 method_18010();

    boolean method_38069();

    boolean method_65125(class_1657 player);

    default boolean method_20708() {
        return false;
    }

    /**
     * Ignores levelProgress and sends no trade offers after opening the screen, unlike Minecraft.
     */
    default void method_17449(class_1657 player, class_2561 name, int levelProgress) {
        player.method_17355(new class_747((syncId, inventory, p) -> new class_1728(syncId, inventory, this), name));
    }
}
