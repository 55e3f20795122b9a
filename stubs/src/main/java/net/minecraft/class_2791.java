// Stand-in for Minecraft's Chunk (class_2791): only what this mod calls.
package net.minecraft;

public class class_2791 implements class_1922 {
    private final class_1922 world;
    private final int chunkX, chunkZ;

    public class_2791(class_1922 world, int chunkX, int chunkZ) {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    private boolean inside(class_2338 pos) {
        return pos.method_10263() >> 4 == chunkX && pos.method_10260() >> 4 == chunkZ;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Outside positions read as air; the real chunk wraps coordinates inward.
        return inside(pos) ? world.method_8320(pos) : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return inside(pos) ? world.method_8321(pos) : null;
    }
}
