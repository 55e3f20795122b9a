// Stand-in for Minecraft's World (class_1937): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538 {
    public static final Codec<class_5321<class_1937>> field_25178 = class_5321.method_39154(class_7924.field_41223);
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60654("overworld"));
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final class_5321<class_1937> key;
    private final class_5455 registryManager;
    private final class_2874 dimension;
    private final Map<Long, class_2680> blocks = new HashMap<>();
    private final Map<Long, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<Integer, Integer> breakingInfo = new HashMap<>();
    private final class_8109 damageSources;
    protected long time, timeOfDay;
    private class_1267 difficulty = class_1267.field_5802;

    protected class_1937(boolean isClient, class_5321<class_1937> key, class_5455 registryManager, class_2874 dimension) {
        this.field_9236 = isClient;
        this.key = key;
        this.registryManager = registryManager;
        this.dimension = dimension;
        this.damageSources = new class_8109(registryManager);
    }

    public class_5321<class_1937> method_27983() { return key; }

    @Override
    public class_5455 method_30349() { return registryManager; }

    @Override
    public class_2874 method_8597() { return dimension; }

    @Override
    public boolean method_8608() { return field_9236; }

    public class_5819 method_8409() { return field_9229; }

    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public class_1267 method_8407() { return difficulty; }

    public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }

    /**
     * Inhabited time is always 0 and moon size 1 here, where Minecraft uses the chunk's inhabited
     * time and the moon phase.
     */
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(method_8407(), method_8532(), 0, 1.0F);
    }

    public class_8109 method_48963() { return damageSources; }

    @Nullable
    public MinecraftServer method_8503() { return null; }

    /**
     * Any unset position reads as air here, even outside the height range, where Minecraft gives
     * void air.
     */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos.method_10063());
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos.method_10063());
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.method_31662(this);
        blockEntities.put(blockEntity.method_11016().method_10063(), blockEntity);
    }

    public void method_8544(class_2338 pos) {
        class_2586 old = blockEntities.remove(pos.method_10063());
        if (old != null) old.method_11012();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * Flags are ignored: no neighbour updates, shape updates or client syncs happen here, unlike
     * in Minecraft.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) blocks.remove(pos.method_10063());
        else blocks.put(pos.method_10063(), state);
        if (old.method_26204() != state.method_26204()) {
            if (this instanceof class_3218 serverWorld) old.method_26204().method_9536(old, serverWorld, pos, false);
            class_2586 oldBe = method_8321(pos);
            if (oldBe != null && !field_9236) oldBe.method_66473(pos, old);
            method_8544(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 be = provider.method_10123(pos, state);
                if (be != null) method_8438(be);
            }
        } else if (method_8321(pos) != null) {
            method_8321(pos).method_31664(state);
        }
        return true;
    }

    /**
     * Always leaves air and ignores move; Minecraft leaves the fluid's block, such as water for a
     * waterlogged block.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    /**
     * Also leaves air rather than the fluid's block, as Minecraft does.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) return false;
        method_20290(2001, pos, class_2248.method_9507(state));
        if (drop && !field_9236) class_2248.dropLoot(state, this, pos, null, class_1799.field_8037, null);
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public class_2338 topPosition(int x, int z) {
        for (int y = method_31600(); y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return new class_2338(x, y + 1, z);
        }
        return new class_2338(x, method_31607(), z);
    }

    public void method_8517(int entityId, class_2338 pos, int progress) {
        if (progress < 0 || progress >= 10) breakingInfo.remove(entityId);
        else breakingInfo.put(entityId, progress);
    }

    public Integer getBlockBreakingProgress(int entityId) {
        return breakingInfo.get(entityId);
    }

    /**
     * Every chunk counts as loaded here.
     */
    @Override
    public boolean method_8393(int chunkX, int chunkZ) { return true; }

    @Override
    public class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create) {
        return new class_2791(this, chunkX, chunkZ);
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) return false;
        entities.put(entity.method_5628(), entity);
        return true;
    }

    @Nullable
    public class_1297 method_8469(int id) {
        class_1297 e = entities.get(id);
        return e != null && !e.method_31481() ? e : null;
    }

    @Nullable
    public class_1297 method_66347(UUID uuid) {
        for (class_1297 e : entities.values()) if (!e.method_31481() && e.method_5667().equals(uuid)) return e;
        return null;
    }

    List<Map.Entry<Long, class_2680>> blockSnapshot() {
        return new ArrayList<>(blocks.entrySet());
    }

    public Iterable<class_1297> iterateEntities() {
        return new ArrayList<>(entities.values());
    }

    /**
     * Spectators are included here; Minecraft's two-argument form leaves them out.
     */
    public List<class_1297> method_8335(@Nullable class_1297 except, class_238 box) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities.values())
            if (e != except && !e.method_31481() && e.method_5829().method_994(box)) out.add(e);
        return out;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> clazz, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities.values())
            if (clazz.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(clazz.cast(e))) out.add(clazz.cast(e));
        return out;
    }

    public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            T t = filter.method_31796(e);
            if (t != null && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(t)) out.add(t);
        }
        return out;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> out = new ArrayList<>();
        for (class_1297 e : entities.values()) if (e instanceof class_1657 p && !p.method_31481()) out.add(p);
        return out;
    }

    public void method_8421(class_1297 entity, byte status) {
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    public void method_8396(@Nullable class_1297 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source instanceof class_1657 player ? player : null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch, useDistance);
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
    }

    public void method_20290(int eventId, class_2338 pos, int data) {
        method_8444(null, eventId, pos, data);
    }

    public void method_32888(class_6880<class_5712> event, class_243 pos, class_5712.class_7397 emitter) {
    }

    public void method_43276(class_6880<class_5712> event, class_2338 pos, class_5712.class_7397 emitter) {
        method_32888(event, class_243.method_24953(pos), emitter);
    }

    public void method_8454(@Nullable class_1297 entity, @Nullable class_1282 damageSource, @Nullable class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_7867 sourceType, class_2394 smallParticle, class_2394 largeParticle, class_6880<class_3414> sound) {
    }

    public void tick() {
        time++;
        timeOfDay++;
        for (class_2586 be : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(be.method_11016());
            if (!be.method_11015() && state.method_26204() instanceof class_2343 provider) {
                @SuppressWarnings("unchecked")
                class_5558<class_2586> ticker = (class_5558<class_2586>) provider.method_31645(this, state, (class_2591) be.method_11017());
                if (ticker != null) ticker.tick(this, be.method_11016(), state, be);
            }
        }
        for (class_1297 e : new ArrayList<>(entities.values())) {
            if (e.method_31481()) continue;
            e.field_6012++;
            e.method_5773();
        }
        entities.values().removeIf(class_1297::method_31481);
    }

    public enum class_7867 { field_40890 }
}
