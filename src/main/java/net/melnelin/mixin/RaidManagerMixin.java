/*
 * Lets the raid manager start and save horde raids alongside ordinary raids.
 * melnelin$startHordeRaid refuses unless the player, the game rules, the dimension and the nearby
 * points of interest all allow it. It then registers a HordeRaid at their average position under a
 * fresh id in the same map as vanilla raids. The nested mixin swaps the codec of the id-and-raid
 * record so saving and loading keep HordeRaid instances apart from vanilla raids.
 */
package net.melnelin.mixin;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.function.Function;

import net.melnelin.entity.raid.HordeRaid;
import net.melnelin.hooks.ExtendedRaidManager;
import net.minecraft.class_18;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2663;
import net.minecraft.class_2874;
import net.minecraft.class_3222;
import net.minecraft.class_3765;
import net.minecraft.class_3767;
import net.minecraft.class_4153;
import net.minecraft.class_4156;
import net.minecraft.class_7473;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3767.class)
public abstract class RaidManagerMixin extends class_18 implements ExtendedRaidManager {
    @Shadow
    @Final
    private Int2ObjectMap<class_3765> field_16639;

    @Shadow protected abstract int method_16534();

    /**
     * Starts a new horde raid at the center of the village points of
     * interest within 64 blocks of the given player.
     *
     * @param player The player that is lead the horde.
     * @param level  The level of Horde of Hordlings.
     * @return Returns the new Horde Raid if one was created.
     */
    @Override
    public HordeRaid melnelin$startHordeRaid(class_3222 player, int level) {
        // Each refusal returns null, which HordlingHorn reports as an invalid location. The
        // refusal cases are spectators, the game rule field_19422 being true, and dimension types
        // whose method_44221 is false.
        if (player.method_7325()) return null;
        if (player.method_51469().method_64395().method_8355(class_1928.field_19422)) return null;

        class_2874 dimensionType = player.method_51469().method_8597();
        if (!dimensionType.method_44221()) return null;

        class_2338 blockPos = player.method_24515();
        List<class_4156> list = player.method_51469().method_19494().method_19125(
                (poiType) -> poiType.method_40220(class_7473.field_39263),
                blockPos, 64, class_4153.class_4155.field_18488).toList();
        // Averages the positions of all matching points of interest. Example: (0, 64, 0) and (10,
        // 66, 20) sum to (10, 130, 20), and dividing by 2 gives (5, 65, 10).
        int count = 0;
        class_243 vec3d = class_243.field_1353;

        for (class_4156 pointOfInterest : list) {
            class_2338 poiPos = pointOfInterest.method_19141();
            vec3d = vec3d.method_1031(poiPos.method_10263(), poiPos.method_10264(), poiPos.method_10260());
            count++;
        }

        if (count > 0) {
            vec3d = vec3d.method_1021(1.0 / count);
        } else {
            // An empty search leaves nothing to average, so no raid starts.
            return null;
        }

        // Floors the average to a block position. A raid already covering that position blocks a
        // second one.
        class_2338 raidPos = class_2338.method_49638(vec3d);
        if (player.method_51469().method_19502(raidPos) != null) return null;

        HordeRaid raid = new HordeRaid(raidPos, player.method_51469().method_8407());
        // The raid is stored under the next free id before its level is applied and before it
        // starts for the player.
        this.field_16639.put(this.method_16534(), raid);
        raid.method_35211(level);
        raid.method_16518(player);

        player.field_13987.method_14364( new class_2663(player, (byte) 43) );
        // Marks the saved state dirty so the new raid is written out when the world saves.
        this.method_80();
        return raid;
    }

    @Mixin(class_3767.class_10734.class)
    public static class RaidWithIdMixin {
        @Redirect(remap = false, method = "<clinit>", at = @At( value = "INVOKE", target = "Lcom/mojang/serialization/codecs/RecordCodecBuilder;create(Ljava/util/function/Function;)Lcom/mojang/serialization/Codec;"))
        private static Codec<class_3767.class_10734> redirectRaidCodec(Function<RecordCodecBuilder.Instance<class_3767.class_10734>, ? extends App<RecordCodecBuilder.Mu<class_3767.class_10734>, class_3767.class_10734>> builder) {
            // Replaces the record codec outright and ignores the original builder. The id field is
            // kept, and the raid field becomes an either of HordeRaid.CODEC and the vanilla raid
            // codec.
            return RecordCodecBuilder.create(
                    (instance) -> instance.group(
                            Codec.INT.fieldOf("id").forGetter(class_3767.class_10734::comp_3634),
                            Codec.mapEither(HordeRaid.CODEC, class_3765.field_56439).xmap(
                                    e -> e.right().or(e::left).orElseThrow(),
                                    r -> (r instanceof HordeRaid) ? Either.left((HordeRaid) r) : Either.right(r)
                            ).forGetter(class_3767.class_10734::comp_3635)
                    ).apply(instance, class_3767.class_10734::new)
            );
        }
    }
}
