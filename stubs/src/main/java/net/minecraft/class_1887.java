// Stand-in for Minecraft's Enchantment (class_1887): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public record class_1887(class_2561 comp_2686, class_9427 comp_2687, class_6885<class_1887> comp_2688, Map<class_9331<?>, Object> comp_2689) {
    /**
     * Reads and writes the description only as an object with a translate key; Minecraft's text
     * codec also accepts plain strings and other text forms.
     */
    private static final Codec<class_2561> DESCRIPTION_CODEC = Codec.STRING.fieldOf("translate").codec().xmap(key -> (class_2561) class_2561.method_43471(key), text -> ((class_5250) text).getKey());
    /**
     * The type field is read but ignored, so every value decodes as a linear level-based value;
     * Minecraft picks the value kind from that field.
     */
    private static final Codec<class_9704> VALUE_CODEC = RecordCodecBuilder.<class_9704.class_9709>create(instance -> instance.group(
            Codec.STRING.fieldOf("type").forGetter(value -> "minecraft:linear"),
            Codec.FLOAT.fieldOf("base").forGetter(class_9704.class_9709::comp_2720),
            Codec.FLOAT.fieldOf("per_level_above_first").forGetter(class_9704.class_9709::comp_2721)
    ).apply(instance, (type, base, perLevel) -> new class_9704.class_9709(base, perLevel))).xmap(value -> value, value -> (class_9704.class_9709) value);
    /**
     * The effect type is likewise ignored, and every damage effect decodes as an add effect.
     */
    private static final Codec<class_9711> ADD_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("type").forGetter(effect -> "minecraft:add"),
            VALUE_CODEC.fieldOf("value").forGetter(class_9711::comp_2723)
    ).apply(instance, (type, value) -> new class_9711(value)));
    private static final Codec<class_9698<class_9711>> DAMAGE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ADD_CODEC.fieldOf("effect").forGetter(class_9698::comp_2680),
            class_5341.CODEC.optionalFieldOf("requirements").forGetter(class_9698::comp_2681)
    ).apply(instance, class_9698::new));
    private static final Codec<class_6880<class_1320>> ATTRIBUTE_ENTRY_CODEC = Codec.STRING.comapFlatMap(
            id -> class_7923.ATTRIBUTE.method_17966(class_2960.method_60654(id)).map(attribute -> DataResult.success(class_7923.ATTRIBUTE.method_47983(attribute))).orElseGet(() -> DataResult.error(() -> "Unknown attribute: " + id)),
            entry -> entry.method_40230().map(key -> key.method_29177().toString()).orElse("minecraft:unknown"));
    private static final Codec<class_9720> ATTRIBUTE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.xmap(class_2960::method_60654, class_2960::toString).fieldOf("id").forGetter(class_9720::comp_2750),
            ATTRIBUTE_ENTRY_CODEC.fieldOf("attribute").forGetter(class_9720::comp_2751),
            VALUE_CODEC.fieldOf("amount").forGetter(class_9720::comp_2752),
            class_1322.class_1323.CODEC.fieldOf("operation").forGetter(class_9720::comp_2753)
    ).apply(instance, class_9720::new));
    /**
     * Only the damage and attributes effect lists are handled; other keys in an effects object are
     * dropped on decode, whereas Minecraft knows every registered effect type.
     */
    private static final Codec<Map<class_9331<?>, Object>> EFFECTS_CODEC = RecordCodecBuilder.<Map<class_9331<?>, Object>>create(instance -> instance.group(
            Codec.list(DAMAGE_CODEC).optionalFieldOf("minecraft:damage", List.of()).forGetter(map -> effects(map, class_9701.field_51661)),
            Codec.list(ATTRIBUTE_CODEC).optionalFieldOf("minecraft:attributes", List.of()).forGetter(map -> effects(map, class_9701.field_51668))
    ).apply(instance, (damage, attributes) -> {
        Map<class_9331<?>, Object> map = new LinkedHashMap<>();
        if (!damage.isEmpty()) map.put(class_9701.field_51661, damage);
        if (!attributes.isEmpty()) map.put(class_9701.field_51668, attributes);
        return map;
    }));
    private static final Codec<class_6885<class_1792>> ITEMS_CODEC = entryListCodec(class_7924.field_41197, class_7923.field_41178);
    private static final Codec<class_6885<class_1887>> EXCLUSIVE_SET_CODEC = entryListCodec(class_7924.field_41265, null);
    private static final Codec<class_9426> COST_CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("base").forGetter(class_9426::comp_2504),
            Codec.INT.fieldOf("per_level_above_first").forGetter(class_9426::comp_2505)
    ).apply(instance, class_9426::new));
    /**
     * An unknown slot name decodes as ANY here, instead of failing as Minecraft's slot codec does.
     */
    private static final Codec<class_9274> SLOT_CODEC = Codec.STRING.xmap(name -> java.util.Arrays.stream(class_9274.values()).filter(slot -> slot.method_15434().equals(name)).findFirst().orElse(class_9274.ANY), class_9274::method_15434);
    public static final Codec<class_1887> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            DESCRIPTION_CODEC.fieldOf("description").forGetter(class_1887::comp_2686),
            EXCLUSIVE_SET_CODEC.optionalFieldOf("exclusive_set", class_6885.method_40242(List.of())).forGetter(class_1887::comp_2688),
            ITEMS_CODEC.fieldOf("supported_items").forGetter(e -> e.comp_2687().comp_2503()),
            ITEMS_CODEC.optionalFieldOf("primary_items").forGetter(e -> e.comp_2687().comp_2504()),
            Codec.INT.fieldOf("weight").forGetter(e -> e.comp_2687().comp_2505()),
            Codec.INT.fieldOf("max_level").forGetter(e -> e.comp_2687().comp_2506()),
            COST_CODEC.fieldOf("min_cost").forGetter(e -> e.comp_2687().comp_2507()),
            COST_CODEC.fieldOf("max_cost").forGetter(e -> e.comp_2687().comp_2508()),
            Codec.INT.fieldOf("anvil_cost").forGetter(e -> e.comp_2687().comp_2509()),
            Codec.list(SLOT_CODEC).fieldOf("slots").forGetter(e -> e.comp_2687().comp_2510()),
            EFFECTS_CODEC.optionalFieldOf("effects", Map.of()).forGetter(class_1887::comp_2689)
    ).apply(instance, (description, exclusiveSet, supported, primary, weight, maxLevel, minCost, maxCost, anvilCost, slots, effects) ->
            new class_1887(description, new class_9427(supported, primary, weight, maxLevel, minCost, maxCost, anvilCost, slots), exclusiveSet, effects)));

    @SuppressWarnings("unchecked")
    private static <T> List<T> effects(Map<class_9331<?>, Object> map, class_9331<List<T>> type) {
        return (List<T>) map.getOrDefault(type, List.of());
    }

    /**
     * Each value must be a single tag reference: the first character is dropped unchecked and the
     * rest is parsed as a tag id, and a list that is not a tag encodes as #minecraft:empty;
     * Minecraft also accepts single ids and id lists.
     */
    private static <T> Codec<class_6885<T>> entryListCodec(class_5321<? extends class_2378<T>> registryKey, class_2378<T> registry) {
        return Codec.STRING.xmap(id -> {
            class_6862<T> tag = class_6862.method_40092(registryKey, class_2960.method_60654(id.substring(1)));
            return registry != null ? new TagList<>(registry, tag) : class_6885.method_40260(tag);
        }, list -> list instanceof TagList<T> lazy ? "#" + lazy.tag().comp_327() : list instanceof class_6885.class_6888<T> named ? "#" + named.method_40251().comp_327() : "#minecraft:empty");
    }

    record TagList<T>(class_2378<T> registry, class_6862<T> tag) implements class_6885<T> {
        @Override
        public List<class_6880<T>> entries() {
            return registry.method_46733(tag).map(class_6885.class_6888::entries).orElse(List.of());
        }
    }
    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    public int method_8187() {
        return 1;
    }

    public int method_8183() {
        return comp_2687.comp_2506();
    }

    public int method_8182(int level) {
        return comp_2687.comp_2507().method_58446(level);
    }

    public int method_20742(int level) {
        return comp_2687.comp_2508().method_58446(level);
    }

    public boolean method_8192(class_1799 stack) {
        return comp_2687.comp_2503().method_40241(stack.method_41409());
    }

    /**
     * When primary items are set, this stub does not also require the stack to be a supported
     * item, as Minecraft does.
     */
    public boolean isPrimaryItem(class_1799 stack) {
        return comp_2687.comp_2504().orElse(comp_2687.comp_2503()).method_40241(stack.method_41409());
    }

    public boolean method_60033(class_9274 slot) {
        return comp_2687.comp_2510().contains(slot);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> method_60034(class_9331<List<T>> type) {
        return (List<T>) comp_2689.getOrDefault(type, List.of());
    }

    public float method_60121(class_3218 world, int level, class_1799 stack, class_1297 target, class_1282 source, float damage) {
        class_47 context = new class_47(world, new java.util.Random())
                .with(class_47.class_50.field_935, target)
                .with(class_47.class_50.field_936, source.method_5529())
                .with(class_47.class_50.field_939, source.method_5526());
        for (class_9698<class_9711> entry : method_60034(class_9701.field_51661)) {
            if (entry.method_60006(context)) {
                damage = entry.comp_2680().method_60206(level, world.method_8409(), damage);
            }
        }
        return damage;
    }

    public record class_9426(int comp_2504, int comp_2505) {
        public int method_58446(int level) {
            return comp_2504 + comp_2505 * (level - 1);
        }
    }

    public record class_9427(class_6885<class_1792> comp_2503, Optional<class_6885<class_1792>> comp_2504, int comp_2505, int comp_2506, class_9426 comp_2507, class_9426 comp_2508, int comp_2509, List<class_9274> comp_2510) {
    }

    public static class class_9700 {
        private final class_9427 definition;
        private class_6885<class_1887> exclusiveSet = class_6885.method_40242(List.of());
        private final Map<class_9331<?>, List<Object>> effects = new LinkedHashMap<>();

        public class_9700(class_9427 definition) {
            this.definition = definition;
        }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public <E> class_9700 method_60067(class_9331<List<class_9698<E>>> type, E effect, class_5341.class_210 requirements) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(new class_9698<>(effect, Optional.of(requirements.build())));
            return this;
        }

        public <E> class_9700 method_60069(class_9331<List<class_9698<E>>> type, E effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(new class_9698<>(effect, Optional.empty()));
            return this;
        }

        public class_9700 method_60065(class_9331<List<class_9720>> type, class_9720 effect) {
            effects.computeIfAbsent(type, t -> new ArrayList<>()).add(effect);
            return this;
        }

        public class_1887 method_60060(class_2960 id) {
            Map<class_9331<?>, Object> map = new LinkedHashMap<>();
            effects.forEach((type, list) -> map.put(type, List.copyOf(list)));
            return new class_1887(class_2561.method_43471("enchantment." + id.method_12836() + "." + id.method_12832().replace('/', '.')), definition, exclusiveSet, map);
        }
    }
}
