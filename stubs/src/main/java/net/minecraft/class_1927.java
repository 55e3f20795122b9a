// Stand-in for Minecraft's Explosion (class_1927): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1927 {
    class_243 position();

    float power();

    @Nullable
    class_1297 entity();

    /**
     * Primed TNT gives no attacker here, unlike Minecraft.
     */
    static class_1282 method_55108(class_1937 world, @Nullable class_1297 source) {
        class_1297 attacker = source instanceof class_1676 projectile ? projectile.method_24921() : source instanceof class_1309 ? source : null;
        return world.method_48963().method_48807(source, attacker);
    }
}
