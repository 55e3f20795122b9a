// Stand-in for Minecraft's Item (class_1792): only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import net.fabricmc.fabric.api.item.v1.FabricItem;

public class class_1792 implements class_1935, FabricItem {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final Map<class_9331<?>, Object> components;
    private final class_5321<class_1792> registryKey;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.registryKey = Objects.requireNonNull(settings.registryKey, "Item id not set");
        this.components = Map.copyOf(settings.components);
        class_2960 id = registryKey.method_29177();
        this.translationKey = (settings.blockPrefixed ? "block." : "item.") + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public Map<class_9331<?>, Object> getComponents() {
        return components;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_10124 consumable = stack.method_58694(class_9334.field_53964);
        if (consumable != null) {
            return consumable.consume(user, stack, hand);
        }
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public String method_7876() {
        return translationKey;
    }

    public class_5321<class_1792> getRegistryKey() {
        return registryKey;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return registryKey.method_29177().toString();
    }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        private class_5321<class_1792> registryKey;
        private boolean blockPrefixed;

        public class_1793() {
            // Starts with only a stack size of 64; the game's defaults also include components
            // such as rarity, lore, enchantments and repair cost.
            components.put(class_9334.MAX_STACK_SIZE, 64);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            if (value == null) components.remove(type);
            else components.put(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            return method_57349(class_9334.MAX_STACK_SIZE, maxCount);
        }

        public class_1793 method_7895(int maxDamage) {
            method_57349(class_9334.MAX_DAMAGE, maxDamage);
            method_57349(class_9334.MAX_STACK_SIZE, 1);
            return method_57349(class_9334.DAMAGE, 0);
        }

        public class_1793 method_19265(class_4174 food) {
            return method_62833(food, class_10128.FOOD);
        }

        public class_1793 method_62833(class_4174 food, class_10124 consumable) {
            method_57349(class_9334.field_50075, food);
            return method_57349(class_9334.field_53964, consumable);
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            return method_57349(class_9334.ATTRIBUTE_MODIFIERS, attributeModifiers);
        }

        public class_1793 method_61649(int enchantability) {
            // Stores the bare int; the game wraps it in an enchantable component record.
            return method_57349(class_9334.ENCHANTABLE, enchantability);
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.registryKey = key;
            return this;
        }

        public class_1793 useBlockPrefixedTranslationKey() {
            this.blockPrefixed = true;
            return this;
        }
    }
}
