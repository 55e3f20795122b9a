/*
 * Registers the coin press and soldier villager screen handler types under the melnelin namespace,
 * and offers two layout helpers that hand new slots to a consumer, here the handler's add-slot
 * method. Each type carries extra opening data with its own stream codec: a block position for the
 * coin press and an integer entity id for the soldier. That data is passed to the handler
 * constructor when the screen is opened.
 */
package net.melnelin.screen;

import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

public class ScreenHandlers {
    public static final class_3917<CoinPressScreenHandler> COIN_PRESS_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("melnelin", "coin_press"),
            new ExtendedScreenHandlerType<>(
                    (int syncId, class_1661 playerInventory, class_2338 pos) -> new CoinPressScreenHandler(syncId, playerInventory, pos), class_2338.field_48404));
    public static final class_3917<SoldierScreenHandler> SOLDIER_SCREEN_HANDLER = class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("melnelin", "soldier_villager"),
            new ExtendedScreenHandlerType<>(
                    (int syncId, class_1661 playerInventory, Integer entityId) -> new SoldierScreenHandler(syncId, playerInventory, entityId), class_9135.field_48550));

    public static void addPlayerInventory(class_1661 playerInventory, Consumer<class_1735> slotConsumer, int startX, int startY) {
        // Main inventory rows use player indices 9 to 35, spaced 18 pixels apart; for example row
        // 1, column 2 is index 2 + 1*9 + 9 = 20, placed at (startX + 36, startY + 18).
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                slotConsumer.accept(new class_1735(playerInventory, x + y * 9 + 9, startX + x * 18, startY + y * 18));
            }
        }

        // The hotbar sits 58 pixels below the first row, which is 4 pixels below the third row
        // (rows start at 0, 18 and 36 and are each 18 tall), and it uses indices 0 to 8.
        startY += 58;
        for (int x = 0; x < 9; x++) {
            slotConsumer.accept(new class_1735(playerInventory, x, startX + x * 18, startY));
        }
    }

    /**
     * Slots are numbered row by row from baseIndex. filterProvider receives the index within the
     * grid, not the inventory index; for example, with baseIndex 8 and 4 columns, grid index 5 is
     * inventory slot 13. A null filter gives a plain slot.
     */
    public static void makeGrid(class_1263 inventory, Consumer<class_1735> slotConsumer, int baseIndex, int rows, int columns, int startX, int startY, IntFunction<Predicate<class_1799>> filterProvider) {
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                int slotIndex = x + y * columns;
                var filter = filterProvider.apply(slotIndex);
                if (filter != null) {
                    slotConsumer.accept(new FilteredSlot(inventory, slotIndex + baseIndex, startX + x * 18, startY + y * 18, filter));
                } else {
                    slotConsumer.accept(new class_1735(inventory, slotIndex + baseIndex, startX + x * 18, startY + y * 18));
                }
            }
        }
    }
}
