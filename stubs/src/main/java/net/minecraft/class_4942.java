// Stand-in for Minecraft's Model (class_4942): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextureKeys) {
        this.parent = parent;
        this.variant = variant;
        this.requiredTextures = List.of(requiredTextureKeys);
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(class_4941.getBlockSubModelId(block, suffix + variant.orElse("")), textures, modelCollector);
    }

    public class_2960 upload(class_2248 block, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(class_4941.getBlockSubModelId(block, variant.orElse("")), textures, modelCollector);
    }

    public class_2960 method_48525(class_1792 item, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        return upload(class_4941.getItemSubModelId(item, variant.orElse("")), textures, modelCollector);
    }

    public class_2960 upload(class_2960 id, class_4944 textures, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        JsonObject textureJson = new JsonObject();
        for (class_4945 key : requiredTextures) {
            // This stub has no parent-key fallback, so a texture the map lacks throws here even
            // where the game would use the texture of a parent key.
            class_2960 texture = textures.get(key);
            if (texture == null) throw new IllegalStateException("Model " + id + " is missing required texture " + key);
            textureJson.addProperty(key.getName(), texture.toString());
        }
        modelCollector.accept(id, () -> {
            JsonObject json = new JsonObject();
            parent.ifPresent(p -> json.addProperty("parent", p.toString()));
            if (textureJson.size() > 0) json.add("textures", textureJson);
            return json;
        });
        return id;
    }
}
