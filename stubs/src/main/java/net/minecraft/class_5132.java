// Stand-in for Minecraft's DefaultAttributeContainer (class_5132): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public static class_5133 method_26861() { return new class_5133(); }

    public Map<class_6880<class_1320>, Double> baseValues() { return baseValues; }

    public boolean method_27310(class_6880<class_1320> attribute) { return baseValues.containsKey(attribute); }

    public double method_26864(class_6880<class_1320> attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.method_55840());
        return value;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();

        public class_5133 method_26867(class_6880<class_1320> attribute) {
            values.put(attribute, attribute.comp_349().method_6169());
            return this;
        }

        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public class_5132 method_26866() { return new class_5132(values); }
    }
}
