// Stand-in for Minecraft's RaycastContext (class_3959): only what this mod calls.
package net.minecraft;

public class class_3959 {
    private final class_243 start, end;
    private final class_3960 shapeType;
    private final class_242 fluid;
    private final class_3726 shapeContext;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluid, class_3726 shapeContext) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.fluid = fluid;
        this.shapeContext = shapeContext;
    }

    class_243 start() { return start; }

    class_243 end() { return end; }

    /**
     * Ignores fluid handling and shape context, which in vanilla decide what a ray hits.
     */
    boolean hits(class_2680 state, class_1922 world, class_2338 pos) {
        if (state == null || state.method_26215()) return false;
        return shapeType == class_3960.field_17558 ? !state.method_26220(world, pos).method_1110() : true;
    }

    public enum class_3960 { field_17558, field_17559 }

    public enum class_242 { field_1348, field_1347, field_1345 }
}
