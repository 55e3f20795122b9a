/*
 * Every registry entry here is a static field that registers itself during class initialization,
 * so nothing is registered until this class is first loaded. Each entity type is built by the
 * register helper from a resource key, and the same key goes both to the builder's final step and
 * to the registry, so a type's own key always matches its registry id. The static block runs after
 * all the field initializers above it and pairs the living entity types with attribute sets
 * supplied by their classes. The four types from the projectile package get no attributes.
 */
package net.melnelin.entity;

import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.melnelin.entity.ai.brain.sensor.RepairableIronGolemSensor;
import net.melnelin.entity.ai.brain.sensor.SoldierAttackablesSensor;
import net.melnelin.entity.custom.DesertEntity;
import net.melnelin.entity.custom.ForestEntity;
import net.melnelin.entity.custom.IceEntity;
import net.melnelin.entity.custom.JuggernautEntity;
import net.melnelin.entity.custom.JuvenileEntity;
import net.melnelin.entity.custom.KingEntity;
import net.melnelin.entity.custom.PiranhaEntity;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.entity.custom.SavannaEntity;
import net.melnelin.entity.custom.ShamanEntity;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.melnelin.entity.custom.SwampEntity;
import net.melnelin.entity.custom.WimbliTheFrogEntity;
import net.melnelin.entity.projectile.EnergyBallEntity;
import net.melnelin.entity.projectile.LargeSnowballEntity;
import net.melnelin.entity.projectile.MagicFireballEntity;
import net.melnelin.entity.projectile.MeteorEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4140;
import net.minecraft.class_4149;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Registers sensors, a memory type and entity types under the "melnelin" namespace, then their
 * default attributes. All of this runs once, when the class is initialized, in declaration order.
 */
public class ModEntities {

        // SOLDIER SENSORS

        public static final class_4149<SoldierAttackablesSensor> SOLDIER_ATTACKABLES = class_2378.method_10230(
                        class_7923.field_41130,
                        class_2960.method_60655("melnelin", "soldier_attackables"),
                        new class_4149<>(SoldierAttackablesSensor::new));
        /**
         * Like the sensor above, this sensor type is given a constructor reference as its factory,
         * not a sensor instance.
         */
        public static final class_4149<RepairableIronGolemSensor> REPAIRABLE_IRON_GOLEM = class_2378.method_10230(
                        class_7923.field_41130,
                        class_2960.method_60655("melnelin", "repairable_iron_golem"),
                        new class_4149<>(RepairableIronGolemSensor::new));

        /**
         * Memory entries of this type hold a class_1309 value. Optional.empty() is the only
         * argument its constructor receives here.
         */
        public static final class_4140<class_1309> NEAREST_REPAIRABLE_IRON_GOLEM = class_2378.method_10230(
            class_7923.field_41129,
            class_2960.method_60655("melnelin", "nearest_repairable_iron_golem"),
            new class_4140<>(Optional.empty()));

        // ENTITIES

