// Stand-in for Minecraft's MinecraftClient (class_310): only what this mod calls.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    private final class_1142 musicTracker = new class_1142();
    private final class_918 itemRenderer = new class_918();
    private final class_898 entityRenderDispatcher = new class_898();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1142 method_1538() {
        return this.musicTracker;
    }

    public void method_1507(class_437 screen) {
        if (this.field_1755 != null) this.field_1755.method_25432();
        this.field_1755 = screen;
        // Screens always get a fixed 427 by 240 size here; the real client passes the window's
        // scaled size.
        if (screen != null) screen.method_25423(this, 427, 240);
    }

    public class_918 getItemRenderer() {
        return this.itemRenderer;
    }

    public class_898 getEntityRenderDispatcher() {
        return this.entityRenderDispatcher;
    }

    public void tickEntity(class_1297 entity) {
        class_897<? super class_1297, ?> renderer = this.entityRenderDispatcher.method_3953(entity);
        if (renderer != null) renderer.getAndUpdateRenderState(entity, 0.0F);
    }
}
