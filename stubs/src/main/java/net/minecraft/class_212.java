// Stand-in for Minecraft's BlockStatePropertyLootCondition (class_212): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_212(class_2960 block, class_4559 properties) implements class_5341 {
    public static class_213 method_900(class_2248 block) {
        return new class_213(block);
    }

    public boolean test(class_47 context) {
        class_2680 state = context.getBlockState();
        return state != null && class_7923.field_41175.method_10221(state.method_26204()).equals(block) && (properties == null || properties.test(state));
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:block_state_property");
        json.addProperty("block", block.toString());
        if (properties != null) json.add("properties", properties.toJson());
        return json;
    }

    public static class class_213 implements class_5341.class_210 {
        private final class_2248 block;
        private class_4559 properties;

        class_213(class_2248 block) {
            this.block = block;
        }

        public class_213 method_22584(class_4559.class_4560 builder) {
            this.properties = builder.build();
            return this;
        }

        public class_5341 build() {
            return new class_212(class_7923.field_41175.method_10221(block), properties);
        }
    }
}
