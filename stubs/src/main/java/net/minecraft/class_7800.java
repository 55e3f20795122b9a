// Stand-in for Minecraft's RecipeCategory (class_7800): only what this mod calls.
package net.minecraft;

public enum class_7800 {
    field_40634("building_blocks"),
    field_40635("decorations"),
    field_40640("food"),
    field_40642("misc");

    private final String name;

    class_7800(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
