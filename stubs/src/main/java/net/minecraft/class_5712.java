// Stand-in for Minecraft's GameEvent (class_5712): only what this mod calls.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_5712(int notificationRadius) {
    /**
     * These entries are direct and belong to no registry here, unlike the game's registered game
     * events.
     */
    public static final class_6880<class_5712> field_28164 = class_6880.method_40223(new class_5712(16));
    public static final class_6880<class_5712> field_28733 = class_6880.method_40223(new class_5712(16));
    public static final class_6880<class_5712> field_39446 = class_6880.method_40223(new class_5712(16));

    public record class_7397(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
        public static class_7397 method_43285(@Nullable class_1297 source) {
            return new class_7397(source, null);
        }

        public static class_7397 method_43286(@Nullable class_1297 source, @Nullable class_2680 state) {
            return new class_7397(source, state);
        }
    }
}
