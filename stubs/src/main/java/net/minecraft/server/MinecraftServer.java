// Stand-in for Minecraft's MinecraftServer: only what this mod calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3785;
import net.minecraft.class_8197;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5497;
import net.minecraft.class_7924;
import org.jetbrains.annotations.Nullable;

public class MinecraftServer {
    static {
        class_5455.registerDynamic(class_7924.field_41236, null, registry -> class_8197.class_5305.field_34499.method_49514().forEach(key -> registry.add(key, new class_1959())));
        class_5455.registerDynamic(class_7924.field_41247, null, registry -> registry.add(class_5321.method_29179(class_7924.field_41247, class_2960.method_60654("empty")), new class_5497(List.of())));
        class_5455.registerDynamic(class_7924.field_41249, null, registry -> registry.add(class_5321.method_29179(class_7924.field_41249, class_2960.method_60654("empty")), new class_3785(null, List.of())));
    }

    private final class_5455.class_6890 registryManager = class_5455.create();
    private final class_1928 gameRules = new class_1928();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private boolean running = true;

    public MinecraftServer() {
        // Only the overworld is created, so the lookup below gives null for any other dimension a
        // real server would load.
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, new class_2874(-64, 384, true)));
    }

    public class_5455.class_6890 method_30611() { return registryManager; }

    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }

    @Nullable
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    public class_1928 getGameRules() { return gameRules; }

    public void tick() {
        for (class_3218 world : worlds.values()) world.tick();
    }

    /**
     * Fires both events once and ignores later calls; nothing is saved or shut down, unlike a real
     * server.
     */
    public void stop() {
        if (!running) return;
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        running = false;
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }
}
