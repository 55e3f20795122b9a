package net.melnelin.enchant;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    public static final class_1887 GRIMTHWACKER = new Grimthwacker();
    public static final class_1887 BOOTS_OF_BOOGIE = new BootsOfBoogie();

    /**
     * The static instances themselves are registered under melnelin ids, so the public fields
     * point at the registered objects.
     */
    public static void registerCustomEnchantments(){
        class_2378.method_10230(class_7923.field_41176, new class_2960("melnelin", "grimthwacker"), GRIMTHWACKER);
        class_2378.method_10230(class_7923.field_41176, new class_2960("melnelin", "boots_of_boogie"), BOOTS_OF_BOOGIE);
    }
}
