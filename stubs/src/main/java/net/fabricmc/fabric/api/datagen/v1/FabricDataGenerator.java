// Stand-in for Fabric API's FabricDataGenerator: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public final class FabricDataGenerator {
    private final Path outputDir;
    private final String modId;
    private final List<Pack> packs = new ArrayList<>();
    private final List<Path> written = new ArrayList<>();
    private final CompletableFuture<class_7225.class_7874> registries = new CompletableFuture<>();

    public FabricDataGenerator(Path outputDir) {
        this(outputDir, readModId());
    }

    public FabricDataGenerator(Path outputDir, String modId) {
        this.outputDir = outputDir;
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(outputDir, modId));
        packs.add(pack);
        return pack;
    }

    public List<Path> run() {
        class_7403 writer = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written.add(path);
        };
        // The registry future is completed only here, with a lookup over class_5455.create(). In
        // Fabric API the future holds the game's registries plus those the entrypoint builds.
        registries.complete(registryLookup());
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                provider.method_10319(writer).join();
            }
        }
        return written;
    }

    private static class_7225.class_7874 registryLookup() {
        class_5455 manager = class_5455.create();
        return new class_7225.class_7874() {
            public Stream<class_5321<? extends class_2378<?>>> method_55282() {
                return manager.method_55282();
            }

            public <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
                return manager.<T>method_46759(registryRef).map(MutableLookup::new);
            }
        };
    }

    private record MutableLookup<T>(class_2378<T> registry) implements class_7225.class_7226<T> {
        public class_5321<? extends class_2378<? extends T>> method_46765() {
            return registry.method_46765();
        }

        public Stream<class_6880.class_6883<T>> method_42017() {
            return registry.method_42017();
        }

        public Stream<class_6885.class_6888<T>> method_42020() {
            return registry.method_42020();
        }

        public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
            return registry.method_46746(key);
        }

        public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
            // A tag the registry lacks still yields a present value built from the tag key, where
            // the game's lookups give an empty Optional.
            return registry.method_46733(tag).or(() -> Optional.of(class_6885.method_40260(tag)));
        }
    }

    /**
     * Takes the id from the first fabric.mod.json the class loader finds, while Fabric API takes
     * it from the mod container.
     */
    private static String readModId() {
        try (InputStream in = FabricDataGenerator.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public final class Pack {
        private final FabricDataOutput output;
        private final List<class_2405> providers = new ArrayList<>();

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider(out -> factory.create(out, registries));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
