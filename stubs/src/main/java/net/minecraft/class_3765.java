// Stand-in for Minecraft's Raid (class_3765): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public class class_3765 {
    public static final MapCodec<class_3765> field_56439 = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.BOOL.fieldOf("started").forGetter(raid -> raid.field_16611),
            Codec.BOOL.fieldOf("active").forGetter(raid -> raid.field_16606),
            Codec.LONG.fieldOf("ticks_active").forGetter(raid -> raid.field_16605),
            Codec.INT.fieldOf("raid_omen_level").forGetter(raid -> raid.field_16623),
            Codec.INT.fieldOf("groups_spawned").forGetter(raid -> raid.field_16621),
            Codec.INT.fieldOf("cooldown_ticks").forGetter(raid -> raid.field_16614),
            Codec.INT.fieldOf("post_raid_ticks").forGetter(raid -> raid.field_16616),
            Codec.FLOAT.fieldOf("total_health").forGetter(raid -> raid.field_16620),
            Codec.INT.fieldOf("group_count").forGetter(raid -> raid.field_19022),
            class_4259.field_56440.fieldOf("status").forGetter(raid -> raid.field_19023),
            class_2338.field_25064.fieldOf("center").forGetter(raid -> raid.field_16613),
            class_4844.field_47491.fieldOf("heroes_of_the_village").forGetter(raid -> raid.field_19021)
    ).apply(instance, class_3765::new));
    public static final class_2561 field_19016 = class_2561.method_43471("event.minecraft.raid");
    public static final class_2561 field_19019 = class_2561.method_43471("event.minecraft.raid.victory.full");
    public static final class_2561 field_19020 = class_2561.method_43471("event.minecraft.raid.defeat.full");
    private final Map<Integer, class_3763> waveToCaptain = new HashMap<>();
    private final Map<Integer, Set<class_3763>> waveToRaiders = new HashMap<>();
    public final Set<UUID> field_19021 = new HashSet<>();
    public long field_16605;
    public class_2338 field_16613;
    public boolean field_16611;
    public float field_16620;
    public int field_16623;
    public boolean field_16606;
    public int field_16621;
    public class_3213 field_16607 = new class_3213(field_19016, class_1259.class_1260.field_5784, class_1259.class_1261.field_5791);
    public int field_16616;
    public int field_16614;
    public Optional<class_2338> field_19172 = Optional.empty();
    public int field_19022;
    public int field_19024;
    public class_4259 field_19023;

    public class_3765(class_2338 center, class_1267 difficulty) {
        this.field_16606 = true;
        this.field_16614 = 300;
        this.field_16607.method_5408(0.0F);
        this.field_16613 = center;
        this.field_19022 = switch (difficulty) {
            case field_5801 -> 0;
            case field_5805 -> 3;
            case field_5802 -> 5;
            case field_5807 -> 7;
        };
        this.field_19023 = class_4259.field_19026;
    }

    private class_3765(boolean started, boolean active, long ticksActive, int raidOmenLevel, int wavesSpawned, int preRaidTicks, int postRaidTicks, float totalHealth, int waveCount, class_4259 status, class_2338 center, Set<UUID> heroes) {
        this.field_16611 = started;
        this.field_16606 = active;
        this.field_16605 = ticksActive;
        this.field_16623 = raidOmenLevel;
        this.field_16621 = wavesSpawned;
        this.field_16614 = preRaidTicks;
        this.field_16616 = postRaidTicks;
        this.field_16620 = totalHealth;
        this.field_19022 = waveCount;
        this.field_19023 = status;
        this.field_16613 = center;
        this.field_19021.addAll(heroes);
    }

    public class_2338 getCenter() { return field_16613; }

    public boolean method_16832() { return method_20023() || method_20024(); }

    public boolean method_16524() { return field_16611; }

    public boolean method_20022() { return field_19023 == class_4259.field_19029; }

    public boolean method_20023() { return field_19023 == class_4259.field_19027; }

    public boolean method_20024() { return field_19023 == class_4259.field_19028; }

    public boolean method_16504() { return field_16606; }

    public float method_35212() { return field_16620; }

    public int method_16493() { return field_16623; }

    public void method_35211(int level) { this.field_16623 = level; }

    public int method_16514() { return 5; }

    public void method_20017(class_1297 entity) { field_19021.add(entity.method_5667()); }

    protected Predicate<class_3222> method_16501() {
        return player -> player.method_5805() && player.method_51469().method_19502(player.method_24515()) == this;
    }

    public boolean method_16518(class_3222 player) {
        if (player.method_7325()) return false;
        if (!method_16524()) player.method_7281(class_2960.method_60654("raid_trigger"));
        return true;
    }

    public void method_16506() {
        field_16606 = false;
        field_16607.method_14094();
        field_19023 = class_4259.field_19029;
    }

    /**
     * Runs a reduced tick: it never spawns waves, plays raid sounds, updates which players see the
     * bar, or gives hero effects on victory, all of which the game's tick does.
     */
    public void method_16509(class_3218 world) {
        if (method_20022()) return;
        if (field_19023 == class_4259.field_19026) {
            field_16606 = world.method_8393(field_16613.method_10263() >> 4, field_16613.method_10260() >> 4);
            if (world.method_8407() == class_1267.field_5801) {
                method_16506();
                return;
            }
            if (!field_16606) return;
            if (!world.method_19500(field_16613)) method_20511(world);
            if (!world.method_19500(field_16613)) {
                if (field_16621 > 0) field_19023 = class_4259.field_19028;
                else method_16506();
            }
            if (++field_16605 >= 48000L) {
                method_16506();
                return;
            }
            if (field_16614 > 0 && method_16517() == 0 && method_16833()) field_16614--;
            if (field_16605 % 20L == 0L) method_16834(world);
            if (method_16524() && !method_16833() && method_16517() == 0 && ++field_16616 >= 40) field_19023 = class_4259.field_19027;
            method_16520(world);
        } else if (method_16832() && ++field_19024 >= 600) {
            method_16506();
        }
    }

    public void method_20511(class_3218 world) {
        world.method_19494().getPosition(type -> true, pos -> true, field_16613, 48, class_4153.class_4155.field_18488).ifPresent(pos -> field_16613 = pos);
    }

    public Optional<class_2338> method_20267(class_3218 world) {
        for (int i = 0; i < 3; i++) {
            class_2338 pos = method_16525(world, i);
            if (pos != null) return Optional.of(pos);
        }
        return Optional.empty();
    }

    @Nullable
    public class_2338 method_16525(class_3218 world, int proximity) {
        int radius = proximity == 0 ? 2 : 2 - proximity;
        for (int j = 0; j < 20; j++) {
            float angle = world.field_9229.method_43057() * (float) (Math.PI * 2);
            int x = field_16613.method_10263() + (int) Math.floor(Math.cos(angle) * 32.0F * radius) + world.field_9229.method_43048(5);
            int z = field_16613.method_10260() + (int) Math.floor(Math.sin(angle) * 32.0F * radius) + world.field_9229.method_43048(5);
            class_2338 pos = world.topPosition(x, z);
            if ((!world.method_19500(pos) || proximity >= 2) && world.method_37118(pos)
                    && !world.method_8320(pos.method_10074()).method_26215() && world.method_22347(pos) && world.method_22347(pos.method_10084())) return pos;
        }
        return null;
    }

    public boolean method_16519() {
        return field_16614 == 0 && (field_16621 < field_19022 || method_16833()) && method_16517() == 0;
    }

    public boolean method_16833() {
        return field_16623 > 1 ? field_16621 <= field_19022 : field_16621 < field_19022;
    }

    public boolean method_20015() {
        return field_16621 == field_19022 && method_16517() == 0 && field_16623 > 1;
    }

    public int method_16517() {
        return waveToRaiders.values().stream().mapToInt(Set::size).sum();
    }

    public float method_16513() {
        float health = 0.0F;
        for (Set<class_3763> raiders : waveToRaiders.values()) for (class_3763 raider : raiders) health += raider.method_6032();
        return health;
    }

    public void method_16834(class_3218 world) {
        for (Set<class_3763> raiders : waveToRaiders.values()) {
            for (class_3763 raider : Set.copyOf(raiders)) {
                if (raider.method_31481() || raider.method_37908() != world || field_16613.method_10262(raider.method_24515()) >= 12544.0) removeFromWave(world, raider, true);
            }
        }
    }

    public void removeFromWave(class_3218 world, class_3763 raider, boolean countHealth) {
        Set<class_3763> raiders = waveToRaiders.get(raider.getWave());
        if (raiders != null && raiders.remove(raider)) {
            if (countHealth) field_16620 -= raider.method_6032();
            raider.setRaid(null);
            method_16523();
            method_16520(world);
        }
    }

    /**
     * Only stores the captain; the game also puts an ominous banner on its head.
     */
    public void method_16491(int wave, class_3763 raider) {
        waveToCaptain.put(wave, raider);
    }

    public void method_16516(class_3218 world, int wave, class_3763 raider, @Nullable class_2338 pos, boolean existing) {
        waveToRaiders.computeIfAbsent(wave, w -> new HashSet<>()).add(raider);
        field_16620 += raider.method_6032();
        raider.setRaid(this);
        raider.setWave(wave);
        if (!existing && pos != null) {
            raider.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
            raider.method_5943(world, world.method_8404(pos), class_3730.field_16467, null);
            raider.method_16484(world, wave, false);
            raider.method_24830(true);
            world.method_8649(raider);
        }
        method_16523();
        method_16520(world);
    }

    public void method_16523() {
        field_16607.method_5408(field_16620 <= 0.0F ? 0.0F : Math.min(1.0F, Math.max(0.0F, method_16513() / field_16620)));
    }

    public void method_16520(class_3218 world) {
        world.method_19495().method_80();
    }

    public enum class_4259 {
        field_19026("ongoing"),
        field_19027("victory"),
        field_19028("loss"),
        field_19029("stopped");

        public static final Codec<class_4259> field_56440 = Codec.STRING.xmap(class_4259::byName, s -> s.name);
        private final String name;

        class_4259(String name) {
            this.name = name;
        }

        private static class_4259 byName(String name) {
            for (class_4259 status : values()) if (status.name.equalsIgnoreCase(name)) return status;
            return field_19026;
        }
    }
}
