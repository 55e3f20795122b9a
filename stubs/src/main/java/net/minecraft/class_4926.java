// Stand-in for Minecraft's BlockStateVariantMap (class_4926): only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class class_4926<V> {
    private final Map<String, V> variants;

    private class_4926(Map<String, V> variants) {
        this.variants = variants;
    }

    public static <T extends Comparable<T>> class_4927<class_807, T> method_67864(class_2769<T> property) {
        return new class_4927<>(property);
    }

    public Map<String, V> getVariants() {
        return variants;
    }

    public static final class class_4927<V, T extends Comparable<T>> {
        private final class_2769<T> property;

        private class_4927(class_2769<T> property) {
            this.property = property;
        }

        public class_4926<V> method_25795(Function<T, V> variantFactory) {
            Map<String, V> variants = new LinkedHashMap<>();
            for (T value : property.method_11898()) variants.put(property.getName() + "=" + property.name(value), variantFactory.apply(value));
            return new class_4926<>(variants);
        }
    }
}
