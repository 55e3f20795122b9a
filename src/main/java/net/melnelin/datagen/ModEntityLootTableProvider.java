/*
 * Builds entity loot tables: method_10400 registers one table per entity type, and most of them
 * are built by hordlingDrops. That helper appends a gem pool and a coin pool with count ranges
 * chosen by the caller. KING adds a third pool to that builder, and QUEEN_SPIRIT uses a single
 * pool of its own. Each call starts from a fresh class_52.method_324() builder, so pools never
 * carry over between tables.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricEntityLootTableProvider;
import net.melnelin.entity.ModEntities;
import net.melnelin.item.HordeItems;
import net.minecraft.class_125;
import net.minecraft.class_141;
import net.minecraft.class_1802;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;

import org.jetbrains.annotations.NotNull;

public class ModEntityLootTableProvider extends FabricEntityLootTableProvider {
	public ModEntityLootTableProvider(FabricDataOutput output, @NotNull CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup);
	}

	@Override
	public void method_10400() {
		// Count minimums may go below zero. JUVENILE's coins span -5 to 1, so only the top 1 of
		// that 6-wide range reaches one coin, while its gems span -1 to 3.
		method_46029(ModEntities.JUVENILE, hordlingDrops(class_52.method_324(), -1f, 3f, -5f, 1f));
		method_46029(ModEntities.PIRANHA, hordlingDrops(class_52.method_324(), -1f, 2f, -7.5f, 1f));
		method_46029(ModEntities.JUGGERNAUT, hordlingDrops(class_52.method_324(), -1f, 5f, -5f, 3f));
		method_46029(ModEntities.FOREST, hordlingDrops(class_52.method_324(), -1f, 3f, -4f, 1f));
		method_46029(ModEntities.SHAMAN, hordlingDrops(class_52.method_324(), -1f, 3f, -3.5f, 1f));
		method_46029(ModEntities.SWAMP, hordlingDrops(class_52.method_324(), -1f, 3f, -2f, 1f));
		method_46029(ModEntities.DESERT, hordlingDrops(class_52.method_324(), -1f, 3f, -2f, 1f));
		method_46029(ModEntities.ICE, hordlingDrops(class_52.method_324(), -1f, 5f, -2f, 3f));
		method_46029(ModEntities.SAVANNA, hordlingDrops(class_52.method_324(), -1f, 3f, -2f, 1f));
		// KING's minimums are positive, so its gem and coin counts start at 48 and 56. The added
		// pool sets its item count to exactly 1 (range 1 to 1) before the second function may add
		// up to 1 more.
		method_46029(ModEntities.KING, hordlingDrops(class_52.method_324(), 48f, 64f, 56f, 64f)
				.pool(class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(class_1802.field_8613)
								.method_437(1)
								.method_438(class_141.method_621(class_5662.method_32462(1f, 1f)))
								.method_438(class_125.method_547(field_51846, class_5662.method_32462(0f, 1f)))
						)
						.method_355()
				)
		);
		// Skips hordlingDrops and uses one pool of field_17535, with a count from 1 to 3 plus the
		// same 0 to 1 extra function.
		method_46029(ModEntities.QUEEN_SPIRIT, class_52.method_324()
				.method_336(class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_35509(class_44.method_32448(2f))
						.method_351(class_77.method_411(class_1802.field_17535)
								.method_437(1)
								.method_438(class_141.method_621(class_5662.method_32462(1f, 3f)))
								.method_438(class_125.method_547(field_51846, class_5662.method_32462(0f, 1f)))
						)
				)
		);
	}

	/**
	 * Both pools use 1 roll plus 2 from method_35509. Each entry sets its count from the caller's
	 * min/max pair and then applies method_547 with field_51846 and a 0 to 1 range. The builder
	 * passed in is returned after both pools are added, so callers can chain more pools onto it.
	 */
	protected class_52.class_53 hordlingDrops(class_52.class_53 builder, float hordeGemMin, float hordeGemMax, float hordeCoinMin, float hordeCoinMax) {
		return builder.method_336(class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_35509(class_44.method_32448(2f))
						.method_351(class_77.method_411(HordeItems.HORDE_GEM)
								.method_437(1)
								.method_438(class_141.method_621(class_5662.method_32462(hordeGemMin, hordeGemMax)))
								.method_438(class_125.method_547(field_51846, class_5662.method_32462(0f, 1f)))
						)
		)
				.method_336(class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_35509(class_44.method_32448(2f))
						.method_351(class_77.method_411(HordeItems.HORDE_COIN)
								.method_437(1)
								.method_438(class_141.method_621(class_5662.method_32462(hordeCoinMin, hordeCoinMax)))
								.method_438(class_125.method_547(field_51846, class_5662.method_32462(0f, 1f)))
						)
				);
	}
}
