/*
 * On refresh, rebuilds only the sell item for the merchant, keeping the buy items and their price
 * as first created.
 */
package net.melnelin.trade;

public class FixedPriceTradeFactory extends SimpleTradeFactory{

	public FixedPriceTradeFactory(TradeData data) {
		super(data);
	}

	@Override
	public void updateOffer(DynamicTradeOffer dynamicTradeOffer, ExtendedMerchant merchant) {
		dynamicTradeOffer.field_9148 = data.getSellItemFactory().apply(merchant);
	}
}
