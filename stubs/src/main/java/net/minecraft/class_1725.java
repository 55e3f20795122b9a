// Stand-in for Minecraft's MerchantInventory (class_1725): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1725 implements class_1263 {
    private final class_1915 merchant;
    private final class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    @Nullable
    private class_1914 tradeOffer;
    private int offerIndex;

    public class_1725(class_1915 merchant) {
        this.merchant = merchant;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = inventory.get(slot);
        if (slot == 2 && !stack.method_7960()) return class_1262.method_5430(inventory, slot, stack.method_7947());
        class_1799 result = class_1262.method_5430(inventory, slot, amount);
        if (!result.method_7960() && slot != 2) method_7239();
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        if (slot != 2) method_7239();
    }

    @Override
    public void method_5431() {
        method_7239();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return merchant.method_8257() == player;
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    public void method_7239() {
        this.tradeOffer = null;
        class_1799 first = inventory.get(0), second = inventory.get(1);
        if (first.method_7960()) {
            first = second;
            second = class_1799.field_8037;
        }
        if (first.method_7960()) {
            inventory.set(2, class_1799.field_8037);
            return;
        }
        class_1916 offers = merchant.method_8264();
        class_1914 found = null;
        if (offerIndex >= 0 && offerIndex < offers.size() && offers.get(offerIndex).matchesBuyItems(first, second)) found = offers.get(offerIndex);
        for (int i = 0; found == null && i < offers.size(); i++) {
            if (offers.get(i).matchesBuyItems(first, second)) found = offers.get(i);
        }
        // Unlike the game, this stub never retries the inputs in swapped order when no enabled
        // offer matches, and it does not tell the merchant about the output item.
        if (found != null && !found.isDisabled()) {
            this.tradeOffer = found;
            inventory.set(2, found.copySellItem());
        } else {
            inventory.set(2, class_1799.field_8037);
        }
    }

    @Nullable
    public class_1914 method_7642() {
        return tradeOffer;
    }

    public void method_7643(int index) {
        this.offerIndex = index;
        method_7239();
    }
}
