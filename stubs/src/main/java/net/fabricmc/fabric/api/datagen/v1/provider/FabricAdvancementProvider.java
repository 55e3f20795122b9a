// Stand-in for Fabric API's FabricAdvancementProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_8779;

public abstract class FabricAdvancementProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookup.thenAccept(lookup -> {
            Set<class_2960> ids = new HashSet<>();
            generateAdvancement(lookup, entry -> {
                if (!ids.add(entry.comp_1919())) throw new IllegalStateException("Duplicate advancement " + entry.comp_1919());
                // The future returned by method_10320 is dropped here. Fabric API's provider
                // combines every write's future, so its own result completes only after all files
                // are written.
                class_2405.method_10320(writer, entry.comp_1920().toJson(), output.resolveJson(false, "advancement", entry.comp_1919()));
            });
        });
    }

    @Override
    public String method_10321() {
        return "Advancements";
    }
}
