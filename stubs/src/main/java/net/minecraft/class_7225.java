// Stand-in for Minecraft's RegistryWrapper (class_7225): only what this mod calls.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017();

    Stream<class_6885.class_6888<T>> method_42020();

    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> method_46765();
    }

    interface class_7874 extends class_7871.class_7872 {
        Stream<class_5321<? extends class_2378<?>>> method_55282();

        <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef);

        default <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
            return this.<T>method_46759(registryRef).orElseThrow(() -> new IllegalStateException("Registry " + registryRef.method_29177() + " not found"));
        }
    }
}
