// Stand-in for Minecraft's LootContext (class_47): only what this mod calls.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

public class class_47 {
    private final class_3218 world;
    private final Random random;
    private final Map<class_50, class_1297> entities = new EnumMap<>(class_50.class);
    private class_2680 blockState;
    private class_1799 tool = class_1799.field_8037;
    private Float explosionRadius;

    public class_47(class_3218 world, Random random) {
        this.world = world;
        this.random = random;
    }

    public class_47 with(class_50 target, class_1297 entity) {
        entities.put(target, entity);
        return this;
    }

    public class_47 withBlockState(class_2680 state) {
        this.blockState = state;
        return this;
    }

    public class_47 withTool(class_1799 tool) {
        this.tool = tool;
        return this;
    }

    public class_47 withExplosionRadius(Float radius) {
        this.explosionRadius = radius;
        return this;
    }

    public class_1799 getTool() {
        return tool;
    }

    public Float getExplosionRadius() {
        return explosionRadius;
    }

    public int enchantmentLevel(class_2960 enchantment, class_1799 stack) {
        if (world == null || stack.method_7960()) return 0;
        return world.method_30349().<class_1887>method_46762(class_7924.field_41265).method_46746(class_5321.method_29179(class_7924.field_41265, enchantment))
                .map(entry -> class_1890.method_8225(entry, stack)).orElse(0);
    }

    public class_1297 getEntity(class_50 target) {
        return entities.get(target);
    }

    public class_2680 getBlockState() {
        return blockState;
    }

    public class_3218 method_299() {
        return world;
    }

    /**
     * Gives java.util.Random in this stub, but Minecraft's LootContext hands out its own Random
     * type.
     */
    public Random getRandom() {
        return random;
    }

    public enum class_50 {
        field_935("this"),
        field_936("attacker"),
        field_939("direct_attacker"),
        field_937("attacking_player");

        private final String type;

        class_50(String type) {
            this.type = type;
        }

        public String method_15434() {
            return type;
        }

        public static class_50 fromString(String type) {
            for (class_50 target : values()) if (target.type.equals(type)) return target;
            throw new IllegalArgumentException("Invalid entity target " + type);
        }
    }
}
