// Stand-in for Fabric API's FabricItem: only what this mod calls.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_6880;

public interface FabricItem {
    default boolean canBeEnchantedWith(class_1799 stack, class_6880<class_1887> enchantment, EnchantingContext context) {
        return context == EnchantingContext.PRIMARY ? enchantment.comp_349().isPrimaryItem(stack) : enchantment.comp_349().method_8192(stack);
    }
}
