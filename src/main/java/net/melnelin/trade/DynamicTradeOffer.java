/*
 * Extends class_1914 with the registry entry of the SimpleTradeFactory that made the offer. canUse
 * and refresh resolve that entry with comp_349() and hand the work to the factory, and refresh
 * changes this offer in place. CODEC writes the factory as a registry entry, so an offer decodes
 * only while its factory is registered in TradeFactories.DYNAMIC_TRADE_OFFERS.
 */
package net.melnelin.trade;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_9306;

public class DynamicTradeOffer extends class_1914 {

	/**
	 * A missing maxUses decodes as 4, unlike TradeData's Integer.MAX_VALUE default. The lambda's
	 * argument order must match both the group's order and the protected constructor's parameters.
	 */
	public static final Codec<DynamicTradeOffer> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			SimpleTradeFactory.ENTRY_CODEC.fieldOf("factory").forGetter(tradeOffer -> tradeOffer.factory),
			class_9306.field_49393.fieldOf("buy").forGetter(tradeOffer -> tradeOffer.field_9146),
			class_9306.field_49393.lenientOptionalFieldOf("buyB").forGetter(tradeOffer -> tradeOffer.field_9143),
			class_1799.field_24671.fieldOf("sell").forGetter(tradeOffer -> tradeOffer.field_9148),
			Codec.INT.lenientOptionalFieldOf("uses", 0).forGetter(class_1914::method_8249),
			Codec.INT.lenientOptionalFieldOf("maxUses", 4).forGetter(class_1914::method_8248),
			Codec.BOOL.lenientOptionalFieldOf("rewardExp", true).forGetter(class_1914::method_8256),
			Codec.INT.lenientOptionalFieldOf("specialPrice", 0).forGetter(class_1914::method_19277),
			Codec.INT.lenientOptionalFieldOf("demand", 0).forGetter(class_1914::method_21725),
			Codec.FLOAT.lenientOptionalFieldOf("priceMultiplier", 0.0f).forGetter(class_1914::method_19278),
			Codec.INT.lenientOptionalFieldOf("xp", 1).forGetter(class_1914::method_19279))
			.apply(instance, (factory, buy, buyB, sell, uses, maxUses, rewardExp, specialPrice, demand, priceMultiplier, xp) ->
					new DynamicTradeOffer(factory, buy, buyB, sell, uses, maxUses, rewardExp, specialPrice, demand, priceMultiplier, xp)
			)
	);

	private final class_6880<SimpleTradeFactory> factory;

	public DynamicTradeOffer(class_6880<SimpleTradeFactory> factory, class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, int merchantExperience, float priceMultiplier, int demandBonus) {
		super(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, merchantExperience, priceMultiplier, demandBonus);
		this.factory = factory;
	}

	/**
	 * The copy shares the same factory entry object as the source offer.
	 */
	public DynamicTradeOffer(DynamicTradeOffer other) {
		super(other);
		this.factory = other.factory;

	}

	/**
	 * CODEC uses this constructor; unlike the public one it also takes rewardingPlayerExperience
	 * and specialPrice, so decoded offers keep those values.
	 */
	protected DynamicTradeOffer(class_6880<SimpleTradeFactory> factory, class_9306 firstBuyItem, Optional<class_9306> secondBuyItem, class_1799 sellItem, int uses, int maxUses, boolean rewardingPlayerExperience, int specialPrice, int demandBonus, float priceMultiplier, int merchantExperience) {
		super(firstBuyItem, secondBuyItem, sellItem, uses, maxUses, rewardingPlayerExperience, specialPrice, demandBonus, priceMultiplier, merchantExperience);
		this.factory = factory;
	}

	public boolean canUse(class_3222 player) {
		return factory.comp_349().canUse(player);
	}

	/**
	 * The factory may overwrite this offer's items for the given merchant; StaticTradeFactory
	 * changes nothing.
	 */
	public void refresh(ExtendedMerchant merchant) {
		factory.comp_349().updateOffer(this, merchant);
	}

	public DynamicTradeOffer copy() {
		return new DynamicTradeOffer(this);
	}

	/**
	 * Returning copy() keeps copies made via method_53881 as DynamicTradeOffer instances that
	 * carry the factory entry.
	 */
	@Override
	public class_1914 method_53881() {
		return copy();
	}
}
