// Stand-in for Minecraft's VoxelShape (class_265): only what this mod calls.
package net.minecraft;

import java.util.List;

public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> method_1090() {
        return boxes;
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_265 method_1096(double x, double y, double z) {
        return new class_265(boxes.stream().map(b -> b.method_989(x, y, z)).toList());
    }

    boolean contains(double x, double y, double z) {
        return boxes.stream().anyMatch(b -> b.method_1006(new class_243(x, y, z)));
    }
}
