// Stand-in for Minecraft's PathNodeType (class_7): only what this mod calls.
package net.minecraft;

public enum class_7 {
    field_22(-1.0F),
    field_7(0.0F),
    field_12(0.0F),
    field_21326(8.0F);

    private final float defaultPenalty;

    class_7(float defaultPenalty) {
        this.defaultPenalty = defaultPenalty;
    }

    public float method_11() {
        return this.defaultPenalty;
    }
}