        public static final class_5321<class_1299<?>> JUVENILE_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "juvenile"));
        /**
         * Every entity type below follows this recipe: a key under the melnelin namespace, then
         * register(key, builder), where the lambda receives that same key for method_5903's chain
         * to finish with method_5905. The two floats given to method_17687 are hitbox width then
         * height in blocks, so JUVENILE is 0.95 wide and 1.8 tall.
         */
        public static final class_1299<JuvenileEntity> JUVENILE = register(JUVENILE_KEY,
                        (key) -> class_1299.class_1300
                                        .method_5903(JuvenileEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.8f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> PIRANHA_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "piranha"));
        /**
         * Keeps the common 0.95 width but is shorter, at 1.4.
         */
        public static final class_1299<PiranhaEntity> PIRANHA = register(PIRANHA_KEY,
                        (key) -> class_1299.class_1300
                                        .method_5903(PiranhaEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.4f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> JUGGERNAUT_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "juggernaut"));
        /**
         * Larger than the previous two in both directions: 1.0 wide and 2.5 tall.
         */
        public static final class_1299<JuggernautEntity> JUGGERNAUT = register(JUGGERNAUT_KEY,
                        (key) -> class_1299.class_1300
                                        .method_5903(JuggernautEntity::new, class_1311.field_6294)
                                        .method_17687(1.0f, 2.5f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> FOREST_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "forest"));
        /**
         * Uses the same 0.95 by 1.8 box as JUVENILE. ForestRenderer draws entities of the
         * ForestEntity class built by this type.
         */
        public static final class_1299<ForestEntity> FOREST = register(FOREST_KEY,
                        (key) -> class_1299.class_1300.method_5903(ForestEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.8f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> SHAMAN_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "shaman"));
        /**
         * Same 0.95 by 1.8 box and the same class_1311.field_6294 category as the mobs above.
         */
        public static final class_1299<ShamanEntity> SHAMAN = register(SHAMAN_KEY,
                        (key) -> class_1299.class_1300.method_5903(ShamanEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.8f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> SWAMP_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "swamp"));
        /**
         * Slightly shorter than the standard 1.8, at 1.7 tall.
         */
        public static final class_1299<SwampEntity> SWAMP = register(SWAMP_KEY,
                        (key) -> class_1299.class_1300.method_5903(SwampEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.7f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> DESERT_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "desert"));
        /**
         * Uses the standard 0.95 by 1.8 box again.
         */
        public static final class_1299<DesertEntity> DESERT = register(DESERT_KEY,
                        (key) -> class_1299.class_1300.method_5903(DesertEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 1.8f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> ICE_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "ice"));
        /**
         * Widened to 1.0 and raised to 2.4, second only to JUGGERNAUT and KING in height among
         * these mobs.
         */
        public static final class_1299<IceEntity> ICE = register(ICE_KEY,
                        (key) -> class_1299.class_1300.method_5903(IceEntity::new, class_1311.field_6294)
                                        .method_17687(1.0f, 2.4f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> SAVANNA_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "savanna"));
        /**
         * Keeps the 0.95 width at a height of 2.0.
         */
        public static final class_1299<SavannaEntity> SAVANNA = register(SAVANNA_KEY,
                        (key) -> class_1299.class_1300.method_5903(SavannaEntity::new, class_1311.field_6294)
                                        .method_17687(0.95f, 2.0f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> KING_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "king"));
        /**
         * The tallest hitbox in this class, at 3.5 blocks with a width of 1.
         */
        public static final class_1299<KingEntity> KING = register(KING_KEY,
                        (key) -> class_1299.class_1300.method_5903(KingEntity::new, class_1311.field_6294)
                                        .method_17687(1f, 3.5f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> QUEEN_SPIRIT_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "queen_spirit"));
        /**
         * Narrower than the other mobs, at 0.6 wide, with the standard 1.8 height.
         */
        public static final class_1299<QueenSpiritEntity> QUEEN_SPIRIT = register(QUEEN_SPIRIT_KEY,
                        (key) -> class_1299.class_1300.method_5903(QueenSpiritEntity::new, class_1311.field_6294)
                                        .method_17687(0.6f, 1.8f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> LARGE_SNOWBALL_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "large_snowball"));
        /**
         * From this type on, every builder passes class_1311.field_17715 to method_5903 instead of
         * field_6294. This one is a 0.875 by 0.875 box.
         */
        public static final class_1299<LargeSnowballEntity> LARGE_SNOWBALL = register(LARGE_SNOWBALL_KEY,
                        key -> class_1299.class_1300.method_5903(LargeSnowballEntity::new, class_1311.field_17715)
                                        .method_17687(0.875F, 0.875F)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> ENERGY_BALL_KEY = class_5321.method_29179(class_7924.field_41266,
                        class_2960.method_60655("melnelin", "energy_ball"));
        /**
         * The small box, 0.3 on each side, receives no default attributes in the static block.
         */
        public static final class_1299<EnergyBallEntity> ENERGY_BALL = register(ENERGY_BALL_KEY,
                        (key) -> class_1299.class_1300.method_5903(EnergyBallEntity::new, class_1311.field_17715)
                                        .method_17687(0.3f, 0.3f)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> SOLDIER_VILLAGER_KEY = class_5321.method_29179(
                        class_7924.field_41266,
                        class_2960.method_60655("melnelin", "soldier_villager"));
        /**
         * The only builder that also calls method_27299, here with 10; every other type leaves
         * that setting at the builder's default. Despite sharing the category of the projectiles,
         * this type does receive attributes below.
         */
        public static final class_1299<SoldierVillagerEntity> SOLDIER_VILLAGER = register(SOLDIER_VILLAGER_KEY,
                        key -> class_1299.class_1300.method_5903(SoldierVillagerEntity::new, class_1311.field_17715)
                                        .method_17687(0.6f, 1.95f)
                                        .method_27299(10)
                                        .method_5905(key));

        public static final class_5321<class_1299<?>> WIMBLI_THE_FROG_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655("melnelin", "wimbli_the_frog"));
        /**
         * Hitbox of 0.6 by 1.0. Like SOLDIER_VILLAGER, it uses field_17715 yet is given attributes
         * in the static block.
         */
        public static final class_1299<WimbliTheFrogEntity> WIMBLI_THE_FROG = register(WIMBLI_THE_FROG_KEY, 
            key -> class_1299.class_1300.method_5903(WimbliTheFrogEntity::new, class_1311.field_17715)
                .method_17687(0.6f,1.0f)
                .method_5905(key));
        public static final class_5321<class_1299<?>> METEOR_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655("melnelin", "meteor"));
        /**
         * Same 0.875 box as LARGE_SNOWBALL, and likewise has no attributes registered.
         */
        public static final class_1299<MeteorEntity> METEOR = register(METEOR_KEY, 
            key -> class_1299.class_1300.method_5903(MeteorEntity::new, class_1311.field_17715)
                .method_17687(0.875f,0.875f)
                .method_5905(key));
        public static final class_5321<class_1299<?>> MAGIC_FIREBALL_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655("melnelin", "magic_fireball"));
        /**
         * 0.3125, which is 5/16 of a block, on each side. No attributes are registered for this
         * type.
         */
        public static final class_1299<MagicFireballEntity> MAGIC_FIREBALL = register(MAGIC_FIREBALL_KEY, 
            key -> class_1299.class_1300.method_5903(MagicFireballEntity::new, class_1311.field_17715)
                .method_17687(0.3125f,0.3125f)
                .method_5905(key));


        // Register default attributes

        static {
                // Static initializers run in source order, so each entity-type field above is
                // already set when this block runs. Moving the block above the fields would pass
                // null types to the attribute registry. Each setAttributes() call is made once,
                // here.
                FabricDefaultAttributeRegistry.register(JUVENILE, JuvenileEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(PIRANHA, PiranhaEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(JUGGERNAUT, JuggernautEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(FOREST, ForestEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(SHAMAN, ShamanEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(SWAMP, SwampEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(DESERT, DesertEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(ICE, IceEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(SAVANNA, SavannaEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(KING, KingEntity.setAttributes());
                FabricDefaultAttributeRegistry.register(QUEEN_SPIRIT, QueenSpiritEntity.setAttributes());

                // Registered like the mob types even though its builder uses the other class_1311
                // category.
                FabricDefaultAttributeRegistry.register(SOLDIER_VILLAGER,
                                SoldierVillagerEntity.setAttributes());

                // The last attribute registration. LARGE_SNOWBALL, ENERGY_BALL, METEOR and
                // MAGIC_FIREBALL are left out.
                FabricDefaultAttributeRegistry.register(WIMBLI_THE_FROG, WimbliTheFrogEntity.setAttributes());
        }

        // Helpers
        private static <T extends class_1297> class_1299<T> register(class_5321<class_1299<?>> key,
                        Function<class_5321<class_1299<?>>, class_1299<T>> builder) {
                // The builder is applied to the same key that is then used for registration, and
                // the registered type is returned, so each public field holds exactly the instance
                // stored in the entity-type registry.
                return class_2378.method_39197(class_7923.field_41177, key,
                                builder.apply(key));
        }
}
