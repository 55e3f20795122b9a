// Stand-in for Fabric API's EnchantingContext: only what this mod calls.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext {
    PRIMARY,
    ACCEPTABLE
}
