// Stand-in for Minecraft's ConsumableComponents (class_10128): only what this mod calls.
package net.minecraft;

public class class_10128 {
    public static final class_10124 FOOD = method_62858().method_62851();

    public static class_10124.class_10125 method_62858() {
        return new class_10124.class_10125().method_62852(1.6f);
    }
}
