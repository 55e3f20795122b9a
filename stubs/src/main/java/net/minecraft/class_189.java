// Stand-in for Minecraft's AdvancementFrame (class_189): only what this mod calls.
package net.minecraft;

public enum class_189 {
    field_1254("task"),
    field_1249("challenge"),
    field_1250("goal");

    private final String id;

    class_189(String id) {
        this.id = id;
    }

    public String method_15434() {
        return id;
    }
}
