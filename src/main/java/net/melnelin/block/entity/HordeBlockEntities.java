/*
 * Registers the mod's three block entity types in the class_7923.field_41181 registry under the
 * melnelin namespace, each built with Fabric's builder from a constructor reference and tied to
 * one block from HordeBlocks. Registration runs once, when this class is first initialized, and
 * each entity's constructor passes its field back to the superclass as its type.
 */
package net.melnelin.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.melnelin.block.HordeBlocks;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class HordeBlockEntities {
    /**
     * The ids coin_press_be, charm_frame_be and shop_be are the registry keys the types are stored
     * and looked up by.
     */
    public static final class_2591<CoinPressBlockEntity> COIN_PRESS_BLOCK_ENTITY =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("melnelin","coin_press_be"), FabricBlockEntityTypeBuilder.create(
                    CoinPressBlockEntity::new, HordeBlocks.COIN_PRESS_BLOCK
            ).build());
    public static final class_2591<CharmFrameBlockEntity> CHARM_FRAME_BLOCK_ENTITY =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("melnelin","charm_frame_be"), FabricBlockEntityTypeBuilder.create(
                    CharmFrameBlockEntity::new, HordeBlocks.CHARM_FRAME
            ).build());
    public static final class_2591<ShopBlockEntity> SHOP_BLOCK_ENTITY =
            class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("melnelin", "shop_be"), FabricBlockEntityTypeBuilder.create(
                    ShopBlockEntity::new, HordeBlocks.SHOP_BLOCK
            ).build());
}
