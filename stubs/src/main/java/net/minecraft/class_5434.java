// Stand-in for Minecraft's JigsawStructure (class_5434): only what this mod calls.
package net.minecraft;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class class_5434 extends class_3195 {
    public static final MapCodec<class_5434> field_37794 = RecordCodecBuilder.<class_5434>mapCodec(class_5434::method_41662).validate(class_5434::method_42708);
    private final class_2960 startPool;
    private final int size;
    private final int maxDistanceFromCenter;

    public class_5434(class_2960 startPool, int size, int maxDistanceFromCenter) {
        this.startPool = startPool;
        this.size = size;
        this.maxDistanceFromCenter = maxDistanceFromCenter;
    }

    private static App<RecordCodecBuilder.Mu<class_5434>, class_5434> method_41662(RecordCodecBuilder.Instance<class_5434> instance) {
        return instance.group(
                class_2960.field_25139.fieldOf("start_pool").forGetter(s -> s.startPool),
                Codec.intRange(0, 20).fieldOf("size").forGetter(s -> s.size),
                Codec.intRange(1, 128).fieldOf("max_distance_from_center").forGetter(s -> s.maxDistanceFromCenter)
        ).apply(instance, class_5434::new);
    }

    private static DataResult<class_5434> method_42708(class_5434 structure) {
        // With no terrain adaptation here, this check adds no padding as the game does, so decoded
        // values, already held to 1..128 by the codec, always pass.
        return structure.maxDistanceFromCenter > 128 ? DataResult.error(() -> "Structure size must not exceed 128") : DataResult.success(structure);
    }
}
