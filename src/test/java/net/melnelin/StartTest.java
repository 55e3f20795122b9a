/*
 * After Game.boot, checks for each registry the exact number of ids in the MOD_ID namespace, that
 * both payload ids are registered for play S2C, and that mixins have been applied to their target
 * classes. The client test checks the render layer of five blocks and the block-entity renderer,
 * and that every entity type in the mod namespace has both a renderer factory and a built
 * renderer.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.hooks.ExtendedPlayer;
import net.melnelin.mixin.accessors.StructurePoolAccessorMixin;
import net.melnelin.network.payload.OpenVirtualBookS2CPayload;
import net.melnelin.network.payload.PlaySoundAsMusicS2CPayload;
import net.minecraft.class_11515;
import net.minecraft.class_1299;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3785;
import net.minecraft.class_5135;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.class_898;
import org.junit.jupiter.api.Test;

/** The mod's main and client entry points, as the stand-in loader calls them. */
class StartTest {
    private static long modIds(class_2378<?> registry) {
        // Only the namespace of each id is compared, so any entry under MOD_ID counts, however it
        // got registered.
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(MelneLin.MOD_ID)).count();
    }

    @Test
    void modStartRegistersItsContent() {
        Game.boot();
        assertEquals(18, modIds(class_7923.field_41175));
        assertEquals(49, modIds(class_7923.field_41178));
        assertEquals(3, modIds(class_7923.field_41181));
        assertEquals(17, modIds(class_7923.field_41177));
        // Of the mod's 17 entity types, 13 pass class_5135::method_26875.
        assertEquals(13, class_7923.field_41177.method_10220().filter(class_5135::method_26875)
                .filter(type -> class_7923.field_41177.method_10221(type).method_12836().equals(MelneLin.MOD_ID)).count());
        assertEquals(53, modIds(class_7923.field_41172));
        assertEquals(5, modIds(class_7923.field_41128));
        assertEquals(5, modIds(class_7923.field_41195));
        assertEquals(2, modIds(class_7923.field_41130));
        assertEquals(1, modIds(class_7923.field_41129));
        assertEquals(2, modIds(class_7923.field_41187));
        // The trade_offer registry is looked up in REGISTRIES under the mod's own id, and
        // orElseThrow fails the test if it was never created.
        class_2378<?> trades = class_7923.REGISTRIES.method_17966(class_2960.method_60655(MelneLin.MOD_ID, "trade_offer")).orElseThrow();
        assertEquals(8, modIds(trades));
        assertNotNull(PayloadTypeRegistry.playS2C().get(OpenVirtualBookS2CPayload.VIRTUAL_BOOK_PAYLOAD_ID));
        assertNotNull(PayloadTypeRegistry.playS2C().get(PlaySoundAsMusicS2CPayload.PLAY_MUSIC_PAYLOAD_ID));
        // The mixins of melnelin.mixins.json are woven into their targets.
        assertTrue(ExtendedPlayer.class.isAssignableFrom(class_3222.class));
        assertTrue(StructurePoolAccessorMixin.class.isAssignableFrom(class_3785.class));
    }

    @Test
    void clientStartBindsRenderersScreensAndLayers() {
        Game.boot();
        for (var block : List.of(HordeBlocks.SUGAR_PLUM_CROP, HordeBlocks.STRAWBERRY_CROP, HordeBlocks.PINEAPPLE_CROP, HordeBlocks.HORDE_BLIGHT, HordeBlocks.CHARM_FRAME)) {
            // All five blocks must map to layer field_60925.
            assertSame(class_11515.field_60925, BlockRenderLayerMap.getBlockLayer(block));
        }
        assertTrue(class_5616.createRenderers().containsKey(HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY));
        Map<class_1299<?>, ?> renderers = class_898.createRenderers();
        // The loop goes over every registered entity type and picks out those in the mod
        // namespace, so a new mod entity without a renderer fails here with its type name as the
        // message.
        for (class_1299<?> type : class_7923.field_41177) {
            if (class_7923.field_41177.method_10221(type).method_12836().equals(MelneLin.MOD_ID)) {
                assertTrue(EntityRendererRegistry.getFactories().containsKey(type), type.toString());
                assertNotNull(renderers.get(type), type.toString());
            }
        }
    }
}
