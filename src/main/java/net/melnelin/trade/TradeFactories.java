/*
 * Creates the melnelin trade_offer registry and registers the mod's trade factories in it under
 * the melnelin namespace, each described by a TradeData built from the helpers below. Price
 * helpers return Horde gem costs. Book helpers return enchanted books whose enchantment keys are
 * resolved through the merchant's world. Predicates gate offers on counters the player exposes
 * through ExtendedPlayer. Field order matters: DYNAMIC_TRADE_OFFERS must be initialized before any
 * factory is constructed, because each SimpleTradeFactory reads it during construction.
 */
package net.melnelin.trade;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Lifecycle;

import java.util.Arrays;
import java.util.function.Function;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.item.HordeItems;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2348;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7922;
import net.minecraft.class_9306;

public class TradeFactories {

	public static final class_5321<class_2378<SimpleTradeFactory>> EXTENDED_TRADE_OFFERS_KEY = class_5321.method_29180(class_2960.method_60655("melnelin", "trade_offer"));

	/**
	 * id("empty") is passed to the registry's constructor, and EMPTY below is registered under
	 * that same id.
	 */
	public static final class_7922<SimpleTradeFactory> DYNAMIC_TRADE_OFFERS = (class_7922)FabricRegistryBuilder.from(new class_2348(id("empty").toString(), EXTENDED_TRADE_OFFERS_KEY, Lifecycle.stable(), true)).buildAndRegister();

