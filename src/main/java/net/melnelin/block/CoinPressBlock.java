package net.melnelin.block;

import com.mojang.serialization.MapCodec;

import net.melnelin.block.entity.CoinPressBlockEntity;
import net.melnelin.block.entity.HordeBlockEntities;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * The press block. Its CoinPressBlockEntity holds the three slots and the progress; use opens that
 * entity's screen and the server ticker advances the press. When the block is replaced, the stacks
 * in its three slots are dropped where the press stood.
 */
public class CoinPressBlock extends class_2237 {
    public static final MapCodec<CoinPressBlock> CODEC = class_4970.method_54094(CoinPressBlock::new);

    public CoinPressBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CoinPressBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Runs while the old block entity is still in place, so its slots can be scattered before it is
     * removed. Scattering empties the slots.
     */
    @Override
    protected void method_9536(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        if (world.method_8321(pos) instanceof CoinPressBlockEntity coinPress) {
            class_1264.method_5451(world, pos, coinPress);
        }
        super.method_9536(state, world, pos, moved);
    }

    /**
     * Only the server opens the screen; the block entity is its own screen handler factory and
     * sends its position as the opening data.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof CoinPressBlockEntity coinPress) {
            player.method_17355(coinPress);
        }
        return class_1269.field_5812;
    }

    /**
     * No ticker on the client: the press only works on the server, which matches the early return
     * in CoinPressBlockEntity.tick.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        if (world.method_8608()) {
            return null;
        }
        return method_31618(type, HordeBlockEntities.COIN_PRESS_BLOCK_ENTITY,
                (tickWorld, pos, tickState, blockEntity) -> blockEntity.tick(tickWorld, pos, tickState));
    }
}
