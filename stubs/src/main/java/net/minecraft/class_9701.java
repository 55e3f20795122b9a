// Stand-in for Minecraft's EnchantmentEffectComponentTypes (class_9701): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_9701 {
    public static final class_9331<List<class_9698<class_9711>>> field_51661 = new class_9331<>("minecraft:damage", null);
    public static final class_9331<List<class_9720>> field_51668 = new class_9331<>("minecraft:attributes", null);
}
