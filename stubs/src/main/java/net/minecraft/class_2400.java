// Stand-in for Minecraft's SimpleParticleType (class_2400): only what this mod calls.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
    protected class_2400(class_2960 id, boolean alwaysShow) {
        super(id, alwaysShow);
    }

    @Override
    public class_2400 method_10295() {
        return this;
    }
}
