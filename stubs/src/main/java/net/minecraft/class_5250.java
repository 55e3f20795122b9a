// Stand-in for Minecraft's MutableText (class_5250): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /**
     * Formatting codes are kept as an ordered list rather than merged into a style as in the game,
     * so adding the same code twice, or in another order, makes two texts unequal.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public List<class_2561> method_10855() {
        return Collections.unmodifiableList(siblings);
    }

    public List<class_124> getFormatting() {
        return Collections.unmodifiableList(formatting);
    }

    public class_5250 method_27662() {
        return new class_5250(literal, key, args);
    }

    public String getLiteral() {
        return literal;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (literal != null) {
            out.append(literal);
        } else {
            String pattern = language().getOrDefault(key, key);
            Object[] resolved = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray();
            try {
                // Arguments are filled in with String.format, so any Java format pattern is
                // applied, and a pattern that fails prints as raw text. The game parses only its
                // own %s and %n$s placeholders.
                out.append(resolved.length == 0 ? pattern : String.format(pattern, resolved));
            } catch (java.util.IllegalFormatException e) {
                out.append(pattern);
            }
        }
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    /**
     * Translations come only from en_us.json files in assets folders that sit as plain directories
     * on the class path. Jar entries are skipped, and the game's language choice and resource
     * reloading do not exist here.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL url : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                    if (!url.getProtocol().equals("file")) continue;
                    java.nio.file.Path assets = java.nio.file.Paths.get(url.toURI());
                    try (var namespaces = java.nio.file.Files.list(assets)) {
                        for (java.nio.file.Path ns : namespaces.toList()) {
                            java.nio.file.Path file = ns.resolve("lang/en_us.json");
                            if (!java.nio.file.Files.isRegularFile(file)) continue;
                            try (var reader = new InputStreamReader(java.nio.file.Files.newInputStream(file), StandardCharsets.UTF_8)) {
                                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                                json.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (java.net.URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 t && Objects.equals(literal, t.literal) && Objects.equals(key, t.key) && Arrays.equals(args, t.args)
                && siblings.equals(t.siblings) && formatting.equals(t.formatting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.hashCode(args), siblings, formatting);
    }

    @Override
    public String toString() {
        return literal != null ? "literal{" + literal + "}" + siblings : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" + siblings;
    }
}
