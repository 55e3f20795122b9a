// Stand-in for Minecraft's BlockView (class_1922): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    default class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @SuppressWarnings("unchecked")
    default <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 be = method_8321(pos);
        return be != null && be.method_11017() == type ? Optional.of((T) be) : Optional.empty();
    }

    /**
     * Samples eight points per block and stops at the first sample inside a hit block, unlike
     * Minecraft's exact block walk and shape intersection.
     */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.start(), end = context.end(), d = end.method_1020(start);
        int steps = Math.max(1, (int) Math.ceil(d.method_1033() * 8));
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_243 p = start.method_1019(d.method_1021(i / (double) steps));
            class_2338 pos = class_2338.method_49638(p);
            if (pos.equals(last)) continue;
            last = pos;
            class_2680 state = method_8320(pos);
            if (context.hits(state, this, pos)) {
                class_243 c = class_243.method_24953(pos);
                return new class_3965(p, facing(start.method_1020(c)), pos, false);
            }
        }
        return class_3965.method_17778(end, facing(d.method_1021(-1)), class_2338.method_49638(end));
    }

    private static class_2350 facing(class_243 v) {
        double ax = Math.abs(v.field_1352), ay = Math.abs(v.field_1351), az = Math.abs(v.field_1350);
        if (ax >= ay && ax >= az) return v.field_1352 > 0 ? class_2350.field_11034 : class_2350.field_11039;
        if (ay >= az) return v.field_1351 > 0 ? class_2350.field_11036 : class_2350.field_11033;
        return v.field_1350 > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }
}
