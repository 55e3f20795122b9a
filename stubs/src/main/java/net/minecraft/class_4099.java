// Stand-in for Minecraft's BlockPosLookTarget (class_4099): only what this mod calls.
package net.minecraft;

public class class_4099 implements class_4115 {
    private final class_2338 blockPos;
    private final class_243 pos;

    public class_4099(class_2338 blockPos) {
        this.blockPos = blockPos.method_10062();
        this.pos = class_243.method_24953(blockPos);
    }

    @Override
    public class_243 method_18991() {
        return this.pos;
    }

    @Override
    public class_2338 method_18989() {
        return this.blockPos;
    }

    @Override
    public boolean method_18990(class_1309 entity) {
        return true;
    }
}
