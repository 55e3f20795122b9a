// Stand-in for Minecraft's WorldView (class_4538): only what this mod calls.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8393(int chunkX, int chunkZ);

    class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create);

    class_2874 method_8597();

    boolean method_8608();

    class_6880<class_1959> method_23753(class_2338 pos);

    class_5455 method_30349();

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    default int method_31607() {
        return method_8597().minY();
    }

    default int method_31600() {
        return method_8597().minY() + method_8597().height() - 1;
    }
}
