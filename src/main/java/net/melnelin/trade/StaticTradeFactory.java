/*
 * Leaves offers exactly as created: refresh changes nothing, so randomized prices stay put.
 */
package net.melnelin.trade;

public class StaticTradeFactory extends SimpleTradeFactory {

	public StaticTradeFactory(TradeData data) {
		super(data);
	}

	@Override
	public void updateOffer(DynamicTradeOffer dynamicTradeOffer, ExtendedMerchant merchant) {}
}
