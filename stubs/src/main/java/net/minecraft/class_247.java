// Stand-in for Minecraft's BooleanBiFunction (class_247): only what this mod calls.
package net.minecraft;

public interface class_247 {
    class_247 field_16896 = (a, b) -> a && b;

    boolean apply(boolean a, boolean b);
}
