// Stand-in for Minecraft's ItemEntry (class_77): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.Consumer;

public class class_77 extends class_85 {
    private final class_1792 item;

    class_77(class_1792 item, int weight, List<class_5341> conditions, List<class_117> functions) {
        super(weight, conditions, functions);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new Builder(drop.method_8389());
    }

    protected void generateLoot(Consumer<class_1799> lootConsumer, class_47 context) {
        lootConsumer.accept(new class_1799(item));
    }

    /**
     * The JSON is built by hand here; the public entry has no such method and is written through
     * its codec instead.
     */
    public JsonObject toJson() {
        JsonObject json = json("minecraft:item");
        json.addProperty("name", class_7923.field_41178.method_10221(item).toString());
        return json;
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) {
            this.item = item;
        }

        protected Builder getThisBuilder() {
            return this;
        }

        public class_79 build() {
            return new class_77(item, weight, conditions, functions);
        }
    }
}
