package net.melnelin.item;

import java.util.List;

import net.minecraft.class_10124;
import net.minecraft.class_10128;
import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

/**
 * Contains food and consumable component definitions for Melnelin items.
 */
public final class HordeComponents {
    /**
     * Throws so this holder of constants is never instantiated, even by reflection.
     */
    private HordeComponents() {
        throw new UnsupportedOperationException("Utility class");
    }

    /** Food component definitions (hunger and saturation values). */
    public static final class Food {
        /**
         * The second builder value is a saturation modifier, not hunger points. GREEN_MEAT sets
         * neither, so it keeps the builder's defaults.
         */
        private Food() {
            throw new UnsupportedOperationException("Utility class");
        }

        /** Sugar Plum, hunger 3. */
        public static final class_4174 SUGAR_PLUM = new class_4174.class_4175()
                .method_19238(3)
                .method_19237(0.25f)
                .method_19242();

        /** Strawberry, hunger 2. */
        public static final class_4174 STRAWBERRY = new class_4174.class_4175()
                .method_19238(2)
                .method_19237(0.25f)
                .method_19242();

        /** Pineapple, hunger 2. */
        public static final class_4174 PINEAPPLE = new class_4174.class_4175()
                .method_19238(2)
                .method_19237(0.3f)
                .method_19242();

        /** Green Meat, default food values. */
        public static final class_4174 GREEN_MEAT = new class_4174.class_4175()
                .method_19242();

        /** Sweet Berry Pie, hunger 4. */
        public static final class_4174 SWEET_BERRY_PIE = new class_4174.class_4175()
                .method_19238(4)
                .method_19237(0.3f)
                .method_19242();
    }

    /** Consumable component definitions (on-eat effects and behavior). */
    public static final class Consumable {
        /**
         * Every effect lasts 200 ticks, which is 10 seconds at 20 ticks per second. The float
         * after an effect is its chance, so 0.15 means 15%. GREEN_MEAT passes no chance, so its
         * effects always apply.
         */
        private Consumable() {
            throw new UnsupportedOperationException("Utility class");
        }

        /** Sugar Plum: 15% chance of a 10 second effect. */
        public static final class_10124 SUGAR_PLUM = class_10128.method_62858()
                .method_62854(new class_10132(
                        new class_1293(class_1294.field_5914, 200),
                        0.15f))
                .method_62851();

        /** Strawberry: 5% chance of a 10 second effect. */
        public static final class_10124 STRAWBERRY = class_10128.method_62858()
                .method_62854(new class_10132(
                        new class_1293(class_1294.field_5926, 200),
                        0.05f))
                .method_62851();

        /** Pineapple: 8% chance of a 10 second effect. */
        public static final class_10124 PINEAPPLE = class_10128.method_62858()
                .method_62854(new class_10132(
                        new class_1293(class_1294.field_5910, 200),
                        0.08f))
                .method_62851();

        /** Green Meat: always applies two 10 second effects. */
        public static final class_10124 GREEN_MEAT = class_10128.method_62858()
                .method_62854(new class_10132(
                        List.of(
                                new class_1293(class_1294.field_5899, 200),
                                new class_1293(class_1294.field_5911, 200))))
                .method_62851();
    }
}
