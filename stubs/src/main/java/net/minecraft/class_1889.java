// Stand-in for Minecraft's EnchantmentLevelEntry (class_1889): only what this mod calls.
package net.minecraft;

public record class_1889(class_6880<class_1887> comp_3001, int comp_3002) {
}
