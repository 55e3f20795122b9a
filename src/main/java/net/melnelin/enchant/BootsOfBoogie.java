/*
 * Defines an enchantment for one equipment slot whose overridden hooks return fixed numbers;
 * ModEnchantments creates an instance and registers it.
 */
package net.melnelin.enchant;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class BootsOfBoogie extends class_1887 {

    protected BootsOfBoogie()  {
        super(class_1887.class_1888.field_9090, class_1886.field_9079, new class_1304[]{class_1304.field_6166});
    }

    @Override
    public int method_8182(int level) {
        return 1;
    }

    @Override
    public int method_8183() {
        return 3;
    }
}
