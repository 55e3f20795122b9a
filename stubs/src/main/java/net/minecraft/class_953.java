// Stand-in for Minecraft's FlyingItemEntityRenderer (class_953): only what this mod calls.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T, class_10017> {
    public class_953(class_5617.class_5618 context, float scale, boolean lit) {
        super(context);
    }

    @Override
    public class_10017 createRenderState() {
        return new class_10017();
    }
}
