// Stand-in for Minecraft's AmphibiousPathNodeMaker (class_15): only what this mod calls.
package net.minecraft;

public class class_15 extends class_14 {
    public class_15(boolean penalizeDeepWater) {
    }
}
