package net.melnelin.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class HordeEnchantments {

    public static final class_5321<class_1887> GRIMTHWACKER = of("grimthwacker");
    public static final class_5321<class_1887> BOOTS_OF_BOOGIE = of("boots_of_boogie");
    public static final class_5321<class_1887> SCOURGE = of("scourge");

    /**
     * Builds a key in the enchantment registry under the melnelin namespace, e.g. of("scourge")
     * gives melnelin:scourge.
     */
    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("melnelin", id));
    }
}
