// Stand-in for Fabric API's FabricEntityLootTableProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricEntityLootTableProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;
    private final Map<class_2960, class_52.class_53> lootTables = new LinkedHashMap<>();
    protected class_7225.class_7874 field_51846;

    protected FabricEntityLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void method_10400();

    protected void method_46029(class_1299<?> entityType, class_52.class_53 lootTable) {
        // Fabric API uses the entity type's own loot table key; this stub always uses the registry
        // id with an entities/ prefix.
        lootTables.put(class_7923.field_41177.method_10221(entityType).method_45138("entities/"), lootTable);
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenAccept(lookup -> {
            field_51846 = lookup;
            lootTables.clear();
            method_10400();
            lootTables.forEach((id, table) -> class_2405.method_10320(writer,
                    table.type("minecraft:entity").randomSequenceId(id).build().toJson(), output.resolveJson(false, "loot_table", id)));
        });
    }

    @Override
    public String method_10321() {
        return "Entity Loot Tables";
    }
}
