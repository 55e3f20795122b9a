// Stand-in for Minecraft's BlockStateModelGenerator (class_4910): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
    public final Consumer<class_4925> field_22830;
    public final class_4915.ItemModelOutput itemModelOutput;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

    public class_4910(Consumer<class_4925> blockStateCollector, class_4915.ItemModelOutput itemModelOutput, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_22830 = blockStateCollector;
        this.itemModelOutput = itemModelOutput;
        this.field_22831 = modelCollector;
    }

    public void method_25537(class_1792 item) {
        itemModelOutput.method_65460(item, class_10410.method_65481(class_4943.field_22938.method_48525(item, class_4944.layer0(item), field_22831)));
    }

    public void method_25623(class_2248 block, class_2960 parentModelId) {
        itemModelOutput.method_65460(block.method_8389(), class_10410.method_65481(parentModelId));
    }

    public void method_25547(class_2248 crop, class_2769<Integer> ageProperty, int... ageTextureIndices) {
        method_25537(crop.method_8389());
        if (ageProperty.method_11898().size() != ageTextureIndices.length) throw new IllegalArgumentException();
        Int2ObjectOpenHashMap<class_2960> models = new Int2ObjectOpenHashMap<>();
        field_22830.accept(class_4925.method_67852(crop).method_67859(class_4926.method_67864(ageProperty).method_25795(age -> {
            int stage = ageTextureIndices[age];
            class_2960 model = models.computeIfAbsent(stage, i -> class_4943.field_22960.method_25847(crop, "_stage" + i, class_4944.method_25889(class_4944.getSubId(crop, "_stage" + i)), field_22831));
            return new class_807(class_6012.method_66214(new class_813(model)));
        })));
    }

    public LogTexturePool method_25676(class_2248 logBlock) {
        return new LogTexturePool(class_4944.sideAndEndForTop(logBlock));
    }

    public class LogTexturePool {
        private final class_4944 textures;

        LogTexturePool(class_4944 textures) {
            this.textures = textures;
        }

        public LogTexturePool method_25730(class_2248 logBlock) {
            class_2960 vertical = class_4943.CUBE_COLUMN.upload(logBlock, textures, field_22831);
            class_2960 horizontal = class_4943.CUBE_COLUMN_HORIZONTAL.upload(logBlock, textures, field_22831);
            field_22830.accept(class_4925.method_67852(logBlock).with("axis=x", variant(horizontal, 90, 90)).with("axis=y", variant(vertical, 0, 0)).with("axis=z", variant(horizontal, 90, 0)));
            return this;
        }

        private static JsonObject variant(class_2960 model, int x, int y) {
            JsonObject json = new JsonObject();
            json.addProperty("model", model.toString());
            if (x != 0) json.addProperty("x", x);
            if (y != 0) json.addProperty("y", y);
            return json;
        }
    }
}
