// Stand-in for Minecraft's VoxelShapes (class_259): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = method_1081(0, 0, 0, 1, 1, 1);

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    public static class_265 method_1078(class_238 box) {
        return new class_265(List.of(box));
    }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Inverted bounds give an empty shape here, whereas Minecraft throws
        // IllegalArgumentException when a min exceeds its max.
        return maxX - minX < 1.0E-7 || maxY - minY < 1.0E-7 || maxZ - minZ < 1.0E-7 ? EMPTY : new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        boxes.addAll(second.method_1090());
        return new class_265(boxes);
    }

    /**
     * Unlike Minecraft, no IllegalArgumentException is thrown when the function returns true for
     * two false inputs.
     */
    public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
        double[] xs = cuts(a, b, box -> new double[]{box.field_1323, box.field_1320});
        double[] ys = cuts(a, b, box -> new double[]{box.field_1322, box.field_1325});
        double[] zs = cuts(a, b, box -> new double[]{box.field_1321, box.field_1324});
        for (int i = 0; i + 1 < xs.length; i++)
            for (int j = 0; j + 1 < ys.length; j++)
                for (int k = 0; k + 1 < zs.length; k++) {
                    double x = (xs[i] + xs[i + 1]) / 2, y = (ys[j] + ys[j + 1]) / 2, z = (zs[k] + zs[k + 1]) / 2;
                    if (function.apply(a.contains(x, y, z), b.contains(x, y, z))) return true;
                }
        return false;
    }

    private static double[] cuts(class_265 a, class_265 b, Function<class_238, double[]> axis) {
        TreeSet<Double> set = new TreeSet<>();
        for (class_265 shape : List.of(a, b)) shape.method_1090().forEach(box -> { for (double d : axis.apply(box)) set.add(d); });
        return set.stream().mapToDouble(Double::doubleValue).toArray();
    }
}
