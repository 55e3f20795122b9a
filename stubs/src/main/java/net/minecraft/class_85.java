// Stand-in for Minecraft's LeafEntry (class_85): only what this mod calls.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class class_85 extends class_79 {
    protected final int weight;
    protected final List<class_117> functions;

    protected class_85(int weight, List<class_5341> conditions, List<class_117> functions) {
        super(conditions);
        this.weight = weight;
        this.functions = List.copyOf(functions);
    }

    /**
     * Gives the raw weight. Minecraft's entries have no luck-free weight: they compute
     * max(floor(weight + quality × luck), 0), and this stub has no quality.
     */
    public int getWeight() {
        return weight;
    }

    protected abstract void generateLoot(Consumer<class_1799> lootConsumer, class_47 context);

    public void generate(Consumer<class_1799> lootConsumer, class_47 context) {
        generateLoot(stack -> {
            for (class_117 function : functions) stack = function.apply(stack, context);
            lootConsumer.accept(stack);
        }, context);
    }

    public boolean expand(class_47 context, Consumer<class_85> choiceConsumer) {
        if (!test(context)) return false;
        choiceConsumer.accept(this);
        return true;
    }

    @Override
    protected JsonObject json(String type) {
        JsonObject json = super.json(type);
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        if (weight != 1) json.addProperty("weight", weight);
        return json;
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected int weight = 1;
        protected final List<class_117> functions = new ArrayList<>();

        public T method_437(int weight) {
            this.weight = weight;
            return getThisBuilder();
        }

        public T method_438(class_117.class_118 function) {
            functions.add(function.build());
            return getThisBuilder();
        }
    }
}
