package net.melnelin;

import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.server.MinecraftServer;

/** Boots the mod through the stand-in loader once per JVM and hands each test a fresh server. */
public final class Game {
    private Game() {
    }

    public static void boot() {
        try {
            Main.boot();
        } catch (Exception e) {
            throw new IllegalStateException("the mod did not start", e);
        }
    }

    public static MinecraftServer server() {
        boot();
        return Main.startServer();
    }
}
