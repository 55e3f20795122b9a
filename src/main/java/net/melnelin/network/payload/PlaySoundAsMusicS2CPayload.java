/*
 * A server-to-client packet carrying one sound as a registry entry under the melnelin:play_music
 * id. Its codec encodes the entry against the sound registry, so both sides need matching sound
 * registries, and decoding rebuilds the record through its constructor.
 */
package net.melnelin.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PlaySoundAsMusicS2CPayload(class_6880<class_3414> music) implements class_8710 {
    public static final class_2960 PLAY_MUSIC_PAYLOAD_ID = class_2960.method_60655("melnelin", "play_music");
    public static final class_8710.class_9154<PlaySoundAsMusicS2CPayload> ID = new class_8710.class_9154<PlaySoundAsMusicS2CPayload>(PLAY_MUSIC_PAYLOAD_ID);
    public static final class_9139<class_9129, PlaySoundAsMusicS2CPayload> CODEC = class_9139.method_56434(class_9135.method_56383(class_7924.field_41225), PlaySoundAsMusicS2CPayload::music, PlaySoundAsMusicS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
