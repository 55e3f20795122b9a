// Stand-in for Minecraft's AttributeContainer (class_5131): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5131 {
    private final class_5132 defaults;
    private final Map<class_6880<class_1320>, Double> baseValues = new HashMap<>();

    public class_5131(class_5132 defaults) {
        this.defaults = defaults;
    }

    public boolean method_45331(class_6880<class_1320> attribute) {
        return baseValues.containsKey(attribute) || defaults.method_27310(attribute);
    }

    /**
     * This gives only the clamped base value, while the game also applies attribute modifiers.
     */
    public double method_26852(class_6880<class_1320> attribute) {
        Double base = baseValues.get(attribute);
        return attribute.comp_349().method_6165(base != null ? base : defaults.method_26864(attribute));
    }

    public void setBaseValue(class_6880<class_1320> attribute, double value) { baseValues.put(attribute, value); }
}
