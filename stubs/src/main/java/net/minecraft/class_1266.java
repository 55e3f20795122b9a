// Stand-in for Minecraft's LocalDifficulty (class_1266): only what this mod calls.
package net.minecraft;

public class class_1266 {
    private final class_1267 difficulty;
    private final float localDifficulty;

    public class_1266(class_1267 difficulty, long timeOfDay, long inhabitedTime, float moonSize) {
        this.difficulty = difficulty;
        // Inhabited time and moon size are ignored here, unlike in Minecraft.
        this.localDifficulty = difficulty == class_1267.field_5801 ? 0 : 0.75F + Math.min(Math.max((timeOfDay - 72000F) / 1440000F, 0), 1) * 0.25F;
    }

    public class_1267 method_5454() { return difficulty; }

    public float method_5457() { return localDifficulty; }
}
