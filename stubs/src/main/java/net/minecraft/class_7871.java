// Stand-in for Minecraft's RegistryEntryLookup (class_7871): only what this mod calls.
package net.minecraft;

import java.util.Optional;

public interface class_7871<T> {
    Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

    Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag);

    default class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    default class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return method_46733(tag).orElseThrow(() -> new IllegalStateException("Missing tag " + tag));
    }

    interface class_7872 {
        <T> Optional<? extends class_7871<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef);

        @SuppressWarnings("unchecked")
        default <T> class_6880.class_6883<T> method_66874(class_5321<T> key) {
            return this.<T>method_46759((class_5321<class_2378<T>>) (Object) class_5321.method_29180(key.method_41185()))
                    .flatMap(lookup -> lookup.method_46746(key))
                    .orElseThrow(() -> new IllegalStateException("Missing element " + key));
        }
    }
}
