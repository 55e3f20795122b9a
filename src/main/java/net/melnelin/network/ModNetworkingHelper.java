/*
 * Builds packets on two fixed melnelin channel ids and sends each to one player through Fabric
 * server networking.
 */
package net.melnelin.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModNetworkingHelper {

    public static final class_2960 PLAY_MUSIC_ID = class_2960.method_60655("melnelin", "play_music");
    public static final class_2960 VIRTUAL_BOOK_ID = class_2960.method_60655("melnelin", "virtual_book");

    public static void playMusic(class_3222 player, class_3414 music) {
        class_2540 packet = PacketByteBufs.create();
        // The sound is written as an entry of the field_41172 registry, so the client must read it
        // back against that same registry.
        packet.method_42065(class_7923.field_41172, music);
        ServerPlayNetworking.send(player, PLAY_MUSIC_ID, packet);
    }

    public static void openVirtualBook(class_3222 player, List<? extends class_2561> pages) {
        class_2540 packet = PacketByteBufs.create();
        // The count goes first so the reader knows how many texts follow, and an empty list sends
        // only a zero.
        packet.method_10804(pages.size());
        pages.forEach(packet::method_10805);
        ServerPlayNetworking.send(player, VIRTUAL_BOOK_ID, packet);
    }
}
