/*
 * Screen handler for a soldier villager's 16-slot inventory: eight filtered equipment slots, then
 * eight gather slots, then the player's 36 slots. On the server it works on the inventory from the
 * entity's getRealInventory. On the client, where it is built from the entity id sent with the
 * handler type, it uses a fresh inventory of the same size. Shift-click moves stacks between the
 * soldier's slots and the player's. The screen stays valid while the entity is alive, within 8
 * blocks and still holds the same inventory.
 */
package net.melnelin.screen;

import java.util.function.Predicate;

import net.melnelin.Functions;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3489;

public class SoldierScreenHandler extends class_1703 {
    public static final Predicate<class_1799> MAIN_HAND_FILTER = Functions.anyMatch(class_3489.field_42611)
            .or(Functions.anyMatch(class_3489.field_42612))
            .or(Functions.anyMatch(class_1802.field_8102));

    private final class_1263 inventory;
    private final SoldierVillagerEntity entity;

    public SoldierScreenHandler(int syncId, class_1661 playerInventory, int entityId) {
        // Resolves the entity id sent with the handler type in the player's own world and casts
        // the result to the soldier type.
        this(syncId, playerInventory, (SoldierVillagerEntity) playerInventory.field_7546.method_37908().method_8469(entityId));
    }
    public SoldierScreenHandler(int syncId, class_1661 playerInventory, SoldierVillagerEntity entity) {
        super(ScreenHandlers.SOLDIER_SCREEN_HANDLER, syncId);
        this.entity = entity;
        // 2 * 4 * 2 = 16 covers both 2-by-4 grids below: indices 0 to 7 for equipment and 8 to 15
        // for the soldier's inventory.
        this.inventory = entity.method_37908().method_8608() ? new class_1277(2 * 4 * 2) : entity.getRealInventory();
        // Equipment slots
        ScreenHandlers.makeGrid(this.inventory, this::method_7621, 0, 2, 4, 8, 34, slot -> switch (slot) {
            case 0 -> Functions.equipment(class_1304.field_6169);
            case 1 -> Functions.equipment(class_1304.field_6174);
            case 2 -> Functions.equipment(class_1304.field_6172);
            case 3 -> Functions.equipment(class_1304.field_6166);
            case 4 -> MAIN_HAND_FILTER;
            case 5 -> Functions.anyMatch(class_1802.field_8255);
            case 6 -> Functions.anyMatch(class_3489.field_18317);
            case 7 -> Functions.anyMatch(class_1802.field_8288);
            default -> null;
        });
        // Soldier inventory
        ScreenHandlers.makeGrid(this.inventory, this::method_7621, 8, 2, 4, 98, 34, slot -> entity::canGatherToVillagerInventory);
        ScreenHandlers.addPlayerInventory(playerInventory, this::method_7621, 8, 84);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotId) {
        class_1799 transferredStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotId);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            transferredStack = originalStack.method_7972();
            // The soldier's 16 slots were added first, so slot ids below the inventory size are
            // the soldier's. Their stacks go to the player slots, filled from the end. Player
            // stacks go into soldier slots 0 to 15, where filtered slots turn away items that fail
            // their predicate.
            if (slotId < inventory.method_5439()) {
                if (!this.method_7616(originalStack, inventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            // A fully moved stack leaves the slot set to empty; otherwise the slot is only
            // notified that its stack changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return transferredStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The screen stays usable only while the entity still holds this same inventory, the
        // inventory allows the player, the entity is alive and the player is less than 8 blocks
        // away.
        return !entity.areInventoriesDifferent(inventory) && inventory.method_5443(player) && entity.method_5805() && entity.method_5739(player) < 8.0D;
    }
}
