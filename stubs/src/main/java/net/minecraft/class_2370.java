// Stand-in for Minecraft's SimpleRegistry (class_2370): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Lifecycle;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final List<class_6880.class_6883<T>> rawIdToEntry = new ArrayList<>();
    private final Map<T, Integer> entryToRawId = new IdentityHashMap<>();
    private final Map<class_2960, class_6880.class_6883<T>> idToEntry = new LinkedHashMap<>();
    private final Map<class_5321<T>, class_6880.class_6883<T>> keyToEntry = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> valueToEntry = new IdentityHashMap<>();
    private final Map<T, class_6880.class_6883<T>> intrusiveValueToEntry = new IdentityHashMap<>();
    private final Map<class_6862<T>, class_6885.class_6888<T>> tags = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle) {
        this(key, lifecycle, false);
    }

    public class_2370(class_5321<? extends class_2378<T>> key, Lifecycle lifecycle, boolean intrusive) {
        // The lifecycle and intrusive flag are ignored, and nothing here ever freezes the
        // registry, so add keeps working at any time; Minecraft's registries reject additions once
        // frozen.
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public class_6880.class_6883<T> add(class_5321<T> key, T value) {
        if (idToEntry.containsKey(key.method_29177())) throw new IllegalStateException("Adding duplicate key '" + key + "' to registry " + this.key);
        if (valueToEntry.containsKey(value)) throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + this.key);
        class_6880.class_6883<T> entry = intrusiveValueToEntry.remove(value);
        // A value with no intrusive holder gets a new entry here; Minecraft's intrusive registries
        // throw instead.
        if (entry == null) entry = new class_6880.class_6883<>(this, key, value);
        entry.bind(key, value);
        entryToRawId.put(value, rawIdToEntry.size());
        rawIdToEntry.add(entry);
        idToEntry.put(key.method_29177(), entry);
        keyToEntry.put(key, entry);
        valueToEntry.put(value, entry);
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = valueToEntry.get(value);
        return entry == null ? null : entry.method_40237().method_29177();
    }

    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(valueToEntry.get(value)).map(class_6880.class_6883::method_40237);
    }

    public int method_10206(T value) {
        return entryToRawId.getOrDefault(value, -1);
    }

    public T method_10200(int index) {
        return index >= 0 && index < rawIdToEntry.size() ? rawIdToEntry.get(index).comp_349() : null;
    }

    public int method_10204() {
        return rawIdToEntry.size();
    }

    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> entry = idToEntry.get(id);
        return entry == null ? null : entry.comp_349();
    }

    public T method_29107(class_5321<T> key) {
        class_6880.class_6883<T> entry = keyToEntry.get(key);
        return entry == null ? null : entry.comp_349();
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(idToEntry.get(id));
    }

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(keyToEntry.get(key));
    }

    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(idToEntry.keySet());
    }

    public Set<class_5321<T>> method_42021() {
        return Collections.unmodifiableSet(keyToEntry.keySet());
    }

    public class_6880.class_6883<T> method_40269(T value) {
        // Works for every registry in this stub; Minecraft throws here unless the registry was
        // built to allow intrusive holders.
        return intrusiveValueToEntry.computeIfAbsent(value, v -> new class_6880.class_6883<>(this, null, v));
    }

    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = valueToEntry.get(value);
        return entry != null ? entry : class_6880.method_40223(value);
    }

    public Stream<class_6880.class_6883<T>> method_42017() {
        return List.copyOf(rawIdToEntry).stream();
    }

    public Stream<class_6885.class_6888<T>> method_42020() {
        return List.copyOf(tags.values()).stream();
    }

    public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }

    public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
        return method_46733(tag).<Iterable<class_6880<T>>>map(l -> l.entries()).orElse(List.of());
    }

    public Iterator<T> iterator() {
        return method_10220().iterator();
    }

    public void bindTags(Map<class_6862<T>, List<class_6880<T>>> bound) {
        Map<class_6880.class_6883<T>, Set<class_6862<T>>> byEntry = new IdentityHashMap<>();
        rawIdToEntry.forEach(e -> byEntry.put(e, new HashSet<>()));
        tags.clear();
        bound.forEach((tag, entries) -> {
            class_6885.class_6888<T> named = new class_6885.class_6888<>(tag);
            named.bind(entries);
            tags.put(tag, named);
            entries.forEach(e -> {
                if (e instanceof class_6880.class_6883<T> ref && byEntry.containsKey(ref)) byEntry.get(ref).add(tag);
            });
        });
        byEntry.forEach(class_6880.class_6883::setTags);
    }

    public void loadTags() {
        String dir = "tags/" + (key.method_29177().method_12836().equals("minecraft") ? "" : key.method_29177().method_12836() + "/") + key.method_29177().method_12832();
        Map<class_2960, JsonObject> files = readData(dir);
        Map<class_6862<T>, List<class_6880<T>>> bound = new LinkedHashMap<>();
        Function<class_2960, List<class_6880<T>>> resolver = new Function<>() {
            private final Set<class_2960> resolving = new HashSet<>();

            public List<class_6880<T>> apply(class_2960 id) {
                class_6862<T> tag = class_6862.method_40092(key, id);
                if (bound.containsKey(tag)) return bound.get(tag);
                if (!resolving.add(id)) throw new IllegalStateException("Tag cycle at " + id + " in " + key);
                Set<class_6880<T>> out = new LinkedHashSet<>();
                try {
                    // Only the values list is read, so a replace flag in the file has no effect,
                    // unlike Minecraft, where it drops entries from earlier packs.
                    for (JsonElement value : files.get(id).getAsJsonArray("values")) {
                        boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required") || value.getAsJsonObject().get("required").getAsBoolean();
                        String ref = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (ref.startsWith("#")) {
                            class_2960 sub = class_2960.method_60654(ref.substring(1));
                            if (files.containsKey(sub)) out.addAll(apply(sub));
                            else if (required) throw new IllegalStateException("Missing tag " + ref + " referenced by " + id + " in " + key);
                        } else {
                            Optional<class_6880.class_6883<T>> entry = method_10223(class_2960.method_60654(ref));
                            if (entry.isPresent()) out.add(entry.get());
                            else if (required) throw new IllegalStateException("Missing element " + ref + " referenced by tag " + id + " in " + key);
                        }
                    }
                } finally {
                    resolving.remove(id);
                }
                List<class_6880<T>> list = List.copyOf(out);
                bound.put(tag, list);
                return list;
            }
        };
        for (class_2960 id : files.keySet()) {
            try {
                resolver.apply(id);
            } catch (IllegalStateException e) {
                System.err.println("Couldn't load tag " + id + ": " + e.getMessage());
            }
        }
        bindTags(bound);
    }

    public static Map<class_2960, JsonObject> readData(String dir) {
        // A tag file found under the same id in several classpath roots is kept from the last root
        // read, replacing the others; Minecraft merges tag files of one id across data packs.
        Map<class_2960, JsonObject> out = new TreeMap<>(Comparator_BY_STRING);
        try {
            Enumeration<URL> roots = class_2370.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if (root.getProtocol().equals("file")) {
                    Path data = Paths.get(root.toURI());
                    try (Stream<Path> namespaces = Files.list(data)) {
                        for (Path ns : namespaces.toList()) {
                            Path base = ns.resolve(dir);
                            if (!Files.isDirectory(base)) continue;
                            try (Stream<Path> walk = Files.walk(base)) {
                                for (Path file : walk.filter(p -> p.toString().endsWith(".json")).toList()) {
                                    String rel = base.relativize(file).toString().replace('\\', '/');
                                    try (InputStream in = Files.newInputStream(file)) {
                                        out.put(class_2960.method_60655(ns.getFileName().toString(), rel.substring(0, rel.length() - 5)), parse(in));
                                    }
                                }
                            }
                        }
                    }
                } else if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (var entry : Collections.list(jar.entries())) {
                        String[] parts = entry.getName().split("/", 3);
                        if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(dir + "/") && parts[2].endsWith(".json")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                out.put(class_2960.method_60655(parts[1], parts[2].substring(dir.length() + 1, parts[2].length() - 5)), parse(in));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static final java.util.Comparator<class_2960> Comparator_BY_STRING = java.util.Comparator.comparing(class_2960::toString);

    private static JsonObject parse(InputStream in) {
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public String toString() {
        return "Registry[" + key + "]";
    }
}
