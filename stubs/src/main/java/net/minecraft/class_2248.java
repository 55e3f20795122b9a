// Stand-in for Minecraft's Block (class_2248): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    private static final List<class_2680> STATE_IDS = new ArrayList<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;
    private final class_5321<class_2248> registryKey;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        this.registryKey = Objects.requireNonNull(settings.registryKey, "Block id not set");
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        STATE_IDS.addAll(field_10647.getStates());
        method_9590(field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    public static int method_9507(@Nullable class_2680 state) {
        int id = state == null ? -1 : STATE_IDS.indexOf(state);
        return Math.max(id, 0);
    }

    public static class_2680 method_9531(int rawId) {
        return rawId >= 0 && rawId < STATE_IDS.size() ? STATE_IDS.get(rawId) : class_2246.field_10124.method_9564();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.method_1081(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return field_10647;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
    }

    /**
     * This stub only returns the state. Minecraft's version also spawns break particles, alerts
     * guarding piglins and emits a block-destroy game event.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        if (world instanceof class_3218 serverWorld) {
            // This stub only runs the block's dropped-stacks hook. Unlike Minecraft, no loot items
            // are actually dropped.
            state.method_26204().method_9565(state, serverWorld, pos, class_1799.field_8037, true);
        }
    }

    public static void dropLoot(class_2680 state, class_1937 world, class_2338 pos, @Nullable class_1297 entity, class_1799 tool, @Nullable Float explosionRadius) {
        if (!(world instanceof class_3218 serverWorld)) return;
        java.util.function.Consumer<class_1799> drop = stack -> world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        java.util.Optional<class_52> table = class_52.load(class_7923.field_41175.method_10221(state.method_26204()).method_45138("blocks/"));
        if (table.isEmpty()) {
            class_1799 stack = new class_1799(state.method_26204().method_8389());
            if (!stack.method_7960()) drop.accept(stack);
            return;
        }
        class_47 context = new class_47(serverWorld, new java.util.Random(serverWorld.method_8409().method_43055())).withBlockState(state).withTool(tool).withExplosionRadius(explosionRadius);
        if (entity != null) context.with(class_47.class_50.field_935, entity);
        table.get().generateLoot(context, drop);
    }

    protected void method_41420(class_3218 world, class_2338 pos, class_1799 tool, class_6017 experience) {
        // The tool is ignored, so enchantments such as Silk Touch don't change the amount as they
        // do in Minecraft.
        int amount = experience.method_35008(world.method_8409());
        if (amount > 0) {
            method_9583(world, pos, amount);
        }
    }

    protected void method_9583(class_3218 world, class_2338 pos, int size) {
        // Orbs are spawned without checking the doTileDrops game rule, which Minecraft checks
        // first.
        class_1303.method_31493(world, class_243.method_24953(pos), size);
    }

    public float method_9499() {
        return settings.slipperiness;
    }

    public float method_9520() {
        return settings.resistance;
    }

    public class_5321<class_2248> getRegistryKey() {
        return registryKey;
    }

    public String method_9539() {
        return "block." + registryKey.method_29177().method_12836() + "." + registryKey.method_29177().method_12832().replace('/', '.');
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    @Override
    public String toString() {
        return "Block{" + registryKey.method_29177() + "}";
    }
}
