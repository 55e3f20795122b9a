/*
 * Runs a timed press that turns one item from each of two input slots into four HORDE_COIN items
 * in a third slot. Each server tick, tick checks the slots through hasRecipe and the output
 * helpers, advances a progress counter and calls craftItem once it reaches the maximum. Progress
 * and maximum are shared with CoinPressScreenHandler through a two-value property delegate, the
 * three-slot list backs ImplementedInventory, and the block position is the extra data sent when
 * the screen opens.
 */
package net.melnelin.block.entity;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.melnelin.ImplementedInventory;
import net.melnelin.item.HordeItems;
import net.melnelin.screen.CoinPressScreenHandler;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3913;

import org.jetbrains.annotations.Nullable;

public class CoinPressBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, ImplementedInventory {
    /**
     * Indexes into m_inventory: slot 0 takes HORDE_GEM, slot 1 takes class_1802.field_8695, slot 2
     * receives the coins.
     */
    private static final int INPUT_GEM = 0;
    private static final int INPUT_GOLD = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * Index 0 is progress and index 1 is max progress, so the screen handler can read and sync
     * both values.
     */
    protected final class_3913 m_propertyDelegate;
    private final class_2371<class_1799> m_inventory = class_2371.method_10213(3, class_1799.field_8037);
    private int m_nProgress = 0;
    /**
     * Ticks of continuous valid input per craft; it is never written to saved data, so after
     * loading it is 72 again.
     */
    private int m_nMaxProgress = 72;

    public CoinPressBlockEntity(class_2338 pos, class_2680 state) {
        super(HordeBlockEntities.COIN_PRESS_BLOCK_ENTITY, pos, state);
        this.m_propertyDelegate = new class_3913() {
            @Override
            public int method_17390(int index) {
                return switch (index) {
                    case 0 -> CoinPressBlockEntity.this.m_nProgress;
                    case 1 -> CoinPressBlockEntity.this.m_nMaxProgress;
                    // Indexes past 1 read as 0, and writes to them are dropped, matching the size
                    // of 2.
                    default -> 0;
                };
            }

            @Override
            public void method_17391(int index, int value) {
                switch (index) {
                    case 0 -> CoinPressBlockEntity.this.m_nProgress = value;
                    case 1 -> CoinPressBlockEntity.this.m_nMaxProgress = value;
                }
            }

            @Override
            public int method_17389() {
                return 2;
            }
        };
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("gui.melnelin.coin_press");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new CoinPressScreenHandler(syncId, playerInventory, this, this.m_propertyDelegate);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return this.m_inventory;
    }

    /**
     * The side is ignored: slot 0 accepts only HORDE_GEM, slot 1 only field_8695, and the output
     * slot accepts nothing from outside.
     */
    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        return switch (slot) {
            case INPUT_GEM -> stack.method_7909() == HordeItems.HORDE_GEM;
            case INPUT_GOLD -> stack.method_7909() == class_1802.field_8695;
            default -> false;
        };
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        // Only the output can be pulled, from any side; inputs stay until a craft consumes them.
        return OUTPUT_SLOT == slot;
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5426(view,this.m_inventory);
        // Only progress is stored alongside the slots; max progress is not.
        view.method_71465("coin_press.progress", this.m_nProgress);
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        class_1262.method_5429(view,this.m_inventory);
        this.m_nProgress = view.method_71424("coin_press.progress", 0);
    }

    /**
     * Server only. Progress rises by one per tick while both inputs match and four coins fit;
     * losing either condition, or a full output, resets it to 0, so unfinished work is lost. With
     * max 72, the craft fires on the 72nd valid tick in a row, then progress restarts at 0.
     */
    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        if(world.method_8608())
            return;

        if(isOutputSlotEmptyOrReceivable()) {
            if(this.hasRecipe()) {
                this.increaseCraftProgress();
                // Marked dirty on every advancing tick so the changed progress gets saved.
                method_31663(world, pos, state);

                if(hasCraftingFinished()) {
                    this.craftItem();
                    this.resetProgress();
                }
            } else {
                this.resetProgress();
            }
        } else {
            // A full output halts the press; progress is zeroed and saved.
            this.resetProgress();
            method_31663(world, pos, state);
        }
    }

    /**
     * Takes one item from each input and rebuilds the output with four more coins: 8 coins become
     * 12, an empty slot becomes 4. This relies on hasRecipe having confirmed that the output is
     * empty or already holds coins.
     */
    void craftItem() {
        this.method_5434(INPUT_GEM, 1);
        this.method_5434(INPUT_GOLD, 1);

        class_1799 isResult = new class_1799(HordeItems.HORDE_COIN, 4);
        this.method_5447(OUTPUT_SLOT, new class_1799(isResult.method_7909(), this.method_5438(OUTPUT_SLOT).method_7947() + isResult.method_7947()));
    }

    void resetProgress() {
        this.m_nProgress = 0;
    }

    boolean hasCraftingFinished() {
        return this.m_nProgress >= this.m_nMaxProgress;
    }

    private void increaseCraftProgress() {
        this.m_nProgress++;
    }

    /**
     * Needs the right item in each input and room for four more coins of the same kind in the
     * output.
     */
    private boolean hasRecipe() {
        if ((method_5438(INPUT_GEM).method_7909() == HordeItems.HORDE_GEM) && (method_5438(INPUT_GOLD).method_7909() == class_1802.field_8695)) {
            class_1799 isResult = new class_1799(HordeItems.HORDE_COIN, 4);
            return canInsertAmountIntoOutputSlot(isResult) && canInsertItemIntoOutputSlot(isResult.method_7909());
        } else
            return false;
    }

    private boolean canInsertItemIntoOutputSlot(class_1792 item) {
        class_1799 isOutput = this.method_5438(OUTPUT_SLOT);
        // Any item other than coins in the output blocks crafting.
        return isOutput.method_7960() || isOutput.method_7909() == item;
    }

    private boolean canInsertAmountIntoOutputSlot(class_1799 result) {
        class_1799 isOutput = this.method_5438(OUTPUT_SLOT);
        // The limit is the coin's 64 (an empty output's own max is 1): 60 passes (64), 61 fails (65).
        return isOutput.method_7947() + result.method_7947() <= result.method_7914();
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        class_1799 is = this.method_5438(OUTPUT_SLOT);

        // Passes whenever the output is empty or below its max, even with fewer than four places
        // left, so hasRecipe's count check decides that case.
        return is.method_7960() || is.method_7947() < is.method_7914();
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The position field_11867 is the extra data sent to the client when the screen opens.
        return this.field_11867;
    }
}
