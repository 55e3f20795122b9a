// Stand-in for Minecraft's ItemGroups (class_7706): only what this mod calls.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    private static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.method_29180(class_2960.method_60654("item_group"));
    public static final class_5321<class_1761> field_40195 = of("building_blocks");
    public static final class_5321<class_1761> field_40743 = of("natural_blocks");
    public static final class_5321<class_1761> field_40197 = of("functional_blocks");
    public static final class_5321<class_1761> field_40202 = of("combat");
    public static final class_5321<class_1761> field_41061 = of("food_and_drinks");
    public static final class_5321<class_1761> field_41062 = of("ingredients");
    public static final class_5321<class_1761> field_40205 = of("spawn_eggs");

    private static class_5321<class_1761> of(String id) {
        return class_5321.method_29179(ITEM_GROUP, class_2960.method_60654(id));
    }

    /**
     * Fills a fresh entries object only through the group's Fabric modify-entries event; a real
     * group also holds the vanilla items placed in it.
     */
    public static List<class_1799> getDisplayStacks(class_5321<class_1761> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }
}
