// Stand-in for Fabric API's FabricTagProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_11389;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_3495;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> implements class_2405 {
    protected final FabricDataOutput output;
    protected final class_5321<? extends class_2378<T>> registryRef;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_2960, class_3495> tagBuilders = new LinkedHashMap<>();

    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registryRef = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected class_3495 method_27169(class_6862<T> tag) {
        return tagBuilders.computeIfAbsent(tag.comp_327(), id -> new class_3495());
    }

    protected class_11389<class_5321<T>, T> builder(class_6862<T> tag) {
        return class_11389.of(method_27169(tag), class_5321::method_29177);
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenAccept(lookup -> {
            tagBuilders.clear();
            // Unlike Minecraft's tag provider, which Fabric API builds on, entries are not checked
            // against the lookup, so a required entry naming an id missing from the registry is
            // still written without error.
            method_10514(lookup);
            class_2960 registry = registryRef.method_29177();
            String dir = "tags/" + (registry.method_12836().equals("minecraft") ? "" : registry.method_12836() + "/") + registry.method_12832();
            // Write futures are dropped, whereas the library's provider completes only after all
            // of them.
            tagBuilders.forEach((id, builder) -> class_2405.method_10320(writer, builder.toJson(), output.resolveJson(false, dir, id)));
        });
    }

    @Override
    public String method_10321() {
        return "Tags for " + registryRef.method_29177();
    }

    public abstract static class FabricValueLookupTagProvider<T> extends FabricTagProvider<T> {
        private final Function<T, class_5321<T>> valueToKey;

        protected FabricValueLookupTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey,
                                               CompletableFuture<class_7225.class_7874> registriesFuture, Function<T, class_5321<T>> valueToKey) {
            super(output, registryKey, registriesFuture);
            this.valueToKey = valueToKey;
        }

        protected class_11389<T, T> valueLookupBuilder(class_6862<T> tag) {
            return class_11389.of(method_27169(tag), value -> valueToKey.apply(value).method_29177());
        }
    }

    public abstract static class BlockTagProvider extends FabricValueLookupTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture, block -> class_7923.field_41175.method_29113(block).orElseThrow());
        }
    }

    public abstract static class ItemTagProvider extends FabricValueLookupTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41197, completableFuture, item -> class_7923.field_41178.method_29113(item).orElseThrow());
        }
    }

    public abstract static class EntityTypeTagProvider extends FabricValueLookupTagProvider<class_1299<?>> {
        public EntityTypeTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41266, completableFuture, type -> class_7923.field_41177.method_29113(type).orElseThrow());
        }
    }
}
