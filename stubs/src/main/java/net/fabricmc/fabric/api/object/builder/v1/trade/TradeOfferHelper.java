// Stand-in for Fabric API's TradeOfferHelper: only what this mod calls.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

public final class TradeOfferHelper {
    private TradeOfferHelper() {
    }

    public static void registerVillagerOffers(class_5321<class_3852> profession, int level, Consumer<List<class_3853.class_1652>> factories) {
        List<class_3853.class_1652> list = new ArrayList<>();
        factories.accept(list);
        var byLevel = class_3853.field_15431.computeIfAbsent(profession, p -> new Int2ObjectOpenHashMap<>());
        List<class_3853.class_1652> all = new ArrayList<>(Arrays.asList(byLevel.getOrDefault(level, new class_3853.class_1652[0])));
        all.addAll(list);
        byLevel.put(level, all.toArray(new class_3853.class_1652[0]));
    }
}
