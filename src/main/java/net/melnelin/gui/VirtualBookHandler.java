/*
 * Client networking handler that opens a book screen from pages the server sends. The packet holds
 * a page count followed by that many text components, which are read at once and then passed on
 * the client thread to a book screen backed by VirtualBookContent.
 */
package net.melnelin.gui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3872;
import net.minecraft.class_5348;
import net.minecraft.class_634;

@Environment(EnvType.CLIENT)
public class VirtualBookHandler implements ClientPlayNetworking.PlayChannelHandler {

    @Override
    public void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        // The buffer is only valid during this call, so read the pages before switching threads
        int size = buf.method_10816();
        // The starting capacity is capped at the readable byte count and never drops below zero,
        // so a huge or negative count cannot reserve a large array; for example, a size of 1000
        // with 40 bytes left reserves 40.
        List<class_2561> pages = new ArrayList<>(Math.max(0, Math.min(size, buf.readableBytes())));
        // A negative or zero count runs no iterations and gives an empty book; a count larger than
        // the data makes a read fail partway through.
        for (int i = 0; i < size; i++) {
            pages.add(i, buf.method_10808());
        }
        // Opening the screen is queued onto the client thread, and the lambda captures the list
        // that was fully read above.
        client.execute(
                () -> client.method_1507(new class_3872(new VirtualBookContent(pages)))
        );
    }

    /**
     * Presents the captured list as book pages: the page count is the list size, and the page
     * lookup indexes the list directly without its own bounds check.
     */
    @Environment(EnvType.CLIENT)
    static class VirtualBookContent implements class_3872.class_3931 {
        private final List<class_2561> pages;

        VirtualBookContent(List<class_2561> pages) {
            this.pages = pages;
        }

        @Override
        public int method_17560() {
            return this.pages.size();
        }

        @Override
        public class_5348 method_17561(int index) {
            return this.pages.get(index);
        }
    }
}
