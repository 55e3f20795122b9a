// Stand-in for Minecraft's MerchantScreenHandler (class_1728): only what this mod calls.
package net.minecraft;

public class class_1728 extends class_1703 {
    private final class_1915 field_7863;
    private final class_1725 merchantInventory;

    public class_1728(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1645(playerInventory.field_7546));
    }

    public class_1728(int syncId, class_1661 playerInventory, class_1915 merchant) {
        super(class_3917.field_17340, syncId);
        this.field_7863 = merchant;
        this.merchantInventory = new class_1725(merchant);
        method_7621(new class_1735(merchantInventory, 0, 136, 37));
        method_7621(new class_1735(merchantInventory, 1, 162, 37));
        method_7621(new class_1727(playerInventory.field_7546, merchant, merchantInventory, 2, 220, 37));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(playerInventory, col + row * 9 + 9, 108 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(playerInventory, col, 108 + col * 18, 142));
        }
    }

    public class_1915 getMerchant() {
        return field_7863;
    }

    public class_1916 method_17438() {
        return field_7863.method_8264();
    }

    public void method_7650(int index) {
        merchantInventory.method_7643(index);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return field_7863.method_65125(player);
    }

    private void method_20595() {
        if (!field_7863.method_38069()) {
            class_1297 entity = (class_1297) field_7863;
            entity.method_37908().method_8486(entity.method_23317(), entity.method_23318(), entity.method_23321(), field_7863.method_18010(), class_3419.field_15254, 1.0F, 1.0F, false);
        }
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();
            if (slotIndex == 2) {
                if (!method_7616(stack, 3, 39, true)) return class_1799.field_8037;
                method_20595();
            } else if (slotIndex == 0 || slotIndex == 1) {
                if (!method_7616(stack, 3, 39, false)) return class_1799.field_8037;
            } else if (!method_7616(stack, 0, 2, false)) {
                return class_1799.field_8037;
            }
            if (stack.method_7960()) slot.method_53512(class_1799.field_8037);
            else slot.method_7668();
            if (stack.method_7947() == result.method_7947()) return class_1799.field_8037;
            slot.method_7667(player, stack);
        }
        return result;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        field_7863.method_8259(null);
        if (!field_7863.method_38069()) {
            for (int i = 0; i < 2; i++) {
                class_1799 stack = merchantInventory.method_5441(i);
                // This stub only inserts the input stacks into the player's inventory, so nothing
                // is dropped; Minecraft offers the stacks or drops them, and drops them outright
                // for a player who is dead or disconnected.
                if (!stack.method_7960()) player.method_31548().method_7398(stack);
            }
        }
    }
}
