// Stand-in for Minecraft's ScreenHandler (class_1703): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final List<class_3913> properties = new ArrayList<>();
    @Nullable
    private final class_3917<?> type;
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (type == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
    }

    protected static void method_17361(class_3913 data, int expectedCount) {
        if (data.method_17389() < expectedCount) throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expectedCount);
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) {
        properties.add(data);
    }

    public void method_7606(int id, int value) {
        int offset = id;
        for (class_3913 data : properties) {
            if (offset < data.method_17389()) {
                data.method_17391(offset, value);
                return;
            }
            offset -= data.method_17389();
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Empty in this stub; the game sends changed slots, the cursor stack and properties to
     * listeners.
     */
    public void method_7623() {
    }

    /**
     * Only pickup and quick-move clicks act in this stub, and clicks outside the slots are
     * ignored; the game also handles swaps, cloning, throwing, drag-splitting and collecting all,
     * and drops the cursor stack on outside clicks.
     */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType == class_1713.field_7794 && slotIndex >= 0) {
            class_1735 slot = field_7761.get(slotIndex);
            if (!slot.method_7674(player)) return;
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && class_1799.method_31577(slot.method_7677(), moved)) {
                moved = method_7601(player, slotIndex);
            }
        } else if (actionType == class_1713.field_7790 && slotIndex >= 0) {
            class_1735 slot = field_7761.get(slotIndex);
            class_1799 inSlot = slot.method_7677();
            if (inSlot.method_7960()) {
                if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) {
                    int amount = button == 0 ? cursorStack.method_7947() : 1;
                    slot.method_53512(cursorStack.method_7971(Math.min(amount, slot.method_7676(cursorStack))));
                }
            } else if (cursorStack.method_7960()) {
                if (slot.method_7674(player)) {
                    int amount = button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2;
                    cursorStack = slot.method_7671(amount);
                    slot.method_7667(player, cursorStack);
                }
            } else if (slot.method_7680(cursorStack)) {
                if (class_1799.method_31577(inSlot, cursorStack)) {
                    int amount = Math.min(button == 0 ? cursorStack.method_7947() : 1, slot.method_7676(inSlot) - inSlot.method_7947());
                    inSlot.method_7933(Math.max(0, amount));
                    cursorStack.method_7934(Math.max(0, amount));
                    slot.method_7668();
                } else if (cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
                    slot.method_53512(cursorStack);
                    cursorStack = inSlot;
                }
            }
        }
    }

    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean inserted = false;
        int i = fromLast ? endIndex - 1 : startIndex;
        if (stack.method_7946()) {
            while (!stack.method_7960() && (fromLast ? i >= startIndex : i < endIndex)) {
                class_1735 slot = field_7761.get(i);
                class_1799 target = slot.method_7677();
                if (!target.method_7960() && class_1799.method_31577(stack, target)) {
                    int total = target.method_7947() + stack.method_7947();
                    int max = slot.method_7676(target);
                    if (total <= max) {
                        stack.method_7939(0);
                        target.method_7939(total);
                        slot.method_7668();
                        inserted = true;
                    } else if (target.method_7947() < max) {
                        stack.method_7934(max - target.method_7947());
                        target.method_7939(max);
                        slot.method_7668();
                        inserted = true;
                    }
                }
                i += fromLast ? -1 : 1;
            }
        }
        if (!stack.method_7960()) {
            i = fromLast ? endIndex - 1 : startIndex;
            while (fromLast ? i >= startIndex : i < endIndex) {
                class_1735 slot = field_7761.get(i);
                if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                    int max = slot.method_7676(stack);
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), max)));
                    slot.method_7668();
                    inserted = true;
                    break;
                }
                i += fromLast ? -1 : 1;
            }
        }
        return inserted;
    }
}
