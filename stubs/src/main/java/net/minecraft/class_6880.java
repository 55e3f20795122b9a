// Stand-in for Minecraft's RegistryEntry (class_6880): only what this mod calls.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    boolean method_40225(class_5321<T> key);

    Optional<class_5321<T>> method_40230();

    Stream<class_6862<T>> method_40228();

    default String method_55840() {
        return method_40230().map(k -> k.method_29177().toString()).orElse("[unregistered]");
    }

    static <T> class_6880<T> method_40223(T value) {
        return new class_6881<>(value);
    }

    record class_6881<T>(T comp_349) implements class_6880<T> {
        public boolean method_40220(class_6862<T> tag) {
            return false;
        }

        public boolean method_40225(class_5321<T> key) {
            return false;
        }

        public Optional<class_5321<T>> method_40230() {
            return Optional.empty();
        }

        public Stream<class_6862<T>> method_40228() {
            return Stream.empty();
        }
    }

    class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private class_5321<T> key;
        private T value;
        /**
         * Starts as an empty set, so a reference never given tags answers false and an empty
         * stream; Minecraft's reference throws while its tags are unbound.
         */
        private Set<class_6862<T>> tags = new HashSet<>();

        class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        void bind(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        void setTags(Set<class_6862<T>> tags) {
            this.tags = tags;
        }

        public class_5321<T> method_40237() {
            if (key == null) throw new IllegalStateException("Trying to access unbound value '" + value + "' from registry " + owner);
            return key;
        }

        public T comp_349() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry " + owner);
            return value;
        }

        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        public boolean method_40225(class_5321<T> key) {
            return this.key == key;
        }

        public Optional<class_5321<T>> method_40230() {
            return Optional.ofNullable(key);
        }

        public Stream<class_6862<T>> method_40228() {
            return tags.stream();
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
