// Stand-in for Minecraft's TradeOutputSlot (class_1727): only what this mod calls.
package net.minecraft;

public class class_1727 extends class_1735 {
    private final class_1725 merchantInventory;
    private final class_1915 merchant;

    public class_1727(class_1657 player, class_1915 merchant, class_1725 merchantInventory, int index, int x, int y) {
        super(merchantInventory, index, x, y);
        this.merchant = merchant;
        this.merchantInventory = merchantInventory;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        class_1914 offer = merchantInventory.method_7642();
        if (offer != null) {
            class_1799 first = merchantInventory.method_5438(0);
            class_1799 second = merchantInventory.method_5438(1);
            // No traded-with-villager statistic is recorded for the player in this stub, unlike
            // the game.
            if (offer.depleteBuyItems(first, second) || offer.depleteBuyItems(second, first)) {
                merchant.method_8262(offer);
                merchantInventory.method_5447(0, first);
                merchantInventory.method_5447(1, second);
            }
            merchant.method_19271(merchant.method_19269() + offer.method_19279());
        }
        method_7668();
    }
}
