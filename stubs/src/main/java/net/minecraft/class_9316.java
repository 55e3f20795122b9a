// Stand-in for Minecraft's PathContext (class_9316): only what this mod calls.
package net.minecraft;

public class class_9316 {
    private final class_4538 world;

    public class_9316(class_4538 world, class_1308 entity) {
        this.world = world;
    }

    public class_4538 method_57621() {
        return this.world;
    }

    public class_2680 method_57623(class_2338 pos) {
        return this.world.method_8320(pos);
    }
}
