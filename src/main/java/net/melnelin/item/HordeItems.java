/*
 * Builds and registers the items declared here as static constants, each made by a factory that
 * receives its registry key inside registerItem. Loading this class therefore registers all of
 * them at once, in field order. class_1747 items wrap blocks from HordeBlocks, class_1826 items
 * wrap entity types from ModEntities, and the food items take their values from HordeComponents,
 * so those classes are initialized by the time a field reads them. The static block runs only
 * after every field is set, and hooks the items into creative item groups through Fabric's
 * ItemGroupEvents.
 */
package net.melnelin.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.melnelin.block.HordeBlocks;
import net.melnelin.entity.ModEntities;
import net.minecraft.class_10590;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1835;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public final class HordeItems {
    /**
     * The class holds only static members; the throwing constructor rules out instances, even
     * through reflection.
     */
    private HordeItems() {
        throw new UnsupportedOperationException("Utility class");
    }

    /**
     * GemPoweredItem.findHordeGem matches this exact item, and each non-creative powered use
     * consumes one of them.
     */
    public static final class_1792 HORDE_GEM = registerItem("horde_gem", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * HordeBlocks.HORDE_GEM_BLOCK is read while this field initializes, which initializes
     * HordeBlocks first if that has not happened yet.
     */
    public static final class_1792 HORDE_GEM_BLOCK = registerItem("horde_gem_block", (itemKey) -> {
        return new class_1747(HordeBlocks.HORDE_GEM_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * Like HORDE_GEM, this and FAIRY_TOKEN carry nothing in their settings but the registry key.
     */
    public static final class_1792 HORDE_COIN = registerItem("horde_coin", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 FAIRY_TOKEN = registerItem("fairy_token", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * From here to BONE_DECO_BLOCK each field wraps the HordeBlocks block of the same name, so
     * using the item places that block.
     */
    public static final class_1792 COIN_PRESS_BLOCK = registerItem("coin_press_block", (itemKey) -> {
        return new class_1747(HordeBlocks.COIN_PRESS_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 STRAPPED_OAK = registerItem("strapped_oak", (itemKey) -> {
        return new class_1747(HordeBlocks.STRAPPED_OAK, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 FLOWERY_LEAVES = registerItem("flowery_leaves", (itemKey) -> {
        return new class_1747(HordeBlocks.FLOWERY_LEAVES, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SHOP_BLOCK = registerItem("shop_block", (itemKey) -> {
        return new class_1747(HordeBlocks.SHOP_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * The registered path is horde_stone_block while the field is HORDESTONE_BLOCK; resources and
     * commands go by the path, so keep the string unchanged when renaming the field. The same
     * holds for HORDESTONE_LITE_BLOCK.
     */
    public static final class_1792 HORDESTONE_BLOCK = registerItem("horde_stone_block", (itemKey) -> {
        return new class_1747(HordeBlocks.HORDESTONE_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 HORDESTONE_LITE_BLOCK = registerItem("horde_stone_lite_block", (itemKey) -> {
        return new class_1747(HordeBlocks.HORDESTONE_LITE_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 CRYSTAL_SHRINE = registerItem("crystal_shrine", (itemKey) -> {
        return new class_1747(HordeBlocks.CRYSTAL_SHRINE, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SOLDIER_FORGE = registerItem("soldier_forge", (itemKey) -> {
        return new class_1747(HordeBlocks.SOLDIER_FORGE, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 CHARM_FRAME = registerItem("charm_frame", (itemKey) -> {
        return new class_1747(HordeBlocks.CHARM_FRAME, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SHAMAN_BLOCK = registerItem("shaman_block", (itemKey) -> {
        return new class_1747(HordeBlocks.SHAMAN_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 BONE_DECO_BLOCK = registerItem("bone_deco_block", (itemKey) -> {
        return new class_1747(HordeBlocks.BONE_DECO_BLOCK, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * Plain item that the static block adds to no creative group.
     */
    public static final class_1792 ADVANCEMENT_KILL_HORDLING = registerItem("advancement_kill_hordling",
                                                                            (itemKey) -> new class_1792(
                                                                                    new class_1792.class_1793().method_63686(
                                                                                            itemKey)));

    /**
     * Seven charm items follow; their paths start with charm_ while the field names end in CHARM.
     */
    public static final class_1792 PLAINS_CHARM = registerItem("charm_plains", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 FOREST_CHARM = registerItem("charm_forest", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SWAMP_CHARM = registerItem("charm_swamp", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 DESERT_CHARM = registerItem("charm_desert", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SNOWY_CHARM = registerItem("charm_snowy", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SAVANNA_CHARM = registerItem("charm_savanna", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 MOUNTAIN_CHARM = registerItem("charm_mountain", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * Built as HordlingHorn with default settings apart from the key.
     */
    public static final class_1792 HORDLING_HORN = registerItem("hordling_horn", (itemKey) -> {
        return new HordlingHorn(new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * method_62833 attaches a Food and a Consumable definition together; for example, eating a
     * sugar plum gives the values of Food.SUGAR_PLUM (3 and 0.25f) plus a 15% chance of the
     * 200-tick effect.
     */
    public static final class_1792 SUGAR_PLUM = registerItem("sugar_plum", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey).method_62833(HordeComponents.Food.SUGAR_PLUM, HordeComponents.Consumable.SUGAR_PLUM));
    });

    /**
     * Each seed item wraps its crop block from HordeBlocks, so planting the seed places the crop
     * rather than a separate seed block.
     */
    public static final class_1792 SUGAR_PLUM_SEEDS = registerItem("sugar_plum_seeds", (itemKey) -> {
        return new class_1747(HordeBlocks.SUGAR_PLUM_CROP, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 STRAWBERRY = registerItem("strawberry", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey).method_62833(HordeComponents.Food.STRAWBERRY, HordeComponents.Consumable.STRAWBERRY));
    });

    public static final class_1792 STRAWBERRY_SEEDS = registerItem("strawberry_seeds", (itemKey) -> {
        return new class_1747(HordeBlocks.STRAWBERRY_CROP, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 PINEAPPLE = registerItem("pineapple", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey).method_62833(HordeComponents.Food.PINEAPPLE, HordeComponents.Consumable.PINEAPPLE));
    });

    public static final class_1792 PINEAPPLE_SEEDS = registerItem("pineapple_seeds", (itemKey) -> {
        return new class_1747(HordeBlocks.PINEAPPLE_CROP, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 THRONE_SLAB = registerItem("throne_slab", (itemKey) -> {
        return new class_1747(HordeBlocks.THRONE_SLAB, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * A block item with no food component, unlike GREEN_MEAT below.
     */
    public static final class_1792 HORDE_MEAT = registerItem("horde_meat", (itemKey) -> {
        return new class_1747(HordeBlocks.HORDE_MEAT, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * GREEN_MEAT's Food entry sets no values of its own, while its Consumable entry always applies
     * both 200-tick effects.
     */
    public static final class_1792 GREEN_MEAT = registerItem("green_meat", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey).method_62833(HordeComponents.Food.GREEN_MEAT, HordeComponents.Consumable.GREEN_MEAT));
    });

    /**
     * Only the Food definition is attached through method_19265, because
     * HordeComponents.Consumable defines no pie entry, so eating it applies no extra effects.
     */
    public static final class_1792 SWEET_BERRY_PIE = registerItem("sweet_berry_pie", (itemKey) -> {
        return new class_1792(new class_1792.class_1793().method_63686(itemKey).method_19265(HordeComponents.Food.SWEET_BERRY_PIE));
    });

    /**
     * Stack size is capped at one, with a durability of 100; RING_OF_TELEPORTATION below follows
     * the same pattern with 64.
     */
    public static final class_1792 SHAMAN_STAFF = registerItem("shaman_staff", (itemKey) -> {
        return new ShamanStaff(new class_1792.class_1793().method_63686(itemKey).method_7889(1).method_7895(100));
    });

    public static final class_1792 RING_OF_TELEPORTATION = registerItem("ring_of_teleportation", (itemKey) -> {
        return new RingOfTeleportation(new class_1792.class_1793().method_63686(itemKey).method_7889(1).method_7895(64));
    });

    /**
     * The attribute modifiers and the method_58420 component are taken from class_1835, so the
     * trident's stats follow that class. GemPoweredItem damages the stack by one per non-creative
     * use, so a fresh trident with durability 250 lasts 250 uses.
     */
    public static final class_1792 GOLDEN_TRIDENT = registerItem("golden_trident", (itemKey) -> {
        return new GoldenTrident(new class_1792.class_1793().method_63686(itemKey)
                                                            .method_7889(1)
                                                            .method_57348(class_1835.method_57395())
                                                            .method_57349(class_9334.field_50077,
                                                                          class_1835.method_58420())
                                                            .method_61649(1)
                                                            .method_57349(class_9334.field_55878, new class_10590(1))
                                                            .method_7895(250));
    });

    /**
     * Twelve class_1826 items follow, each wrapping the ModEntities type named in its field;
     * ModEntities is read here, so it is initialized no later than this field.
     */
    public static final class_1792 JUVENILE_SPAWN_EGG = registerItem("juvenile_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.JUVENILE, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 PIRANHA_SPAWN_EGG = registerItem("piranha_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.PIRANHA, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 JUGGERNAUT_SPAWN_EGG = registerItem("juggernaut_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.JUGGERNAUT, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 FOREST_SPAWN_EGG = registerItem("forest_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.FOREST, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SHAMAN_SPAWN_EGG = registerItem("shaman_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.SHAMAN, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 SWAMP_SPAWN_EGG = registerItem("swamp_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.SWAMP, new class_1792.class_1793().method_63686(itemKey));
    });

    public static final class_1792 DESERT_SPAWN_EGG = registerItem("desert_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.DESERT, new class_1792.class_1793().method_63686(itemKey));
    });

    /**
     * The extra parentheses around the settings have no effect; these eggs are built the same way
     * as those above.
     */
    public static final class_1792 ICE_SPAWN_EGG = registerItem("ice_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.ICE, (new class_1792.class_1793()).method_63686(itemKey));
    });

    public static final class_1792 SAVANNA_SPAWN_EGG = registerItem("savanna_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.SAVANNA, (new class_1792.class_1793()).method_63686(itemKey));
    });

    public static final class_1792 KING_SPAWN_EGG = registerItem("king_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.KING, (new class_1792.class_1793()).method_63686(itemKey));
    });

    public static final class_1792 QUEEN_SPIRIT_SPAWN_EGG = registerItem("queen_spirit_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.QUEEN_SPIRIT, (new class_1792.class_1793()).method_63686(itemKey));
    });

    public static final class_1792 WIMBLI_THE_FROG_SPAWN_EGG = registerItem("wimbli_the_frog_spawn_egg", (itemKey) -> {
        return new class_1826(ModEntities.WIMBLI_THE_FROG, (new class_1792.class_1793()).method_63686(itemKey));
    });

    /**
     * Registers an item under the "melnelin" namespace. The factory receives the
     * registry key so it can be set on the item settings before construction.
     */
    private static <T extends class_1792> T registerItem(
            String name,
            Function<class_5321<class_1792>, T> item) {
        // The registry key pairs the item registry key with an identifier in the melnelin
        // namespace; for example, "horde_gem" becomes melnelin:horde_gem.
        class_5321<class_1792> itemKey = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655("melnelin", name));
        // The factory runs before registration with the same key, so the settings already hold it
        // when the item is built. The concrete type T is returned unchanged. Because the key comes
        // from the name alone, each name string must differ from every other in this class.
        return class_2378.method_39197(
                class_7923.field_41178,
                itemKey,
                item.apply(itemKey));
    }

    static {
        // Each register call adds a listener that runs when the group's contents are built,
        // reading the fields at that point. Entries are added in the order of these calls.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((content) -> {
            content.method_45421(HORDE_GEM);
            content.method_45421(HORDE_COIN);
            content.method_45421(FAIRY_TOKEN);
            content.method_45421(PLAINS_CHARM);
            content.method_45421(FOREST_CHARM);
            content.method_45421(SWAMP_CHARM);
            content.method_45421(DESERT_CHARM);
            content.method_45421(SNOWY_CHARM);
            content.method_45421(SAVANNA_CHARM);
            content.method_45421(MOUNTAIN_CHARM);
        });

        // Adds the gem storage block and both hordestone blocks to this group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register((content) -> {
            content.method_45421(HORDE_GEM_BLOCK);
            content.method_45421(HORDESTONE_BLOCK);
            content.method_45421(HORDESTONE_LITE_BLOCK);
        });

        // Adds ten of the block items to this group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register((content) -> {
            content.method_45421(COIN_PRESS_BLOCK);
            content.method_45421(STRAPPED_OAK);
            content.method_45421(SHOP_BLOCK);
            content.method_45421(THRONE_SLAB);
            content.method_45421(HORDE_MEAT);
            content.method_45421(CRYSTAL_SHRINE);
            content.method_45421(SOLDIER_FORGE);
            content.method_45421(CHARM_FRAME);
            content.method_45421(SHAMAN_BLOCK);
            content.method_45421(BONE_DECO_BLOCK);
        });

        // Adds the horn, staff, ring and trident to this group.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((content) -> {
            content.method_45421(HORDLING_HORN);
            content.method_45421(SHAMAN_STAFF);
            content.method_45421(RING_OF_TELEPORTATION);
            content.method_45421(GOLDEN_TRIDENT);
        });

        // Each seed is placed directly before the fruit it grows, then GREEN_MEAT and
        // SWEET_BERRY_PIE follow.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((content) -> {
            content.method_45421(SUGAR_PLUM_SEEDS);
            content.method_45421(SUGAR_PLUM);
            content.method_45421(STRAWBERRY_SEEDS);
            content.method_45421(STRAWBERRY);
            content.method_45421(PINEAPPLE_SEEDS);
            content.method_45421(PINEAPPLE);
            content.method_45421(GREEN_MEAT);
            content.method_45421(SWEET_BERRY_PIE);
        });

        // All twelve spawn eggs are listed, in the same order as their field declarations.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register((content) -> {
			content.method_45421(JUVENILE_SPAWN_EGG);
			content.method_45421(PIRANHA_SPAWN_EGG);
			content.method_45421(JUGGERNAUT_SPAWN_EGG);
			content.method_45421(FOREST_SPAWN_EGG);
			content.method_45421(SHAMAN_SPAWN_EGG);
			content.method_45421(SWAMP_SPAWN_EGG);
			content.method_45421(DESERT_SPAWN_EGG);
			content.method_45421(ICE_SPAWN_EGG);
			content.method_45421(SAVANNA_SPAWN_EGG);
			content.method_45421(KING_SPAWN_EGG);
			content.method_45421(QUEEN_SPIRIT_SPAWN_EGG);
            content.method_45421(WIMBLI_THE_FROG_SPAWN_EGG);
		});

        // FLOWERY_LEAVES goes alone into this group, apart from the other block items.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((content) -> {
			content.method_45421(FLOWERY_LEAVES);
		});
    }
}
