/*
 * A server-to-client packet carrying a list of text pages under the melnelin:virtual_book id. The
 * codec writes each page with the text component stream codec and reads them back into a new
 * ArrayList, then builds the record from that list. The id method returns the type the networking
 * layer uses to pick this codec.
 */
package net.melnelin.network.payload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_8824;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record OpenVirtualBookS2CPayload(List<class_2561> pages) implements class_8710 {
    public static final class_2960 VIRTUAL_BOOK_PAYLOAD_ID = class_2960.method_60655("melnelin", "virtual_book");
    public static final class_8710.class_9154<OpenVirtualBookS2CPayload> ID = new class_8710.class_9154<OpenVirtualBookS2CPayload>(VIRTUAL_BOOK_PAYLOAD_ID);
    public static final class_9139<class_9129, OpenVirtualBookS2CPayload> CODEC = class_9139.method_56434(class_9135.method_56376(ArrayList::new, class_8824.field_49666), OpenVirtualBookS2CPayload::pages, OpenVirtualBookS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
