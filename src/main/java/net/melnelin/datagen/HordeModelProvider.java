/*
 * Generates client block-state and item model data for the mod's blocks and items. The three crops
 * get one model per growth stage, and the blight block maps each age either to a stage model or to
 * one fixed model. The other listed blocks only get item models that point at their block model
 * ids. Most items use the field_22938 template, and the charm items get models built from the
 * CHARM template.
 */
package net.melnelin.datagen;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.melnelin.block.HordeBlightBlock;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.minecraft.class_10410;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4941;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_6012;
import net.minecraft.class_7923;
import net.minecraft.class_807;
import net.minecraft.class_813;

@Environment(EnvType.CLIENT)
public class HordeModelProvider extends FabricModelProvider {
	/**
	 * Texture key "0", which registerCharm fills with the item's own texture.
	 */
	public static final class_4945 BLOCKBENCH_0 = class_4945.method_27043("0");

	/**
	 * Template whose parent is melnelin:item/charm_item, with no suffix. Every model made from
	 * it must fill BLOCKBENCH_0.
	 */
	public static final class_4942 CHARM = new class_4942(
			Optional.of(class_2960.method_60655("melnelin", "item/charm_item")),
			Optional.empty(),
			BLOCKBENCH_0
	);

	public HordeModelProvider(FabricDataOutput dataGenerator) {
		super(dataGenerator);
	}

