// Stand-in for Minecraft's Formatting (class_124): only what this mod calls.
package net.minecraft;

public enum class_124 {
    field_1061('c');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
