// Stand-in for Minecraft's ItemStack (class_1799): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    private static final Codec<class_1792> ITEM_CODEC = Codec.STRING.comapFlatMap(
            id -> class_7923.field_41178.method_17966(class_2960.method_60654(id)).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown item: " + id)),
            item -> class_7923.field_41178.method_10221(item).toString());
    private static final Codec<Map<class_9331<?>, Object>> CHANGES_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Pair<Map<class_9331<?>, Object>, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).map(entries -> {
                Map<class_9331<?>, Object> map = new LinkedHashMap<>();
                // Entries with an unknown type, no codec or an unparseable value are dropped
                // silently here. Minecraft's component-changes codec fails the decode instead.
                entries.forEach(entry -> ops.getStringValue(entry.getFirst()).result().map(class_9334::byId).filter(type -> type.codec() != null)
                        .ifPresent(type -> type.codec().parse(ops, entry.getSecond()).result().ifPresent(value -> map.put(type, value))));
                return Pair.of(map, input);
            });
        }

        @Override
        public <T> DataResult<T> encode(Map<class_9331<?>, Object> input, DynamicOps<T> ops, T prefix) {
            Map<T, T> out = new LinkedHashMap<>();
            input.forEach((type, value) -> {
                if (type.codec() != null) encodeValue(type, value, ops).result().ifPresent(encoded -> out.put(ops.createString(type.id()), encoded));
            });
            return DataResult.success(ops.createMap(out));
        }

        @SuppressWarnings("unchecked")
        private <C, T> DataResult<T> encodeValue(class_9331<C> type, Object value, DynamicOps<T> ops) {
            return type.codec().encodeStart(ops, (C) value);
        }
    };
    /**
     * Count accepts any int here. Minecraft's stack codec limits it to 1 through 99.
     */
    public static final MapCodec<class_1799> MAP_CODEC = RecordCodecBuilder.<class_1799>mapCodec(instance -> instance.group(
            ITEM_CODEC.fieldOf("id").forGetter(class_1799::method_7909),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947),
            CHANGES_CODEC.optionalFieldOf("components", Map.of()).forGetter(class_1799::getChanges)
    ).apply(instance, class_1799::new));
    public static final Codec<class_1799> field_24671 = MAP_CODEC.codec().validate(stack -> stack.method_7960() ? DataResult.error(() -> "Item must not be minecraft:air") : DataResult.success(stack));
    public static final Codec<class_1799> field_49266 = new Codec<>() {
        @Override
        public <T> DataResult<Pair<class_1799, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<Pair<class_1799, T>> result = field_24671.decode(ops, input);
            // Any decode failure gives the empty stack here. Minecraft's optional stack codec
            // turns only an empty map into the empty stack and reports other errors.
            return result.result().isPresent() ? result : DataResult.success(Pair.of(field_8037, input));
        }

        @Override
        public <T> DataResult<T> encode(class_1799 input, DynamicOps<T> ops, T prefix) {
            return input.method_7960() ? DataResult.success(ops.emptyMap()) : field_24671.encode(input, ops, prefix);
        }
    };
    public static final class_1799 field_8037 = new class_1799();
    @Nullable
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;
    private int count;

    private class_1799() {
        this.item = null;
        this.components = new LinkedHashMap<>();
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, Map.of());
    }

    public class_1799(class_6880<class_1792> item, int count) {
        this(item.comp_349(), count);
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> changes) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(item.getComponents());
        this.components.putAll(changes);
    }

    /**
     * Only values that differ from the item's defaults are kept, so a removed default component is
     * not recorded. Copies and encodings therefore get the default back, whereas Minecraft's
     * stacks record removals.
     */
    private Map<class_9331<?>, Object> getChanges() {
        Map<class_9331<?>, Object> changes = new LinkedHashMap<>();
        components.forEach((type, value) -> {
            if (!Objects.equals(method_7909().getComponents().get(type), value)) changes.put(type, value);
        });
        return changes;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public class_6880<class_1792> method_41409() {
        return class_7923.field_41178.method_47983(method_7909());
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return method_41409().method_40220(tag);
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public int method_7914() {
        return method_58695(class_9334.MAX_STACK_SIZE, 1);
    }

    public boolean method_7946() {
        return method_7914() > 1 && !method_7963();
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 result = method_46651(taken);
        method_7934(taken);
        return result;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count, getChanges());
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    public class_1799 method_51164() {
        class_1799 copy = method_7972();
        method_7939(0);
        return copy;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_58694(class_9331<? extends T> type) {
        return method_7960() ? null : (T) components.get(type);
    }

    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = method_58694(type);
        return value != null ? value : fallback;
    }

    public boolean method_57826(class_9331<?> type) {
        return !method_7960() && components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57379(class_9331<T> type, @Nullable T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T method_57381(class_9331<? extends T> type) {
        return (T) components.remove(type);
    }

    public class_9304 method_58657() {
        return method_58695(class_9334.ENCHANTMENTS, class_9304.field_49385);
    }

    public boolean method_7963() {
        return method_57826(class_9334.MAX_DAMAGE) && !method_57826(class_9334.field_49630) && method_57826(class_9334.DAMAGE);
    }

    public int method_7919() {
        return Math.max(0, method_58695(class_9334.DAMAGE, 0));
    }

    public int method_7936() {
        return method_58695(class_9334.MAX_DAMAGE, 0);
    }

    public void method_7974(int damage) {
        method_57379(class_9334.DAMAGE, Math.max(0, Math.min(damage, method_7936())));
    }

    public boolean method_7986() {
        return method_7963() && method_7919() > 0;
    }

    public void method_7956(int amount, class_3218 world, @Nullable class_3222 player, Consumer<class_1792> breakCallback) {
        // Unlike Minecraft, the amount is not reduced by enchantments such as Unbreaking, and no
        // durability criterion is triggered.
        if (!method_7963() || amount <= 0 || (player != null && player.method_31549().field_7477)) return;
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            class_1792 brokenItem = method_7909();
            method_7934(1);
            breakCallback.accept(brokenItem);
        }
    }

    public void method_61653(int amount, class_1657 player) {
        if (player.method_37908() instanceof class_3218 world) {
            method_7956(amount, world, player instanceof class_3222 serverPlayer ? serverPlayer : null, item -> {});
        }
    }

    public String method_7922() {
        return method_7909().method_7876();
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components.equals(b.components));
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a == b || a.method_7947() == b.method_7947() && method_31577(a, b);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
