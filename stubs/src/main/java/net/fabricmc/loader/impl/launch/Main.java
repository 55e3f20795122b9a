// Stand-in for Fabric Loader's launcher: does the host's part of a single-player start and no more.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_898;
import net.minecraft.server.MinecraftServer;

public final class Main {
    private static boolean booted;

    public static void main(String[] args) throws Exception {
        boot();
        if (args.length == 2 && args[0].equals("--datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        MinecraftServer server = startServer();
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        server.stop();
        printRegistries();
    }

    public static synchronized void boot() throws IOException, ReflectiveOperationException {
        if (booted) {
            return;
        }
        booted = true;
        // Main and client entrypoints both run in this one process; Fabric Loader runs client
        // entrypoints only in a client environment.
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        System.out.println("[loader] created " + class_898.createRenderers().size() + " entity renderers");
    }

    public static MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        return server;
    }

    public static void datagen(Path output) throws IOException, ReflectiveOperationException {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        generator.run();
        System.out.println("[loader] data generated into " + output);
    }

    public static void printRegistries() {
        for (class_2378<?> registry : class_7923.REGISTRIES) {
            List<class_2960> ids = registry.method_10235().stream().filter(id -> id.method_12836().equals("melnelin")).sorted().toList();
            if (!ids.isEmpty()) {
                System.out.println("[loader] " + registry.method_46765().method_29177() + " (" + ids.size() + "): " + ids);
            }
        }
    }

    /**
     * Only the first fabric.mod.json on the classpath is read, and each entry must be a plain
     * class name with a no-argument constructor; Fabric Loader reads every mod's file and also
     * accepts adapter objects and member references.
     */
    static List<Object> entrypoints(String kind) throws IOException, ReflectiveOperationException {
        List<Object> found = new ArrayList<>();
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            JsonObject mod = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement list = mod.getAsJsonObject("entrypoints").get(kind);
            if (list != null) {
                for (JsonElement name : list.getAsJsonArray()) {
                    found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                }
            }
        }
        return found;
    }
}
