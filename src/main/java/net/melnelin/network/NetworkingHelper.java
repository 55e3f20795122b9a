/*
 * Server-side helpers that send this mod's custom payloads to one player: a sound to play as
 * music, or a list of text pages to show as a book.
 */
package net.melnelin.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.melnelin.network.payload.OpenVirtualBookS2CPayload;
import net.melnelin.network.payload.PlaySoundAsMusicS2CPayload;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public final class NetworkingHelper {
    private NetworkingHelper() {
        throw new UnsupportedOperationException("Utility class");
    }

    public static void playMusic(class_3222 player, class_3414 music) {
        // The sound is wrapped as a registry entry through the player's world registry manager;
        // when the sound registry lookup comes back empty, nothing is sent.
        player.method_51469().method_30349().method_46759(class_7924.field_41225).map(r -> r.method_47983(music)).ifPresent(m -> {
            ServerPlayNetworking.send(player, new PlaySoundAsMusicS2CPayload(m));
        });
    }

    public static void openVirtualBook(class_3222 player, List<class_2561> pages) {
        ServerPlayNetworking.send(player, new OpenVirtualBookS2CPayload(pages));
    }
}
