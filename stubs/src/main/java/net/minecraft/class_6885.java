// Stand-in for Minecraft's RegistryEntryList (class_6885): only what this mod calls.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    List<class_6880<T>> entries();

    default int method_40247() {
        return entries().size();
    }

    /**
     * Also matches any entry holding the same value object; Minecraft tests direct lists by
     * membership and named lists by the entry's tags.
     */
    default boolean method_40241(class_6880<T> entry) {
        return entries().contains(entry) || entries().stream().anyMatch(e -> e.comp_349() == entry.comp_349());
    }

    @Override
    default Iterator<class_6880<T>> iterator() {
        return entries().iterator();
    }

    static <T> class_6885<T> method_40242(List<? extends class_6880<T>> entries) {
        return new Direct<>(List.copyOf(entries));
    }

    static <T> class_6888<T> method_40260(class_6862<T> tag) {
        return new class_6888<>(tag);
    }

    record Direct<T>(List<class_6880<T>> entries) implements class_6885<T> {
    }

    class class_6888<T> implements class_6885<T> {
        private final class_6862<T> tag;
        private List<class_6880<T>> entries = List.of();

        class_6888(class_6862<T> tag) {
            this.tag = tag;
        }

        void bind(List<class_6880<T>> entries) {
            this.entries = List.copyOf(entries);
        }

        public List<class_6880<T>> entries() {
            return entries;
        }

        public class_6862<T> method_40251() {
            return tag;
        }

        @Override
        public String toString() {
            return "Named(" + tag + ")" + entries;
        }
    }
}
