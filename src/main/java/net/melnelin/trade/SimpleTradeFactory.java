/*
 * Builds DynamicTradeOffer instances from a TradeData description made of per-merchant item
 * factories, a player condition and fixed counts. Each instance takes its entry from
 * TradeFactories.DYNAMIC_TRADE_OFFERS while it is being constructed and stamps that entry on every
 * offer it creates. Later, the offer can call back into canUse and updateOffer through that entry.
 * The base updateOffer re-evaluates all three item factories against the merchant, and subclasses
 * narrow that.
 */
package net.melnelin.trade;

import com.mojang.serialization.Codec;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_9306;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleTradeFactory {

	public static final Codec<class_6880<SimpleTradeFactory>> ENTRY_CODEC = TradeFactories.DYNAMIC_TRADE_OFFERS.method_40294();

	/**
	 * This field initializer runs during construction, before the constructor body assigns data.
	 * Building any factory therefore needs DYNAMIC_TRADE_OFFERS to be initialized already.
	 */
	protected final class_6880.class_6883<SimpleTradeFactory> registryEntry = TradeFactories.DYNAMIC_TRADE_OFFERS.method_40269(this);

	protected final TradeData data;

	public SimpleTradeFactory(TradeData data) {
		this.data = data;
	}

	/**
	 * Evaluates each item factory once for this merchant, so a randomized price is fixed into the
	 * offer. A null second buy item becomes Optional.empty(). Throws UnsupportedOperationException
	 * if no first buy item was set.
	 */
	public DynamicTradeOffer create(ExtendedMerchant merchant) {
		return new DynamicTradeOffer(registryEntry,
				data.getFirstBuyItemFactory().apply(merchant),
				Optional.ofNullable(data.getSecondBuyItemFactory().apply(merchant)),
				data.getSellItemFactory().apply(merchant),
				0,
				data.getMaxUses(),
				data.getMerchantExperience(),
				data.getPriceMultiplier(),
				data.getDemandBonus()
		);
	}

	public boolean canUse(class_3222 player) {
		return data.canUse().test(player);
	}

	/**
	 * Replaces both buy items and the sell item with fresh values for the merchant. Uses, maxUses
	 * and the other counts stay as they are. Like create, this throws if no first buy item was
	 * set.
	 */
	public void updateOffer(DynamicTradeOffer dynamicTradeOffer, ExtendedMerchant merchant) {
		dynamicTradeOffer.field_9146 = data.firstBuyItemFactory.apply(merchant);
		dynamicTradeOffer.field_9143 = Optional.ofNullable(data.secondBuyItemFactory.apply(merchant));
		dynamicTradeOffer.field_9148 = data.sellItemFactory.apply(merchant);
	}

	/**
	 * Fluent builder in which each setter returns this. By default there is no second buy item and
	 * class_1799.field_8037 is the sell item. Any player may use the trade, uses are capped at
	 * Integer.MAX_VALUE, price multiplier and demand bonus are 0, and merchant experience is 1.
	 */
	public static class TradeData {
		private Function<ExtendedMerchant, @NotNull class_9306> firstBuyItemFactory = __ -> {
			throw new UnsupportedOperationException("Trade data registered without a buy item");
		};
		private Function<ExtendedMerchant, @Nullable class_9306> secondBuyItemFactory = __ -> null;
		private Function<ExtendedMerchant, class_1799> sellItemFactory = __ -> class_1799.field_8037;
		private Predicate<class_3222> canUse = __ -> true;
		private int maxUses = Integer.MAX_VALUE;
		private int demandBonus = 0;
		private float priceMultiplier = 0.0F;
		private int merchantExperience = 1;

		public Function<ExtendedMerchant, @NotNull class_9306> getFirstBuyItemFactory() {
			return firstBuyItemFactory;
		}

		public Function<ExtendedMerchant, @Nullable class_9306> getSecondBuyItemFactory() {
			return secondBuyItemFactory;
		}

		public Function<ExtendedMerchant, @NotNull class_1799> getSellItemFactory() {
			return sellItemFactory;
		}

		public Predicate<class_3222> canUse() {
			return canUse;
		}

		public int getMaxUses() {
			return maxUses;
		}

		public int getDemandBonus() {
			return demandBonus;
		}

		public float getPriceMultiplier() {
			return priceMultiplier;
		}

		public int getMerchantExperience() {
			return merchantExperience;
		}

		public TradeData firstBuyItem(Function<ExtendedMerchant, @NotNull class_9306> firstBuyItemFactory) {
			this.firstBuyItemFactory = firstBuyItemFactory;
			return this;
		}

		public TradeData secondBuy(Function<ExtendedMerchant, @Nullable class_9306> secondBuyItemFactory) {
			this.secondBuyItemFactory = secondBuyItemFactory;
			return this;
		}

		public TradeData sellItem(Function<ExtendedMerchant, @NotNull class_1799> sellItemFactory) {
			this.sellItemFactory = sellItemFactory;
			return this;
		}

		public TradeData canUse(Predicate<class_3222> canUse) {
			this.canUse = canUse;
			return this;
		}

		public TradeData maxUses(int maxUses) {
			this.maxUses = maxUses;
			return this;
		}

		public TradeData demandBonus(int demandBonus) {
			this.demandBonus = demandBonus;
			return this;
		}

		public TradeData priceMultiplier(float priceMultiplier) {
			this.priceMultiplier = priceMultiplier;
			return this;
		}

		public TradeData merchantExperience(int merchantExperience) {
			this.merchantExperience = merchantExperience;
			return this;
		}
	}
}
