// Stand-in for Minecraft's WeaponComponent (class_10590): only what this mod calls.
package net.minecraft;

public record class_10590(int comp_3477, float comp_3478) {
    public class_10590(int itemDamagePerAttack) {
        this(itemDamagePerAttack, 0.0f);
    }
}
