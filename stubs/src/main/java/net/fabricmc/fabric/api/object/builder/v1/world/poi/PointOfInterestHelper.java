// Stand-in for Fabric API's PointOfInterestHelper: only what this mod calls.
package net.fabricmc.fabric.api.object.builder.v1.world.poi;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4158;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class PointOfInterestHelper {
    private PointOfInterestHelper() {
    }

    public static class_4158 register(class_2960 id, int ticketCount, int searchDistance, class_2248... blocks) {
        Set<class_2680> states = new LinkedHashSet<>();
        for (class_2248 block : blocks) states.addAll(block.method_9595().getStates());
        return register(id, ticketCount, searchDistance, states);
    }

    public static class_4158 register(class_2960 id, int ticketCount, int searchDistance, Iterable<class_2680> blockStates) {
        Set<class_2680> states = new LinkedHashSet<>();
        blockStates.forEach(states::add);
        class_6880<class_4158> entry = class_2378.method_47985(class_7923.field_41128, id, new class_4158(Set.copyOf(states), ticketCount, searchDistance));
        class_4158.registerStates(entry, states);
        return entry.comp_349();
    }
}
