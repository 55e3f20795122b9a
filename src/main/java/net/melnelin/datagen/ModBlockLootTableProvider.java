/*
 * Builds block loot tables for data generation: method_10379 registers every table, and the three
 * helpers group blocks by drop style. matureCondition supplies the gate that standardCropDrop
 * passes to method_45982 together with the product and seed items. A block gets a table only if a
 * call inside method_10379 names it.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.minecraft.class_1935;
import net.minecraft.class_212;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_4559;
import net.minecraft.class_5341;
import net.minecraft.class_7225;

public class ModBlockLootTableProvider extends FabricBlockLootTableProvider {

	public ModBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(dataOutput, registryLookup);
	}

	@Override
	public void method_10379() {
			// Standard crop drop: harvest mature crop = product + random seed drop.
			standardCropDrop(HordeBlocks.SUGAR_PLUM_CROP, HordeItems.SUGAR_PLUM, HordeItems.SUGAR_PLUM_SEEDS);
			standardCropDrop(HordeBlocks.STRAWBERRY_CROP, HordeItems.STRAWBERRY, HordeItems.STRAWBERRY_SEEDS);
			standardCropDrop(HordeBlocks.PINEAPPLE_CROP, HordeItems.PINEAPPLE, HordeItems.PINEAPPLE_SEEDS);

			// Simple self-drops
			dropsSelf(
					HordeBlocks.HORDE_MEAT,
					HordeBlocks.COIN_PRESS_BLOCK,
					HordeBlocks.HORDE_GEM_BLOCK,
					HordeBlocks.SOLDIER_FORGE,
					HordeBlocks.SHAMAN_BLOCK,
					HordeBlocks.BONE_DECO_BLOCK
			);

			// No drops
			dropsNothing(
					HordeBlocks.HORDE_BLIGHT,
					HordeBlocks.THRONE_SLAB,
					HordeBlocks.STRAPPED_OAK,
					HordeBlocks.SHOP_BLOCK,
					HordeBlocks.HORDESTONE_BLOCK,
					HordeBlocks.HORDESTONE_LITE_BLOCK,
					HordeBlocks.CRYSTAL_SHRINE,
					HordeBlocks.CHARM_FRAME
			);

			// Leaves use the table from method_45986, built from the block, class_2246.field_10394
			// and the provider's field_40605, rather than a self-drop or an empty table.
			method_45994(HordeBlocks.FLOWERY_LEAVES, block -> method_45986(block, class_2246.field_10394, field_40605));
	}

	/**
	 * Gives each listed block the table from method_45975, and an empty argument list registers
	 * nothing.
	 */
	public void dropsNothing(class_2248... blocks) {
		for (class_2248 block : blocks) {
			method_45988(block, method_45975());
		}
	}

	public void dropsSelf(class_2248... blocks) {
		for (class_2248 block : blocks) {
			method_46025(block);
		}
	}

	/**
	 * The crop must be a class_2302 because matureCondition casts it, so any other block throws
	 * ClassCastException before anything is registered.
	 */
	public void standardCropDrop(class_2248 crop, class_1935 product, class_1935 seed) {
		method_45988(crop, method_45982(crop, product.method_8389(), seed.method_8389(), matureCondition((class_2302) crop)));
	}

	/**
	 * Matches only when the crop's "age" property equals the value of method_9827() written as a
	 * string, so if that returns 7 the block state must have age "7".
	 */
	public class_5341.class_210 matureCondition(class_2302 crop) {
		return class_212
				.method_900(crop)
				.method_22584(class_4559.class_4560.method_22523().method_22526(crop.method_9595().method_11663("age"), Integer.toString(crop.method_9827())));
	}
}
