// Stand-in for Minecraft's ParticleType (class_2396): only what this mod calls.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    private final class_2960 id;
    private final boolean alwaysShow;

    protected class_2396(class_2960 id, boolean alwaysShow) {
        this.id = id;
        this.alwaysShow = alwaysShow;
    }

    public boolean method_10299() {
        return alwaysShow;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
