// Stand-in for Minecraft's Uuids (class_4844): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.IntStream;

public final class class_4844 {
    public static final Codec<UUID> field_25122 = Codec.INT_STREAM.comapFlatMap(
            s -> {
                int[] a = s.limit(5).toArray();
                return a.length == 4 ? DataResult.success(new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL)) : DataResult.error(() -> "Not a UUID int array");
            },
            u -> IntStream.of((int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(), (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()));
    public static final Codec<Set<UUID>> field_47491 = field_25122.listOf().xmap(LinkedHashSet::new, ArrayList::new);
}
