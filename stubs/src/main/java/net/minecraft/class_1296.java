// Stand-in for Minecraft's PassiveEntity (class_1296): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1296 extends class_1314 {
    protected int breedingAge;

    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) {
        super(type, world);
    }

    @Nullable
    public abstract class_1296 method_5613(class_3218 world, class_1296 partner);

    public int method_5618() { return breedingAge; }

    /**
     * Only stores the age, unlike Minecraft, which also syncs the baby flag and calls onGrowUp
     * when the sign flips.
     */
    public void method_5614(int age) { breedingAge = age; }

    @Override
    public boolean method_6109() { return breedingAge < 0; }

    @Override
    public void method_7217(boolean baby) { method_5614(baby ? -24000 : 0); }

    @Override
    public void method_6007() {
        super.method_6007();
        if (method_5805() && !method_37908().method_8608()) {
            if (breedingAge < 0) breedingAge++;
            else if (breedingAge > 0) breedingAge--;
        }
    }
}
