/*
 * Defines a shop block that faces horizontally and owns a ShopBlockEntity. Placement turns its
 * front toward the placing player, using it on the server hands the player to the block entity's
 * openShop, and synced block events are forwarded to that same entity. The codec, the property
 * registration and the default state all deal with the one facing property field_12481, with north
 * as the default.
 */
package net.melnelin.block;

import com.mojang.serialization.MapCodec;

import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.block.entity.ShopBlockEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class ShopBlock extends class_2383 implements class_2343 {
    /**
     * The codec rebuilds instances from settings through the package-private constructor and is
     * what method_53969 returns.
     */
    public static final MapCodec<ShopBlock> CODEC = ShopBlock.method_54094(ShopBlock::new);

    ShopBlock(class_4970.class_2251 settings) {
        super(settings);

        method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 world, class_2338 pos, int type, int data) {
        // The event is passed on to the block entity at pos; with none there the result is false,
        // whatever the superclass did.
        super.method_9592(state, world, pos, type, data);
        class_2586 blockEntity = world.method_8321(pos);
        return blockEntity != null && blockEntity.method_11004(type, data);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The player's horizontal facing is reversed, so a player looking north places a block
        // facing south, toward them.
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }

    @SuppressWarnings("deprecation")
    @Override
    protected class_1269 method_55766(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_1657 player,
            class_3965 hit
    ) {
        // Only a server-side player matches, so nothing opens on the client; a missing block
        // entity, or one of another type at pos, also opens nothing.
        if (player instanceof class_3222 serverPlayerEntity) {
            world
                    .method_35230(pos, HordeBlockEntities.SHOP_BLOCK_ENTITY)
                    .ifPresent(shopBlockEntity -> shopBlockEntity.openShop(serverPlayerEntity));
        }
        // Success is returned in every case, including when no shop was opened.
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ShopBlockEntity(pos, state);
    }
}
