package net.melnelin;

import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.fabricmc.loader.impl.launch.Main;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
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

    /** A server player named {@code name}, added to the world. */
    public static class_3222 player(class_3218 world, String name) {
        class_3222 player = new class_3222(world.method_8503(), world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        world.method_8649(player);
        return player;
    }

    /** A stone floor at height y, from x - radius to x + radius and from -radius to radius in z. */
    public static void floor(class_3218 world, int x, int y, int radius) {
        for (int dx = -radius; dx <= radius; dx++) for (int z = -radius; z <= radius; z++) world.method_8501(new class_2338(x + dx, y, z), class_2246.field_10340.method_9564());
    }

    /** How many of {@code item} lie on the ground in {@code box}. */
    public static int dropped(class_1937 world, class_238 box, class_1792 item) {
        return world.method_8390(class_1542.class, box, e -> !e.method_31481() && e.method_6983().method_31574(item))
                .stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }
}
