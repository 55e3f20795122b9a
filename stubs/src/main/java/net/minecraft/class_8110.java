// Stand-in for Minecraft's DamageType (class_8110): only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Scaling, effects and death message type are free strings here, while Minecraft uses enums that
 * reject unknown names.
 */
public record class_8110(String msgId, String scaling, float exhaustion, String effects, String deathMessageType) {
    public static final Codec<class_8110> field_42471 = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("message_id").forGetter(class_8110::msgId),
            Codec.STRING.fieldOf("scaling").forGetter(class_8110::scaling),
            Codec.FLOAT.fieldOf("exhaustion").forGetter(class_8110::exhaustion),
            Codec.STRING.optionalFieldOf("effects", "hurt").forGetter(class_8110::effects),
            Codec.STRING.optionalFieldOf("death_message_type", "default").forGetter(class_8110::deathMessageType)
    ).apply(i, class_8110::new));

    public class_8110(String msgId, float exhaustion) {
        this(msgId, "when_caused_by_living_non_player", exhaustion, "hurt", "default");
    }
}
