// Stand-in for Minecraft's EntityAttributeModifier (class_1322): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_1322(class_2960 id, double value, class_1323 operation) {
    public enum class_1323 implements class_3542 {
        field_6328("add_value"),
        field_6330("add_multiplied_base"),
        field_6331("add_multiplied_total");

        public static final Codec<class_1323> CODEC = class_3542.method_28140(class_1323::values);
        private final String name;

        class_1323(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() { return name; }
    }
}