	/**
	 * EMPTY's TradeData has no first buy item, so calling create or the base updateOffer on it
	 * throws UnsupportedOperationException.
	 */
	public static SimpleTradeFactory EMPTY = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("empty"), new SimpleTradeFactory(new SimpleTradeFactory.TradeData()));

	public static final SimpleTradeFactory BOOTS_OF_BOOGIE_I = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("boots_of_boogie_i"),
			new StaticTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(2)
					.firstBuyItem(TradeFactories.hordeGems(30))
					.sellItem(TradeFactories.enchantedBook(Pair.of(HordeEnchantments.BOOTS_OF_BOOGIE, 1)))
			)
	);

	public static final SimpleTradeFactory BOOTS_OF_BOOGIE_II = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("boots_of_boogie_2"),
			new StaticTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(4)
					.canUse(TradeFactories.requiresPlantedSaplings(100))
					.firstBuyItem(TradeFactories.hordeGems(40))
					.sellItem(TradeFactories.enchantedBook(Pair.of(HordeEnchantments.BOOTS_OF_BOOGIE, 2)))
			)
	);

	public static final SimpleTradeFactory BOOTS_OF_BOOGIE_III = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("boots_of_boogie_3"),
			new StaticTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(8)
					.canUse(TradeFactories.requiresPlantedSaplings(150))
					.firstBuyItem(TradeFactories.hordeGems(50))
					.sellItem(TradeFactories.enchantedBook(Pair.of(HordeEnchantments.BOOTS_OF_BOOGIE, 3)))
			)
	);

	public static final SimpleTradeFactory XP_BOTTLE = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("xp_bottle"),
			new StaticTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(1)
					.canUse(TradeFactories.requiresHordeSuccess(1))
					.firstBuyItem(TradeFactories.hordeGems(3))
					.sellItem(__ -> new class_1799(class_1802.field_8287))
			)
	);

	/**
	 * FixedPriceTradeFactory keeps the gem price drawn at creation, while refresh rebuilds the
	 * book from the merchant's level at that moment.
	 */
	public static final SimpleTradeFactory PROTECTION_BOOK = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("protection_book"),
			new FixedPriceTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(4)
					.canUse(TradeFactories.requiresHordeSuccess(3))
					.firstBuyItem(TradeFactories.hordeGems(25))
					.sellItem(TradeFactories.levelMappedEnchantedBook(class_1893.field_9111))
			)
	);

	public static final SimpleTradeFactory BLAST_PROTECTION_BOOK = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("blast_protection_book"),
			new FixedPriceTradeFactory(new SimpleTradeFactory.TradeData()
					.merchantExperience(6)
					.canUse(TradeFactories.requiresHordeSuccess(6))
					.firstBuyItem(TradeFactories.hordeGems(35))
					.sellItem(TradeFactories.levelMappedEnchantedBook(class_1893.field_9107))
			)
	);

	/**
	 * Both conditions must hold. No merchantExperience is set, so the TradeData default of 1
	 * applies.
	 */
	public static final SimpleTradeFactory SMITHING_TEMPLATE = class_2378.method_10230(DYNAMIC_TRADE_OFFERS, id("smithing_template"),
			new FixedPriceTradeFactory(new SimpleTradeFactory.TradeData()
					.canUse(TradeFactories.requiresHordeSuccess(6).and(TradeFactories.requiresPlantedSaplings(150)))
					.firstBuyItem(TradeFactories.hordeGems(55))
					.sellItem(__ -> new class_1799(class_1802.field_41946))
			)
	);

	private static class_2960 id(String id) {
		return class_2960.method_60655("melnelin", id);
	}

	@SafeVarargs
	private static Function<ExtendedMerchant, class_1799> levelMappedEnchantedBook(class_5321<class_1887>... enchantments) {
		return merchant -> {
			class_1799 stack = new class_1799(class_1802.field_8598);
			// Enchantment level follows the merchant level, clamped to the enchantment's own range
			class_1890.method_57531(stack, builder ->
					Arrays.stream(enchantments)
							.map(merchant.getWorld().method_30349()::method_66874)
							.forEach(enchantment -> builder.method_57550(enchantment, Math.max(enchantment.comp_349().method_8187(), Math.min(enchantment.comp_349().method_8183(), merchant.getLevel()))))
			);
			return stack;
		};
	}

	private static Function<ExtendedMerchant, class_9306> hordeGems(int amount) {
		// This is computed once when the helper is called, not for each merchant. For 30, (int)1.5
		// gives 1, so method_43048 gets bound 3 and 1 is subtracted; 55 gives 2 and bound 5.
		// Amounts under 25 skip the draw and cost exactly amount.
		int percentage = (int)(amount * 0.05f);
		// Prices of 25 and above vary randomly by up to 5% either way
		return merchant -> amount >= 25 ?
				new class_9306(HordeItems.HORDE_GEM, amount + (merchant.getWorld().method_8409().method_43048((2 * percentage) + 1) - percentage)) :
				new class_9306(HordeItems.HORDE_GEM, amount);
	}

	@SafeVarargs
	private static Function<ExtendedMerchant, class_1799> enchantedBook(Pair<class_5321<class_1887>, Integer>... enchantments) {
		return merchant -> {
			final class_1799 stack = new class_1799(class_1802.field_8598);
			class_1890.method_57531(stack, builder -> {
				for (Pair<class_5321<class_1887>, Integer> enchantment : enchantments) {
					builder.method_57550(merchant.getWorld().method_30349().method_66874(enchantment.getFirst()), enchantment.getSecond());
				}
			});
			return stack;
		};
	}

	private static Predicate<class_3222> requiresPlantedSaplings(int minCount) {
		// The cast requires the player to implement ExtendedPlayer, otherwise it throws
		// ClassCastException. The count must reach minCount, so exactly 100 passes
		// requiresPlantedSaplings(100).
		return player -> ((ExtendedPlayer) player).melnelin$getSaplingsPlaced() >= minCount;
	}

	/**
	 * Needs the same ExtendedPlayer cast, and passes once the Horde success count is at least
	 * minCount.
	 */
	private static Predicate<class_3222> requiresHordeSuccess(int minCount) {
		return player -> ((ExtendedPlayer)player).melnelin$getHordeSuccess() >= minCount;
	}
}
