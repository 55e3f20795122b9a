/*
 * Declares food properties as constants built once with the game's food builder. Each sets hunger
 * and saturation values and may add status effects, each with its own chance of applying when the
 * food is eaten.
 */
package net.melnelin.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public class HordeFoodComponents {

    /**
     * Each effect lasts 200 ticks, which is 10 seconds at 20 ticks per second; a chance of 0.15
     * means the effect applies on about 3 of every 20 servings.
     */
    public static final class_4174 SUGAR_PLUM = new class_4174.class_4175()
            .method_19238(3)
            .method_19237(0.25F)
            .method_19239(new class_1293(class_1294.field_5914, 200), 0.15F)
            .method_19242();
    public static final class_4174 STRAWBERRY = new class_4174.class_4175()
            .method_19238(2)
            .method_19237(0.25F)
            .method_19239(new class_1293(class_1294.field_5926, 200), 0.05F)
            .method_19242();
    public static final class_4174 PINEAPPLE = new class_4174.class_4175()
            .method_19238(2)
            .method_19237(0.3F)
            .method_19239(new class_1293(class_1294.field_5910, 200), 0.08F)
            .method_19242();

    /**
     * No hunger or saturation value is set, so the builder defaults apply; the first effect always
     * applies (chance 1.0) and the second on about half of servings.
     */
    public static final class_4174 GREEN_MEAT = new class_4174.class_4175()
            .method_19239(new class_1293(class_1294.field_5899, 200), 1.0F)
            .method_19239(new class_1293(class_1294.field_5911, 200), 0.5F)
            .method_19242();

    /**
     * This is the only entry without a status effect.
     */
    public static final class_4174 SWEET_BERRY_PIE = new class_4174.class_4175()
            .method_19238(4)
            .method_19237(0.3F)
            .method_19242();
 }
