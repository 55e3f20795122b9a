// Stand-in for Minecraft's AbstractBlock (class_4970): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    /**
     * Settings without a registry key are accepted here, while the game fails with a "Block id not
     * set" error when a block is built from such settings.
     */
    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(class_2251.CODEC.fieldOf("properties").forGetter((B block) -> block.settings)).apply(instance, factory));
    }

    public abstract class_1792 method_8389();

    public class_2251 getSettings() {
        return settings;
    }

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected boolean method_9542(class_2680 state) {
        return settings.ticksRandomly;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }

    protected void method_9536(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
    }

    protected boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        return false;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3610.EMPTY;
    }

    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_52423;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    public static class class_2251 {
        public static final Codec<class_2251> CODEC = Codec.unit(class_2251::method_9637);
        class_5321<class_2248> registryKey;
        Function<class_2680, class_3620> mapColor = state -> class_3620.field_16008;
        class_2498 sounds;
        ToIntFunction<class_2680> luminance = state -> 0;
        float hardness;
        float resistance;
        float slipperiness = 0.6f;
        boolean collidable = true;
        boolean opaque = true;
        boolean ticksRandomly;
        boolean air;
        class_4973 postProcess = (state, world, pos) -> false;
        class_4973 emissiveLighting = (state, world, pos) -> false;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Only the fields this stub keeps are copied, and the game's settings carry many more that
         * have no counterpart here.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings, s = new class_2251();
            s.mapColor = from.mapColor;
            s.sounds = from.sounds;
            s.luminance = from.luminance;
            s.hardness = from.hardness;
            s.resistance = from.resistance;
            s.slipperiness = from.slipperiness;
            s.collidable = from.collidable;
            s.opaque = from.opaque;
            s.ticksRandomly = from.ticksRandomly;
            s.air = from.air;
            s.postProcess = from.postProcess;
            s.emissiveLighting = from.emissiveLighting;
            return s;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            this.sounds = sounds;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9632(float strength) {
            this.hardness = strength;
            this.resistance = strength;
            return this;
        }

        public class_2251 strength(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_36557(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 noCollision() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 ticksRandomly() {
            this.ticksRandomly = true;
            return this;
        }

        public class_2251 air() {
            this.air = true;
            return this;
        }

        public class_2251 method_26247(class_4973 predicate) {
            this.postProcess = predicate;
            return this;
        }

        public class_2251 method_26249(class_4973 predicate) {
            this.emissiveLighting = predicate;
            return this;
        }

        public class_2251 method_51520(Function<class_2680, class_3620> mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public class_2251 mapColor(class_3620 color) {
            this.mapColor = state -> color;
            return this;
        }

        public int getLuminance(class_2680 state) {
            return luminance.applyAsInt(state);
        }

        public class_3620 getMapColor(class_2680 state) {
            return mapColor.apply(state);
        }

        public float getHardness() {
            return hardness;
        }

        public class_2498 getSounds() {
            return sounds;
        }

        public boolean hasEmissiveLighting(class_2680 state, class_1922 world, class_2338 pos) {
            return emissiveLighting.test(state, world, pos);
        }

        public boolean hasPostProcess(class_2680 state, class_1922 world, class_2338 pos) {
            return postProcess.test(state, world, pos);
        }
    }
}
