// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final class_3222 field_14140;
    private final List<class_2596<?>> sentPackets = new ArrayList<>();

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /**
     * Only records the packet; the game's handler sends it to the client.
     */
    public void method_14364(class_2596<?> packet) {
        sentPackets.add(packet);
    }

    public List<class_2596<?>> getSentPackets() {
        return sentPackets;
    }
}
