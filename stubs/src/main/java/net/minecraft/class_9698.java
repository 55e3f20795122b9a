// Stand-in for Minecraft's EnchantmentEffectEntry (class_9698): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public record class_9698<T>(T comp_2680, Optional<class_5341> comp_2681) {
    public boolean method_60006(class_47 context) {
        return comp_2681.map(condition -> condition.test(context)).orElse(true);
    }
}
