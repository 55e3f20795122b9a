// Stand-in for Minecraft's StructurePoolElement (class_3784): only what this mod calls.
package net.minecraft;

import java.util.function.Function;

public abstract class class_3784 {
    private final class_3785.class_3786 projection;

    protected class_3784(class_3785.class_3786 projection) {
        this.projection = projection;
    }

    public static Function<class_3785.class_3786, class_3781> method_30435(String id, class_6880<class_5497> processors) {
        return projection -> new class_3781(class_2960.method_60654(id), processors, projection);
    }
}
