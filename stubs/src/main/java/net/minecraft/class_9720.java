// Stand-in for Minecraft's AttributeEnchantmentEffect (class_9720): only what this mod calls.
package net.minecraft;

public record class_9720(class_2960 comp_2750, class_6880<class_1320> comp_2751, class_9704 comp_2752, class_1322.class_1323 comp_2753) {
    public class_1322 method_60271(int level, class_9274 slot) {
        return new class_1322(comp_2750.method_45134(path -> path + "/" + slot.name), comp_2752.method_60188(level), comp_2753);
    }
}
