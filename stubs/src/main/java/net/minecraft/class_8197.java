// Stand-in for Minecraft's MultiNoiseBiomeSourceParameterList (class_8197): only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public class class_8197 {
    public record class_5305(class_2960 id, List<class_5321<class_1959>> biomes) {
        public static final class_5305 field_34499 = new class_5305(class_2960.method_60654("overworld"), Stream.of(
                "plains", "sunflower_plains", "snowy_plains", "ice_spikes", "desert", "swamp", "mangrove_swamp", "forest", "flower_forest",
                "birch_forest", "dark_forest", "pale_garden", "old_growth_birch_forest", "old_growth_pine_taiga", "old_growth_spruce_taiga",
                "taiga", "snowy_taiga", "savanna", "savanna_plateau", "windswept_hills", "windswept_gravelly_hills", "windswept_forest",
                "windswept_savanna", "jungle", "sparse_jungle", "bamboo_jungle", "badlands", "eroded_badlands", "wooded_badlands", "meadow",
                "cherry_grove", "grove", "snowy_slopes", "frozen_peaks", "jagged_peaks", "stony_peaks", "river", "frozen_river", "beach",
                "snowy_beach", "stony_shore", "warm_ocean", "lukewarm_ocean", "deep_lukewarm_ocean", "ocean", "deep_ocean", "cold_ocean",
                "deep_cold_ocean", "frozen_ocean", "deep_frozen_ocean", "mushroom_fields", "dripstone_caves", "lush_caves", "deep_dark").map(class_1972::of).toList());

        public Stream<class_5321<class_1959>> method_49514() {
            return biomes.stream();
        }
    }
}
