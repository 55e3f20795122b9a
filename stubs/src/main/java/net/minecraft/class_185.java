// Stand-in for Minecraft's AdvancementDisplay (class_185): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.Optional;

public class class_185 {
    private final class_1799 icon;
    private final class_2561 title;
    private final class_2561 description;
    private final Optional<class_10726> background;
    private final class_189 frame;
    private final boolean showToast;
    private final boolean announceToChat;
    private final boolean hidden;

    public class_185(class_1799 icon, class_2561 title, class_2561 description, Optional<class_10726> background, class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.background = background;
        this.frame = frame;
        this.showToast = showToast;
        this.announceToChat = announceToChat;
        this.hidden = hidden;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("icon", class_1799.field_24671.encodeStart(JsonOps.INSTANCE, icon).getOrThrow());
        json.add("title", textJson(title));
        json.add("description", textJson(description));
        background.ifPresent(b -> json.addProperty("background", b.id().toString()));
        if (frame != class_189.field_1254) json.addProperty("frame", frame.method_15434());
        if (!showToast) json.addProperty("show_toast", false);
        if (!announceToChat) json.addProperty("announce_to_chat", false);
        if (hidden) json.addProperty("hidden", true);
        return json;
    }

    /**
     * Keeps only the translation key and its arguments, or otherwise the plain string. Style and
     * siblings are dropped, which Minecraft's text codec would keep.
     */
    private static JsonElement textJson(class_2561 text) {
        JsonObject json = new JsonObject();
        if (text instanceof class_5250 mutable && mutable.getKey() != null) {
            json.addProperty("translate", mutable.getKey());
            if (mutable.getArgs().length > 0) {
                JsonArray args = new JsonArray();
                for (Object arg : mutable.getArgs()) args.add(arg instanceof class_2561 t ? textJson(t) : new com.google.gson.JsonPrimitive(String.valueOf(arg)));
                json.add("with", args);
            }
        } else {
            json.addProperty("text", text.getString());
        }
        return json;
    }
}
