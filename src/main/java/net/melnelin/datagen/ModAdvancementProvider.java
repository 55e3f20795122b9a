package net.melnelin.datagen;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.melnelin.block.HordeBlocks;
import net.melnelin.item.HordeItems;
import net.melnelin.tag.HordeEntityTypeTags;
import net.minecraft.class_10726;
import net.minecraft.class_161;
import net.minecraft.class_1799;
import net.minecraft.class_185;
import net.minecraft.class_189;
import net.minecraft.class_1935;
import net.minecraft.class_2048;
import net.minecraft.class_2050;
import net.minecraft.class_2066;
import net.minecraft.class_2080;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_8779;

/**
 * Generates the advancement tree. horde_coin is the root and hordling_horn sits under it.
 * fairy_token, soldier_forge and kill_hordling sit under hordling_horn.
 */
public class ModAdvancementProvider extends FabricAdvancementProvider {

	public ModAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
		super(output, registryLookup);
	}

	/**
	 * Each child gets its parent as the built object, so a parent must be built before its
	 * children. The string passed last becomes the advancement id.
	 */
	@Override
	public void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer) {
		// ROOT: Horde Coin — earn your first coin
		class_8779 root = class_161.class_162.method_707()
				.method_693(makeDisplayWithBackground(HordeItems.HORDE_COIN, "horde_coin", class_189.field_1254, "melnelin:block/hordestone/side"))
				.method_705("get_horde_coin", class_2066.class_2068.method_8959(HordeItems.HORDE_COIN))
				.method_694(consumer, "melnelin:horde_coin");

		// CHILD of root: Hordling Horn
		class_8779 hordlingHorn = class_161.class_162.method_707()
				.method_693(makeDisplay(HordeItems.HORDLING_HORN, "hordling_horn"))
				.method_701(root)
				.method_705("get_hordling_horn", class_2066.class_2068.method_8959(HordeItems.HORDLING_HORN))
				.method_694(consumer, "melnelin:hordling_horn");

		// CHILD of hordling_horn: Fairy Token
		class_161.class_162.method_707()
				.method_693(makeDisplay(HordeItems.FAIRY_TOKEN, "fairy_token"))
				.method_701(hordlingHorn)
				.method_705("get_fairy_token", class_2066.class_2068.method_8959(HordeItems.FAIRY_TOKEN))
				.method_694(consumer, "melnelin:fairy_token");

		// CHILD of hordling_horn: Soldier Forge
		class_161.class_162.method_707()
				.method_693(makeDisplay(HordeBlocks.SOLDIER_FORGE, "soldier_forge"))
				.method_701(hordlingHorn)
				.method_705("get_soldier_forge", class_2066.class_2068.method_8959(HordeBlocks.SOLDIER_FORGE))
				.method_694(consumer, "melnelin:soldier_forge");

		// CHILD of hordling_horn: Kill Your First Hordling
		class_161.class_162.method_707()
				.method_53634()
				.method_693(makeDisplay(HordeItems.ADVANCEMENT_KILL_HORDLING, "kill_hordling"))
				.method_701(hordlingHorn)
				.method_705("killed_hordling", class_2080.class_2083.method_8997(
						class_2048.class_2049.method_8916()
								.method_8917(class_2050.method_8926(registryLookup.method_46762(class_7924.field_41266), HordeEntityTypeTags.HORDLING))))
				.method_694(consumer, "melnelin:kill_hordling");
	}

	/**
	 * Display for child advancements: no background, and the same frame as the root. Title and
	 * description are translation keys, so "fairy_token" needs
	 * "advancement.melnelin.fairy_token.title" and ".desc" in the language files. The three
	 * flags are show toast, announce to chat and hidden, so every entry is visible.
	 */
	private class_185 makeDisplay(class_1935 icon, String path) {
		return new class_185(
				new class_1799(icon.method_8389()),
				class_2561.method_43471("advancement.melnelin." + path + ".title"),
				class_2561.method_43471("advancement.melnelin." + path + ".desc"),
				Optional.empty(),
				class_189.field_1254,
				true,
				true,
				false
		);
	}

	/**
	 * Only the root passes a background, because the tab background comes from the root. bgTexture
	 * is parsed as a namespaced id such as "melnelin:block/hordestone/side".
	 */
	private class_185 makeDisplayWithBackground(class_1935 icon, String path, class_189 frame, String bgTexture) {
		return new class_185(
				new class_1799(icon.method_8389()),
				class_2561.method_43471("advancement.melnelin." + path + ".title"),
				class_2561.method_43471("advancement.melnelin." + path + ".desc"),
				Optional.of(new class_10726(class_2960.method_60654(bgTexture))),
				frame,
				true,
				true,
				false
		);
	}
}
