// Stand-in for Minecraft's ItemModelGenerator (class_4915): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonElement;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class class_4915 {
    public final ItemModelOutput field_55245;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_55246;

    public class_4915(ItemModelOutput output, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_55245 = output;
        this.field_55246 = modelCollector;
    }

    public class_2960 upload(class_1792 item, class_4942 model) {
        return model.method_48525(item, class_4944.layer0(item), field_55246);
    }

    public void method_65442(class_1792 item, class_4942 model) {
        field_55245.method_65460(item, class_10410.method_65481(upload(item, model)));
    }

    public void method_65426(class_1792 item) {
        field_55245.method_65460(item, class_10410.method_65481(class_4941.getItemModelId(item)));
    }

    public interface ItemModelOutput {
        void method_65460(class_1792 item, class_10410.Unbaked model);
    }
}
