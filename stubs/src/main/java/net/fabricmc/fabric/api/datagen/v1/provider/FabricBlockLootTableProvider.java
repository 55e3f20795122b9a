// Stand-in for Fabric API's FabricBlockLootTableProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_117;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    protected static final float[] field_40605 = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private static final float[] LEAVES_STICK_DROP_CHANCE = {0.02F, 0.022222223F, 0.025F, 0.033333335F, 0.1F};
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;
    private final Map<class_2960, class_52.class_53> lootTables = new LinkedHashMap<>();

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = dataOutput;
        this.registryLookup = registryLookup;
    }

    public abstract void method_10379();

    protected void method_45988(class_2248 block, class_52.class_53 lootTable) {
        // Fabric API keys the table by the block's own loot table key, which block settings can
        // change or remove. This stub always uses the registry id with a blocks/ prefix, so a
        // block registered as mod:foo lands at mod:blocks/foo whatever its settings.
        lootTables.put(class_7923.field_41175.method_10221(block).method_45138("blocks/"), lootTable);
    }

    protected void method_45994(class_2248 block, Function<class_2248, class_52.class_53> lootTableFunction) {
        method_45988(block, lootTableFunction.apply(block));
    }

    protected void method_46025(class_2248 block) {
        method_45988(block, class_52.method_324().method_336(class_55.method_347().method_352(class_44.method_32448(1.0F))
                .conditionally(condition("minecraft:survives_explosion")).method_351(class_77.method_411(block))));
    }

    protected class_52.class_53 method_45975() {
        return class_52.method_324();
    }

    protected class_52.class_53 method_45982(class_2248 crop, class_1792 product, class_1792 seeds, class_5341.class_210 condition) {
        JsonObject bonus = new JsonObject();
        bonus.addProperty("function", "minecraft:apply_bonus");
        bonus.addProperty("enchantment", "minecraft:fortune");
        bonus.addProperty("formula", "minecraft:binomial_with_bonus_count");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", 3);
        parameters.addProperty("probability", 0.5714286F);
        bonus.add("parameters", parameters);
        return class_52.method_324()
                .method_336(class_55.method_347().method_351(class_77.method_411(product).conditionally(condition).alternatively(class_77.method_411(seeds))))
                .method_336(class_55.method_347().conditionally(condition).method_351(class_77.method_411(seeds).method_438(() -> new class_117.Raw(bonus))))
                .apply(() -> new class_117.Raw(function("minecraft:explosion_decay")));
    }

    protected class_52.class_53 method_45986(class_2248 leaves, class_2248 sapling, float... saplingChance) {
        class_5341.class_210 shears = () -> new class_5341.Raw(matchTool("items", new com.google.gson.JsonPrimitive("minecraft:shears")));
        JsonObject silkTouch = new JsonObject();
        JsonArray enchantments = new JsonArray();
        JsonObject enchantment = new JsonObject();
        enchantment.addProperty("enchantments", "minecraft:silk_touch");
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        enchantment.add("levels", levels);
        enchantments.add(enchantment);
        silkTouch.add("minecraft:enchantments", enchantments);
        class_5341.class_210 shearsOrSilkTouch = shears.or(() -> new class_5341.Raw(matchTool("predicates", silkTouch)));
        return class_52.method_324()
                .method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).method_351(class_77.method_411(leaves).conditionally(shearsOrSilkTouch)
                        .alternatively(class_77.method_411(sapling).conditionally(condition("minecraft:survives_explosion")).conditionally(tableBonus(saplingChance)))))
                .method_336(class_55.method_347().method_352(class_44.method_32448(1.0F)).conditionally(shearsOrSilkTouch.invert())
                        .method_351(class_77.method_411(class_1802.field_8600).method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F)))
                                .method_438(() -> new class_117.Raw(function("minecraft:explosion_decay"))).conditionally(tableBonus(LEAVES_STICK_DROP_CHANCE))));
    }

    private static class_5341.class_210 condition(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return () -> new class_5341.Raw(json);
    }

    private static class_5341.class_210 tableBonus(float[] chances) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:table_bonus");
        json.addProperty("enchantment", "minecraft:fortune");
        JsonArray array = new JsonArray();
        for (float chance : chances) array.add(chance);
        json.add("chances", array);
        return () -> new class_5341.Raw(json);
    }

    private static JsonObject matchTool(String key, com.google.gson.JsonElement value) {
        JsonObject predicate = new JsonObject();
        predicate.add(key, value);
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", predicate);
        return json;
    }

    private static JsonObject function(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        return json;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenAccept(lookup -> {
            lootTables.clear();
            method_10379();
            // Each method_10320 future is dropped here, while Fabric API joins all of them before
            // its returned future completes.
            lootTables.forEach((id, table) -> class_2405.method_10320(writer,
                    table.type("minecraft:block").randomSequenceId(id).build().toJson(), output.resolveJson(false, "loot_table", id)));
        });
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
