// Stand-in for Minecraft's RaidManager (class_3767): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_3767 extends class_18 {
    public static final Codec<class_3767> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_10734.field_56432.listOf().fieldOf("raids").forGetter(manager -> manager.field_16639.int2ObjectEntrySet().stream().map(e -> new class_10734(e.getIntKey(), e.getValue())).toList()),
            Codec.INT.fieldOf("next_id").forGetter(manager -> manager.nextAvailableId),
            Codec.INT.fieldOf("tick").forGetter(manager -> manager.currentTime)
    ).apply(instance, class_3767::new));
    private final Int2ObjectMap<class_3765> field_16639 = new Int2ObjectOpenHashMap<>();
    private int nextAvailableId = 1;
    private int currentTime;

    public class_3767() {
    }

    private class_3767(List<class_10734> raids, int nextId, int tick) {
        for (class_10734 raid : raids) field_16639.put(raid.comp_3634(), raid.comp_3635());
        this.nextAvailableId = nextId;
        this.currentTime = tick;
    }

    public void method_16539(class_3218 world) {
        currentTime++;
        Iterator<class_3765> it = field_16639.values().iterator();
        while (it.hasNext()) {
            class_3765 raid = it.next();
            if (world.method_64395().method_8355(class_1928.field_19422)) raid.method_16506();
            if (raid.method_20022()) {
                it.remove();
                method_80();
            } else {
                raid.method_16509(world);
            }
        }
        if (currentTime % 200 == 0) method_80();
    }

    private int method_16534() {
        return ++nextAvailableId;
    }

    @Nullable
    public class_3765 method_19209(class_2338 pos, int searchDistance) {
        class_3765 found = null;
        double best = searchDistance;
        for (class_3765 raid : field_16639.values()) {
            double d = raid.getCenter().method_10262(pos);
            if (raid.method_16504() && d < best) {
                found = raid;
                best = d;
            }
        }
        return found;
    }

    public record class_10734(int comp_3634, class_3765 comp_3635) {
        public static final Codec<class_10734> field_56432 = RecordCodecBuilder.create(instance -> instance.group(
                Codec.INT.fieldOf("id").forGetter(class_10734::comp_3634),
                class_3765.field_56439.forGetter(class_10734::comp_3635)
        ).apply(instance, class_10734::new));
    }
}
