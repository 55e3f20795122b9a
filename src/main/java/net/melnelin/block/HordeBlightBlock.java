/*
 * Crop with ages 0 to 6 that needs no soil, always takes random ticks and sits in a
 * quarter-block-high shape. Once mature, random ticks spawn hordling entities, breaking it plays a
 * death sound, and its drops add 1 experience when experience is allowed.
 */
package net.melnelin.block;

import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.HordlingEntity;
import net.melnelin.sound.HordeSoundEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6016;
import net.minecraft.class_6017;

public class HordeBlightBlock extends HordeCropBlock {
    public static final int MAX_AGE = 6;
    public static final class_2758 AGE = class_2758.method_11867("age", 0, MAX_AGE);
    private static final class_6017 EXPERIENCE = class_6016.method_34998(1);
    /**
     * Box in pixel units: full width and depth, 4 of 16 high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 4.0, 16.0);

    public HordeBlightBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2758 method_9824() {
        return AGE;
    }


    @Override
    public class_1935 method_9832() {
        return class_1802.field_8162;
    }

    /**
     * Growth goes to the parent crop only until maturity. After that the state is left unchanged,
     * so a mature blight can spawn one entity on every random tick it receives. A roll above 0.7
     * picks PIRANHA, so about 30% of spawns are piranhas and the rest JUVENILE.
     */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (method_9825(state)) {
            HordlingEntity entity;
            if (random.method_43057() > 0.7f)
                entity = ModEntities.PIRANHA.method_5883(world, class_3730.field_16469);
            else
                entity = ModEntities.JUVENILE.method_5883(world, class_3730.field_16469);

            // Creation may return null, in which case the tick does nothing.
            if (entity != null) {
                entity.method_33574(class_243.method_24953(pos));
                world.method_8649(entity);
            }
        } else {
            super.method_9514(state, world, pos, random);
        }
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (method_9825(state)) {
            world.method_45446(pos, HordeSoundEvents.HORDLING_DEATH_SOUND_EVENT, class_3419.field_15245, 1.0f, 1.0f, true);
        }

        return super.method_9576(world, pos, state, player);
    }

    @Override
    public void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        // Parent drops are always handled first; experience from the fixed provider of 1 is added
        // only for mature blights and only when dropExperience is set.
        super.method_9565(state, world, pos, tool, dropExperience);

        if (dropExperience && method_9825(state)) {
            method_41420(world, pos, tool, EXPERIENCE);
        }
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // No requirement to plant soil.
        return true;
    }
}
