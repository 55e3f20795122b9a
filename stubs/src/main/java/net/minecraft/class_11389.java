// Stand-in for Minecraft's ProvidedTagBuilder (class_11389): only what this mod calls.
package net.minecraft;

import java.util.function.Function;

public interface class_11389<E, T> {
    class_11389<E, T> method_71554(E element);

    class_11389<E, T> method_71559(class_6862<T> tag);

    @SuppressWarnings("unchecked")
    default class_11389<E, T> method_71558(E... elements) {
        for (E element : elements) method_71554(element);
        return this;
    }

    static <E, T> class_11389<E, T> of(class_3495 builder, Function<E, class_2960> idOf) {
        return new class_11389<>() {
            public class_11389<E, T> method_71554(E element) {
                builder.add(idOf.apply(element));
                return this;
            }

            public class_11389<E, T> method_71559(class_6862<T> tag) {
                builder.addTag(tag.comp_327());
                return this;
            }
        };
    }
}
