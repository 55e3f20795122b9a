// Stand-in for Minecraft's EntityRenderer (class_897): only what this mod calls.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected final class_898 field_4676;

    protected class_897(class_5617.class_5618 context) {
        this.field_4676 = context.method_32166();
    }

    /**
     * Always true in this stub, while Minecraft's renderer culls entities that are outside the
     * frustum or out of render range.
     */
    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }

    public abstract S createRenderState();

    public void updateRenderState(T entity, S state, float tickProgress) {
    }

    public final S getAndUpdateRenderState(T entity, float tickProgress) {
        S state = createRenderState();
        updateRenderState(entity, state, tickProgress);
        return state;
    }
}
