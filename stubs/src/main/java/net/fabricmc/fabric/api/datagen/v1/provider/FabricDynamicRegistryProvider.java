// Stand-in for Fabric API's FabricDynamicRegistryProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenAccept(lookup -> {
            Entries entries = new Entries(lookup);
            configure(lookup, entries);
            for (Entries.Entry<?> entry : entries.entries) write(writer, entry);
        });
    }

    private <T> void write(class_7403 writer, Entries.Entry<T> entry) {
        class_5321<class_2378<T>> registryRef = class_5321.method_29180(entry.key.method_41185());
        Codec<T> codec = class_5455.elementCodec(registryRef);
        if (codec == null) throw new IllegalStateException("No codec for dynamic registry " + registryRef.method_29177());
        // Encodes with plain JsonOps, unlike Fabric API, which uses registry-aware ops from the
        // lookup so that references into other registries can be written as ids.
        JsonElement json = codec.encodeStart(JsonOps.INSTANCE, entry.value).getOrThrow(msg -> new IllegalStateException("Couldn't encode " + entry.key + ": " + msg));
        class_2960 registry = registryRef.method_29177();
        String dir = registry.method_12836().equals("minecraft") ? registry.method_12832() : registry.method_12836() + "/" + registry.method_12832();
        // The entry's conditions are never written, while Fabric API adds them to the JSON as
        // resource load conditions.
        class_2405.method_10320(writer, json, output.resolveJson(false, dir, entry.key.method_29177()));
    }

    public static final class Entries {
        private final class_7225.class_7874 registries;
        private final List<Entry<?>> entries = new ArrayList<>();

        Entries(class_7225.class_7874 registries) {
            this.registries = registries;
        }

        public class_7225.class_7874 getLookup() {
            return registries;
        }

        public <T> class_6880<T> add(class_5321<T> key, T object, ResourceCondition... conditions) {
            if (entries.stream().anyMatch(e -> e.key == key)) throw new IllegalArgumentException("Duplicate entry " + key);
            entries.add(new Entry<>(key, object, List.of(conditions)));
            return class_6880.method_40223(object);
        }

        private record Entry<T>(class_5321<T> key, T value, List<ResourceCondition> conditions) {
        }
    }
}