	/**
	 * Keeps the namespace and rewrites only the path. For block id melnelin:foo with suffix
	 * "_stage2", the result is melnelin:block/foo/foo_stage2.
	 */
	public static class_2960 getSubId(class_2248 block, String suffix) {
		return class_7923.field_41175.method_10221(block).method_45134(path -> "block/" + path + "/" + path + suffix);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		// Each crop's age property is mapped to stage indices 0 to 5 in order.
		blockStateModelGenerator.method_25547(HordeBlocks.SUGAR_PLUM_CROP, HordeBlocks.SUGAR_PLUM_CROP.method_9824(), 0, 1, 2, 3, 4, 5);
		blockStateModelGenerator.method_25547(HordeBlocks.STRAWBERRY_CROP, HordeBlocks.STRAWBERRY_CROP.method_9824(), 0, 1, 2, 3, 4, 5);
		blockStateModelGenerator.method_25547(HordeBlocks.PINEAPPLE_CROP, HordeBlocks.PINEAPPLE_CROP.method_9824(), 0, 1, 2, 3, 4, 5);

		// Seven indices are given, so AGE must have seven values. Ages 0 to 5 use stage models 0
		// to 5, and the last age, marked -1, uses the fixed horde_blight model.
		registerHordeBlight(blockStateModelGenerator, HordeBlocks.HORDE_BLIGHT, HordeBlightBlock.AGE, 0, 1, 2, 3, 4, 5, -1);

		blockStateModelGenerator.method_25676(HordeBlocks.HORDE_MEAT).method_25730(HordeBlocks.HORDE_MEAT);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.HORDE_GEM_BLOCK);

		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.SHOP_BLOCK);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.COIN_PRESS_BLOCK);

		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.STRAPPED_OAK);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.FLOWERY_LEAVES);

		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.HORDESTONE_BLOCK);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.HORDESTONE_LITE_BLOCK);

		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.CRYSTAL_SHRINE);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.SOLDIER_FORGE);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.CHARM_FRAME);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.SHAMAN_BLOCK);

		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.BONE_DECO_BLOCK);
		existingBlockItemModel(blockStateModelGenerator, HordeBlocks.THRONE_SLAB);
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// Most flat items use the field_22938 template with their default texture; HORDLING_HORN,
		// SHAMAN_STAFF and GOLDEN_TRIDENT go through method_65426 instead.
		itemModelGenerator.method_65442(HordeItems.JUVENILE_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.PIRANHA_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.JUGGERNAUT_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.FOREST_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.SHAMAN_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.SWAMP_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.DESERT_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.ICE_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.SAVANNA_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.KING_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.QUEEN_SPIRIT_SPAWN_EGG, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.WIMBLI_THE_FROG_SPAWN_EGG, class_4943.field_22938);

		itemModelGenerator.method_65442(HordeItems.HORDE_GEM, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.HORDE_COIN, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.FAIRY_TOKEN, class_4943.field_22938);

		itemModelGenerator.method_65442(HordeItems.ADVANCEMENT_KILL_HORDLING, class_4943.field_22938);

		registerCharm(itemModelGenerator, HordeItems.PLAINS_CHARM);
		registerCharm(itemModelGenerator, HordeItems.FOREST_CHARM);
		registerCharm(itemModelGenerator, HordeItems.SWAMP_CHARM);
		registerCharm(itemModelGenerator, HordeItems.DESERT_CHARM);
		registerCharm(itemModelGenerator, HordeItems.SNOWY_CHARM);
		registerCharm(itemModelGenerator, HordeItems.SAVANNA_CHARM);
		registerCharm(itemModelGenerator, HordeItems.MOUNTAIN_CHARM);

		itemModelGenerator.method_65426(HordeItems.HORDLING_HORN);

		itemModelGenerator.method_65442(HordeItems.SUGAR_PLUM, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.STRAWBERRY, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.PINEAPPLE, class_4943.field_22938);

		itemModelGenerator.method_65442(HordeItems.GREEN_MEAT, class_4943.field_22938);
		itemModelGenerator.method_65442(HordeItems.SWEET_BERRY_PIE, class_4943.field_22938);

		itemModelGenerator.method_65426(HordeItems.SHAMAN_STAFF);
		itemModelGenerator.method_65442(HordeItems.RING_OF_TELEPORTATION, class_4943.field_22938);
		itemModelGenerator.method_65426(HordeItems.GOLDEN_TRIDENT);
	}

	/**
	 * Writes only the item model, parented to the block's model id from class_4941.method_25842;
	 * no block model or block state is generated for the block here.
	 */
	protected void existingBlockItemModel(class_4910 blockStateModelGenerator, class_2248 block) {
		blockStateModelGenerator.method_25623(block, class_4941.method_25842(block));
	}

	protected void registerCharm(class_4915 itemModelGenerator, class_1792 item) {
		// Uploads a model built from CHARM for this item, with BLOCKBENCH_0 bound to the item's
		// default texture id, into the item generator's model output. The item is then registered
		// to use that model id.
		class_2960 id = CHARM.method_48525(
				item,
				new class_4944().method_25868(BLOCKBENCH_0, class_4944.method_25876(item)),
				itemModelGenerator.field_55246);

		itemModelGenerator.field_55245.method_65460(item, class_10410.method_65481(id));
	}


	/**
	 * Throws IllegalArgumentException unless there is exactly one index per value of the age
	 * property. Indices are looked up by age value, so the values must run from 0 upward.
	 */
	public final void registerHordeBlight(class_4910 blockStateModelGenerator, class_2248 crop, class_2769<Integer> ageProperty, int... ageTextureIndices) {
		if (ageProperty.method_11898().size() != ageTextureIndices.length) {
			throw new IllegalArgumentException();
		} else {
			// Model ids are cached by texture index, so ages that share an index reuse one
			// generated model.
			Int2ObjectOpenHashMap<class_2960> modelIds = new Int2ObjectOpenHashMap<>();
			class_4926<class_807> blockStateVariantMap =
					class_4926.method_67864(ageProperty)
							.method_25795(
									age -> {
										int i = ageTextureIndices[age];
										// An index of -1 sends that age to
										// melnelin:block/horde_blight instead of a stage model.
										if (i == -1) {
											return new class_807(class_6012.method_66214(new class_813(class_2960.method_60655("melnelin", "block/horde_blight"))));
										} else {
											// For index 2, both the model's suffix and the texture
											// from getSubId use "_stage2".
											class_2960 identifier = modelIds.computeIfAbsent(
													i,
													j -> class_4943.field_22960.method_25847(
															crop,
															"_stage" + i,
															class_4944.method_25889(getSubId(crop, "_stage" + i)),
															blockStateModelGenerator.field_22831
													)
											);
											return new class_807(class_6012.method_66214(new class_813(identifier)));
										}
									}
							);
			// The item model is skipped when the crop's item is class_1802.field_8162.
			if (crop.method_8389() != class_1802.field_8162) blockStateModelGenerator.method_25537(crop.method_8389());
			// Emits the block state that applies the age-to-model map.
			blockStateModelGenerator.field_22830.accept(class_4925.method_67852(crop).method_67859(blockStateVariantMap));
		}
	}
}
