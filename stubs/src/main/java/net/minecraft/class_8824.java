// Stand-in for Minecraft's TextCodecs (class_8824): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public class class_8824 {
    /**
     * Sends the text as a JSON string, not as NBT like Minecraft's codec. It keeps only the
     * literal text or translation key with its args, the formatting enum names and the siblings.
     */
    public static final class_9139<class_9129, class_2561> field_49666 = class_9139.ofStatic((buf, text) -> buf.writeString(toJson(text).toString()), buf -> fromJson(JsonParser.parseString(buf.readString())));

    private static JsonElement toJson(class_2561 text) {
        class_5250 t = (class_5250) text;
        JsonObject json = new JsonObject();
        if (t.getLiteral() != null) {
            json.addProperty("text", t.getLiteral());
        } else {
            json.addProperty("translate", t.getKey());
            JsonArray with = new JsonArray();
            for (Object arg : t.getArgs()) with.add(arg instanceof class_2561 a ? toJson(a) : new JsonPrimitive(String.valueOf(arg)));
            if (!with.isEmpty()) json.add("with", with);
        }
        JsonArray formatting = new JsonArray();
        t.getFormatting().forEach(f -> formatting.add(f.name()));
        if (!formatting.isEmpty()) json.add("formatting", formatting);
        JsonArray extra = new JsonArray();
        t.method_10855().forEach(s -> extra.add(toJson(s)));
        if (!extra.isEmpty()) json.add("extra", extra);
        return json;
    }

    private static class_2561 fromJson(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        class_5250 text;
        if (json.has("text")) {
            text = class_2561.method_43470(json.get("text").getAsString());
        } else {
            JsonArray with = json.has("with") ? json.getAsJsonArray("with") : new JsonArray();
            Object[] args = new Object[with.size()];
            for (int i = 0; i < args.length; i++) args[i] = with.get(i).isJsonObject() ? fromJson(with.get(i)) : with.get(i).getAsString();
            text = class_2561.method_43469(json.get("translate").getAsString(), args);
        }
        if (json.has("formatting")) json.getAsJsonArray("formatting").forEach(f -> text.method_27692(class_124.valueOf(f.getAsString())));
        if (json.has("extra")) json.getAsJsonArray("extra").forEach(e -> text.method_10852(fromJson(e)));
        return text;
    }
}
