// Stand-in for Minecraft's LootTable (class_52): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public class class_52 {
    private final String type;
    private final List<class_55> pools;
    private final List<class_117> functions;
    private final class_2960 randomSequence;

    class_52(String type, List<class_55> pools, List<class_117> functions, class_2960 randomSequence) {
        this.type = type;
        this.pools = List.copyOf(pools);
        this.functions = List.copyOf(functions);
        this.randomSequence = randomSequence;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public List<class_1799> generateLoot(class_47 context) {
        List<class_1799> drops = new ArrayList<>();
        generateLoot(context, drops::add);
        return drops;
    }

    /**
     * Each stack passes through the table's functions and goes out unchanged unless empty. The
     * game also splits stacks above their maximum count and draws from the table's random
     * sequence, and neither happens in this stub.
     */
    public void generateLoot(class_47 context, Consumer<class_1799> lootConsumer) {
        Consumer<class_1799> out = stack -> {
            for (class_117 function : functions) stack = function.apply(stack, context);
            if (!stack.method_7960()) lootConsumer.accept(stack);
        };
        for (class_55 pool : pools) pool.addGeneratedLoot(out, context);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", type);
        if (!pools.isEmpty()) {
            JsonArray array = new JsonArray();
            pools.forEach(p -> array.add(p.toJson()));
            json.add("pools", array);
        }
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        if (randomSequence != null) json.addProperty("random_sequence", randomSequence.toString());
        return json;
    }

    public static class_52 fromJson(JsonObject json) {
        class_53 builder = method_324();
        if (json.has("type")) builder.type(json.get("type").getAsString());
        if (json.has("pools")) json.getAsJsonArray("pools").forEach(p -> builder.pool(class_55.fromJson(p)));
        if (json.has("functions")) json.getAsJsonArray("functions").forEach(f -> builder.functions.add(class_117.fromJson(f)));
        if (json.has("random_sequence")) builder.randomSequenceId(class_2960.method_60654(json.get("random_sequence").getAsString()));
        return builder.build();
    }

    /**
     * Tables are read as JSON files from the class path rather than from the game's data-pack
     * registries, and a missing file gives an empty Optional.
     */
    public static Optional<class_52> load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json";
        try (InputStream in = class_52.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            return Optional.of(fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();
        private final List<class_117> functions = new ArrayList<>();
        private String type;
        private class_2960 randomSequence;

        public class_53 method_336(class_55.class_56 pool) {
            return pool(pool.method_355());
        }

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_53 apply(class_117.class_118 function) {
            functions.add(function.build());
            return this;
        }

        public class_53 type(String type) {
            this.type = type;
            return this;
        }

        public class_53 randomSequenceId(class_2960 id) {
            this.randomSequence = id;
            return this;
        }

        public class_52 build() {
            return new class_52(type, pools, functions, randomSequence);
        }
    }
}
