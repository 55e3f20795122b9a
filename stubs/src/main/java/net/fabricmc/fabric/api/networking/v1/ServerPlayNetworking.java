// Stand-in for Fabric API's ServerPlayNetworking: only what this mod calls.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    /**
     * Ignores the player, unlike Fabric API, which also checks the channels the player's client
     * accepts.
     */
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> id) {
        return PayloadTypeRegistry.playS2C().get(id.id()) != null;
    }

    public static class_2658 createS2CPacket(class_8710 payload) {
        if (PayloadTypeRegistry.playS2C().get(payload.method_56479().id()) == null) throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered for play S2C");
        return new class_2658(payload);
    }

    /**
     * Unlike Fabric API, this also delivers a codec round-tripped copy straight to
     * ClientPlayNetworking in the same process.
     */
    public static void send(class_3222 player, class_8710 payload) {
        player.field_13987.method_14364(createS2CPacket(payload));
        ClientPlayNetworking.deliver(transfer(payload, player.method_51469().method_30349()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> T transfer(T payload, class_5455 registries) {
        class_9139<? super class_9129, T> codec = (class_9139<? super class_9129, T>) PayloadTypeRegistry.playS2C().get(payload.method_56479().id()).codec();
        class_9129 buf = new class_9129(registries);
        codec.encode(buf, payload);
        return codec.decode(new class_9129(buf.getWrittenBytes(), registries));
    }
}
