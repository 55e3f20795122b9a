package net.melnelin.tag;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * These are only keys; which biomes each tag holds comes from data files in the melnelin
 * namespace, so each id must match its file name.
 */
public interface ModBiomeTags {

    class_6862<class_1959> SPAWNS_JUVENILE_HORDLING = of("spawns_juvenile_hordling");
    class_6862<class_1959> SPAWNS_PIRANHA_HORDLING = of("spawns_piranha_hordling");
    class_6862<class_1959> SPAWNS_JUGGERNAUT_HORDLING = of("spawns_juggernaut_hordling");
    class_6862<class_1959> SPAWNS_FOREST_HORDLING = of("spawns_forest_hordling");
    class_6862<class_1959> SPAWNS_SHAMAN_HORDLING = of("spawns_shaman_hordling");

    class_6862<class_1959> SPAWNS_SWAMP_HORDLING = of("spawns_swamp_hordling");
    class_6862<class_1959> SPAWNS_DESERT_HORDLING = of("spawns_desert_hordling");
    class_6862<class_1959> SPAWNS_ICE_HORDLING = of("spawns_ice_hordling");
    class_6862<class_1959> SPAWNS_SAVANNA_HORDLING = of("spawns_savanna_hordling");

    /**
     * Charm-drop tags are separate keys from spawn tags, so a biome can be in one set without the
     * other.
     */
    class_6862<class_1959> DROPS_PLAINS_CHARM = of("drops_plains_charm");
    class_6862<class_1959> DROPS_FOREST_CHARM = of("drops_forest_charm");
    class_6862<class_1959> DROPS_SWAMP_CHARM = of("drops_swamp_charm");
    class_6862<class_1959> DROPS_DESERT_CHARM = of("drops_desert_charm");
    class_6862<class_1959> DROPS_SNOWY_CHARM = of("drops_snowy_charm");
    class_6862<class_1959> DROPS_SAVANNA_CHARM = of("drops_savanna_charm");
    class_6862<class_1959> DROPS_MOUNTAIN_CHARM = of("drops_mountain_charm");

    /**
     * Every key here is a biome tag under the melnelin namespace.
     */
    private static class_6862<class_1959> of(String id) {
        return class_6862.method_40092(class_7924.field_41236, new class_2960("melnelin", id));
    }
}
