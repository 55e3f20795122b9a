// Stand-in for Minecraft's SpawnGroup (class_1311): only what this mod calls.
package net.minecraft;

public enum class_1311 {
    field_6302("monster"),
    field_6294("creature"),
    field_24460("water_ambient"),
    field_6300("water_creature"),
    field_30092("underground_water_creature"),
    field_34447("axolotls"),
    field_17715("misc");

    private final String name;

    class_1311(String name) {
        this.name = name;
    }

    public String method_6133() { return name; }
}
