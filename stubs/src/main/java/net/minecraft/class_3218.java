// Stand-in for Minecraft's ServerWorld (class_3218): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final class_4153 pointOfInterestStorage = new class_4153();
    private final class_3767 raidManager;
    private final Map<Long, class_5321<class_1959>> biomes = new HashMap<>();
    private final Map<class_2338, class_6880<class_3195>> structures = new java.util.LinkedHashMap<>();
    private final Map<class_1297, java.util.Set<class_3222>> trackers = new java.util.LinkedHashMap<>();
    private class_5321<class_1959> defaultBiome = class_1972.field_9451;

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2874 dimension) {
        super(false, key, server.method_30611(), dimension);
        this.server = server;
        this.raidManager = new class_3767();
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    @Override
    public class_3218 method_8410() { return this; }

    public class_1928 method_64395() { return server.getGameRules(); }

    public class_4153 method_19494() { return pointOfInterestStorage; }

    public class_3767 method_19495() { return raidManager; }

    public void setBiome(class_2338 pos, class_5321<class_1959> biome) {
        biomes.put(columnKey(pos), biome);
    }

    private static long columnKey(class_2338 pos) {
        return ((long) (pos.method_10263() >> 2) << 32) | ((pos.method_10260() >> 2) & 0xFFFFFFFFL);
    }

    public void setDefaultBiome(class_5321<class_1959> biome) { this.defaultBiome = biome; }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_5321<class_1959> key = biomes.getOrDefault(columnKey(pos), defaultBiome);
        return method_30349().method_30530(class_7924.field_41236).method_46747(key);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (!super.method_8652(pos, state, flags)) return false;
        pointOfInterestStorage.onBlockChanged(pos.method_10062(), old, state);
        return true;
    }

    public void placeStructure(class_2338 pos, class_6880<class_3195> structure) {
        structures.put(pos.method_10062(), structure);
    }

    @Nullable
    public class_2338 locateStructure(class_6862<class_3195> tag, class_2338 center, int radiusInChunks) {
        double max = Math.pow(radiusInChunks * 16.0, 2);
        return structures.entrySet().stream().filter(e -> e.getValue().method_40220(tag) && e.getKey().method_10262(center) <= max)
                .map(java.util.Map.Entry::getKey).min(java.util.Comparator.comparingDouble(p -> p.method_10262(center))).orElse(null);
    }

    @Nullable
    public class_3765 method_19502(class_2338 pos) {
        return raidManager.method_19209(pos, 9216);
    }

    public boolean method_19500(class_2338 pos) {
        // Looks for any occupied point within 32 blocks; the real world checks the section
        // distance to the nearest occupied point.
        return pointOfInterestStorage.method_19125(type -> true, pos, 32, class_4153.class_4155.field_18488).findAny().isPresent();
    }

    public boolean method_37118(class_2338 pos) {
        return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    @Override
    public List<class_3222> method_18456() {
        return method_18766(p -> true);
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> out = new ArrayList<>();
        for (class_1297 e : iterateEntities()) if (e instanceof class_3222 p && !p.method_31481() && predicate.test(p)) out.add(p);
        return out;
    }

    public <T extends class_1309> List<T> method_64392(Class<T> clazz, class_4051 predicate, @Nullable class_1309 tester, class_238 box) {
        return method_8390(clazz, box, e -> predicate.method_18419(this, tester, e));
    }

    @Override
    public void method_8421(class_1297 entity, byte status) {
        // Sends to every player in the world; the real world sends only to players tracking the
        // entity.
        class_2663 packet = new class_2663(entity, status);
        for (class_3222 p : method_18456()) p.field_13987.method_14364(packet);
    }

    public <T extends class_2394> int method_65096(T parameters, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        class_2675 packet = new class_2675(parameters, x, y, z, (float) deltaX, (float) deltaY, (float) deltaZ, (float) speed, count);
        int sent = 0;
        for (class_3222 p : method_18456()) {
            if (p.method_5649(x, y, z) < 32.0 * 32.0) {
                p.field_13987.method_14364(packet);
                sent++;
            }
        }
        return sent;
    }

    @Override
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        // Broadcasts the sound; the real server world does nothing for this overload.
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }

    @Override
    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        double range = volume > 1.0F ? 16.0 * volume : 16.0;
        class_2767 packet = new class_2767(class_7923.field_41172.method_47983(sound), category, x, y, z, volume, pitch, field_9229.method_43055());
        for (class_3222 p : method_18456())
            if (p != except && p.method_5649(x, y, z) < range * range) p.field_13987.method_14364(packet);
    }

    @Override
    public void method_8454(@Nullable class_1297 entity, @Nullable class_1282 damageSource, @Nullable class_5362 behavior, double x, double y, double z, float power, boolean createFire, class_7867 sourceType, class_2394 smallParticle, class_2394 largeParticle, class_6880<class_3414> sound) {
        // Blocks are picked by scanning a cube rather than casting rays, entities take damage as
        // if fully exposed, and no explosion packet or particles are sent, unlike the real world.
        class_5362 b = behavior != null ? behavior : entity != null ? new EntityBehavior(entity) : new class_5362();
        class_1282 source = damageSource != null ? damageSource : class_1927.method_55108(this, entity);
        class_1927 explosion = new Blast(this, new class_243(x, y, z), power, entity);
        boolean destroy = sourceType != class_7867.field_40890 || method_64395().method_8355(class_1928.field_19388);
        if (destroy) {
            int r = (int) Math.ceil(power * 1.3F);
            List<class_2338> destroyed = new ArrayList<>();
            for (class_2338 pos : class_2338.method_10097(new class_2338((int) Math.floor(x) - r, (int) Math.floor(y) - r, (int) Math.floor(z) - r), new class_2338((int) Math.floor(x) + r, (int) Math.floor(y) + r, (int) Math.floor(z) + r))) {
                class_2680 state = method_8320(pos);
                if (state.method_26215()) continue;
                double dist = Math.sqrt(pos.method_19770(new class_243(x, y, z)));
                float resistance = b.getBlastResistance(explosion, this, pos, state);
                float intensity = power * (0.7F + field_9229.method_43057() * 0.6F) - (float) dist * 0.75F - (resistance + 0.3F) * 0.3F;
                if (intensity > 0 && b.method_29554(explosion, this, pos, state, intensity)) destroyed.add(pos.method_10062());
            }
            for (class_2338 pos : destroyed) {
                class_2248.dropLoot(method_8320(pos), this, pos, entity, class_1799.field_8037, power);
                method_22352(pos, false);
            }
            // Fire needs any non-air block below; the real explosion needs an opaque full cube
            // there.
            if (createFire) for (class_2338 pos : destroyed)
                if (field_9229.method_43048(3) == 0 && method_22347(pos) && !method_8320(pos.method_10074()).method_26215()) method_8501(pos, class_4770.method_24416(this, pos));
        }
        double q = power * 2.0;
        for (class_1297 e : method_8335(entity, new class_238(x - q - 1, y - q - 1, z - q - 1, x + q + 1, y + q + 1, z + q + 1))) {
            double w = Math.sqrt(e.method_5649(x, y, z)) / q;
            if (w > 1.0 || !b.method_55504(explosion, e)) continue;
            e.method_64397(this, source, b.method_55115(explosion, e, 1.0F));
            class_243 push = new class_243(e.method_23317() - x, e.method_23320() - y, e.method_23321() - z);
            if (push.method_1033() > 1.0E-4) e.method_18799(e.method_18798().method_1019(push.method_1029().method_1021(1.0 - w)));
        }
        method_43128(null, x, y, z, sound.comp_349(), class_3419.field_15245, 4.0F, (1.0F + (field_9229.method_43057() - field_9229.method_43057()) * 0.2F) * 0.7F);
    }

    @Override
    public void tick() {
        super.tick();
        // Each random-ticking block fires with chance 3/4096 per tick, the default rate of three
        // picks per 16³ section, but the randomTickSpeed game rule is ignored.
        for (Map.Entry<Long, class_2680> block : blockSnapshot()) {
            if (block.getValue().method_26229() && field_9229.method_43048(4096) < 3) block.getValue().method_26199(this, class_2338.method_10092(block.getKey()), field_9229);
        }
        raidManager.method_16539(this);
        for (class_1297 e : iterateEntities()) trackers.putIfAbsent(e, new java.util.HashSet<>());
        // Every entity is tracked within a fixed 128 blocks; the real world uses per-type ranges
        // limited by view distance.
        trackers.forEach((e, seen) -> {
            for (class_3222 p : method_18456()) {
                boolean near = p != e && !e.method_31481() && e.method_5858(p) < 128.0 * 128.0;
                if (near && seen.add(p)) e.method_5837(p);
                else if (!near && seen.remove(p)) e.method_5742(p);
            }
        });
        trackers.keySet().removeIf(class_1297::method_31481);
    }

    private record Blast(class_3218 world, class_243 position, float power, @Nullable class_1297 entity) implements class_1927 {
    }

    private static final class EntityBehavior extends class_5362 {
        private final class_1297 entity;

        EntityBehavior(class_1297 entity) { this.entity = entity; }

        @Override
        float getBlastResistance(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 state) {
            return entity.method_5774(explosion, world, pos, state, state.method_26227(), super.getBlastResistance(explosion, world, pos, state));
        }
    }
}
