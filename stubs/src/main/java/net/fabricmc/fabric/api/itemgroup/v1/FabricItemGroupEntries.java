// Stand-in for Fabric API's FabricItemGroupEntries: only what this mod calls.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;

/**
 * Display list only; Fabric also adds search-tab stacks.
 */
public class FabricItemGroupEntries implements class_1761.class_7704 {
    private final List<class_1799> displayStacks = new ArrayList<>();

    @Override
    public void method_45420(class_1799 stack) {
        displayStacks.add(stack);
    }

    public List<class_1799> getDisplayStacks() {
        return displayStacks;
    }
}
