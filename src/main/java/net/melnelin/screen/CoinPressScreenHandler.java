package net.melnelin.screen;

import net.melnelin.block.entity.CoinPressBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

/**
 * Handler for the coin press: slot 0 takes the gem, slot 1 the gold, slot 2 is the output, then the
 * player's 36 slots. Progress and its maximum come from the property delegate (index 0 and 1).
 */
public class CoinPressScreenHandler extends class_1703 {
    private static final int PRESS_SLOTS = 3;
    private static final int ARROW_WIDTH = 24;

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;
    public final CoinPressBlockEntity blockEntity;

    /**
     * Client side: the position is the screen-opening data, and the block entity is looked up in
     * the player's world. The delegate starts at 0 until the server's values arrive.
     */
    public CoinPressScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, (CoinPressBlockEntity) playerInventory.field_7546.method_37908().method_8321(pos), new class_3919(2));
    }

    public CoinPressScreenHandler(int syncId, class_1661 playerInventory, CoinPressBlockEntity blockEntity, class_3913 propertyDelegate) {
        super(ScreenHandlers.COIN_PRESS_SCREEN_HANDLER, syncId);
        method_17359(blockEntity, PRESS_SLOTS);
        method_17361(propertyDelegate, 2);
        this.inventory = blockEntity;
        this.blockEntity = blockEntity;
        this.propertyDelegate = propertyDelegate;
        inventory.method_5435(playerInventory.field_7546);

        // The press slots accept exactly what the block entity accepts from any side; the output
        // accepts nothing.
        method_7621(new FilteredSlot(inventory, 0, 56, 17, stack -> blockEntity.method_5492(0, stack, null)));
        method_7621(new FilteredSlot(inventory, 1, 56, 53, stack -> blockEntity.method_5492(1, stack, null)));
        method_7621(new FilteredSlot(inventory, 2, 116, 35, stack -> false));
        ScreenHandlers.addPlayerInventory(playerInventory, this::method_7621, 8, 84);

        method_17360(propertyDelegate);
    }

    public boolean isCrafting() {
        return propertyDelegate.method_17390(0) > 0;
    }

    /**
     * Progress scaled to the arrow width: 0 when idle, ARROW_WIDTH when done. With the default
     * maximum of 72, 36 ticks draw half the arrow.
     */
    public int getScaledProgress() {
        int progress = propertyDelegate.method_17390(0);
        int maxProgress = propertyDelegate.method_17390(1);
        return maxProgress != 0 && progress != 0 ? progress * ARROW_WIDTH / maxProgress : 0;
    }

    /**
     * Press slots move into the player's inventory (hotbar end first); player slots move into the
     * press, where the slot filters send gems and gold to their own slots.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 movedStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            movedStack = originalStack.method_7972();
            if (slotIndex < PRESS_SLOTS) {
                if (!this.method_7616(originalStack, PRESS_SLOTS, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, PRESS_SLOTS, false)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return movedStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }
}
