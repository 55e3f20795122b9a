// Stand-in for Minecraft's DataProvider (class_2405): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    Comparator<String> JSON_KEY_SORTING_COMPARATOR = Comparator.<String>comparingInt(key -> switch (key) {
        case "type" -> 0;
        case "parent" -> 1;
        default -> 2;
    }).thenComparing(Comparator.naturalOrder());

    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    /**
     * Writes on the calling thread, returns an already completed future and throws on an I/O
     * error; the game writes on a worker thread and logs write errors instead.
     */
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        try {
            StringWriter out = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(out);
            jsonWriter.setSerializeNulls(false);
            jsonWriter.setIndent("  ");
            writeSorted(jsonWriter, json);
            jsonWriter.flush();
            writer.write(path, out.toString().getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeSorted(JsonWriter writer, JsonElement json) throws IOException {
        if (json == null || json.isJsonNull()) {
            writer.nullValue();
        } else if (json.isJsonPrimitive()) {
            writer.jsonValue(json.toString());
        } else if (json.isJsonArray()) {
            writer.beginArray();
            for (JsonElement element : json.getAsJsonArray()) writeSorted(writer, element);
            writer.endArray();
        } else {
            writer.beginObject();
            JsonObject object = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : object.entrySet().stream().sorted(Map.Entry.comparingByKey(JSON_KEY_SORTING_COMPARATOR)).toList()) {
                writer.name(entry.getKey());
                writeSorted(writer, entry.getValue());
            }
            writer.endObject();
        }
    }
}
