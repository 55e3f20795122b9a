// Stand-in for Minecraft's DimensionType (class_2874): only what this mod calls.
package net.minecraft;

public final class class_2874 {
    private final int minY, height;
    private final boolean hasRaids;

    public class_2874(int minY, int height, boolean hasRaids) {
        this.minY = minY;
        this.height = height;
        this.hasRaids = hasRaids;
    }

    public int minY() { return minY; }

    public int height() { return height; }

    public boolean method_44221() { return hasRaids; }
}
