// Stand-in for Fabric API's FabricModelProvider: only what this mod calls.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10410;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4941;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4925> blockStates = new LinkedHashMap<>();
        Map<class_1792, class_10410.Unbaked> items = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        class_4915.ItemModelOutput itemOutput = (item, model) -> {
            if (items.put(item, model) != null) throw new IllegalStateException("Duplicate item model definition for " + item);
        };
        class_4910 blockGenerator = new class_4910(state -> {
            if (blockStates.put(state.getBlock(), state) != null) throw new IllegalStateException("Duplicate blockstate definition for " + state.getBlock());
        }, itemOutput, (id, model) -> {
            if (models.put(id, model) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        });
        generateBlockStateModels(blockGenerator);
        generateItemModels(new class_4915(itemOutput, blockGenerator.field_22831));
        for (class_1792 item : class_7923.field_41178) {
            if (item instanceof class_1747 blockItem && !items.containsKey(item) && class_7923.field_41178.method_10221(item).method_12836().equals(output.getModId())) {
                items.put(item, class_10410.method_65481(class_4941.method_25842(blockItem.method_7711())));
            }
        }
        blockStates.forEach((block, state) -> write(writer, state.toJson(), "blockstates", class_7923.field_41175.method_10221(block)));
        models.forEach((id, model) -> write(writer, model.get(), "models", id));
        items.forEach((item, model) -> {
            JsonObject json = new JsonObject();
            json.add("model", model.toJson());
            write(writer, json, "items", class_7923.field_41178.method_10221(item));
        });
        // Every entry has already gone to the save helper in the loops above, and an already
        // completed future is returned. Fabric API returns a future that joins its pending file
        // saves.
        return CompletableFuture.completedFuture(null);
    }

    private void write(class_7403 writer, JsonElement json, String kind, class_2960 id) {
        class_2405.method_10320(writer, json, output.resolveJson(true, kind, id));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
