// Stand-in for Minecraft's MobVisibilityCache (class_1413): only what this mod calls.
package net.minecraft;

public class class_1413 {
    private final class_1308 owner;

    public class_1413(class_1308 owner) {
        this.owner = owner;
    }

    public boolean method_6369(class_1297 entity) {
        return this.owner.method_6057(entity);
    }
}
