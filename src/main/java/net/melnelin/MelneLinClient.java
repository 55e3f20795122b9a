/*
 * Sets up the client: it assigns one render layer to five blocks, binds a block entity renderer
 * and two screens, and registers a renderer for each mod entity. It also installs receivers for
 * the two payloads that MelneLin registers. Most entity renderers come from ModEntityRenderer
 * factories given a model name, and two of them attach an InnerEntityLayer that draws a held
 * entity at one named bone. The receivers turn server messages into a change of music or a screen
 * built from the sent pages.
 */
package net.melnelin;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.melnelin.block.CharmFrameBlockEntityRenderer;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.entity.ForestRenderer;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.ModEntityRenderer;
import net.melnelin.entity.SavannaRenderer;
import net.melnelin.entity.ShamanRenderer;
import net.melnelin.entity.SoldierVillagerRender;
import net.melnelin.entity.SwampRenderer;
import net.melnelin.entity.WimbliTheFrogRenderer;
import net.melnelin.entity.layer.InnerEntityLayer;
import net.melnelin.gui.CoinPressScreen;
import net.melnelin.gui.SoldierScreen;
import net.melnelin.network.payload.OpenVirtualBookS2CPayload;
import net.melnelin.network.payload.PlaySoundAsMusicS2CPayload;
import net.melnelin.screen.ScreenHandlers;
import net.minecraft.class_10383;
import net.minecraft.class_1142;
import net.minecraft.class_11515;
import net.minecraft.class_310;
import net.minecraft.class_3872;
import net.minecraft.class_3929;
import net.minecraft.class_5195;
import net.minecraft.class_5616;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class MelneLinClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // All five blocks share the same layer, class_11515.field_60925, and any further block
        // that needs it has to be listed here too.
        BlockRenderLayerMap.putBlock(HordeBlocks.SUGAR_PLUM_CROP, class_11515.field_60925);
        BlockRenderLayerMap.putBlock(HordeBlocks.STRAWBERRY_CROP, class_11515.field_60925);
        BlockRenderLayerMap.putBlock(HordeBlocks.PINEAPPLE_CROP, class_11515.field_60925);
        BlockRenderLayerMap.putBlock(HordeBlocks.HORDE_BLIGHT, class_11515.field_60925);
        BlockRenderLayerMap.putBlock(HordeBlocks.CHARM_FRAME, class_11515.field_60925);

        class_5616.method_32144(HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY, CharmFrameBlockEntityRenderer::new);

        // Each screen factory is bound to a handler type from ScreenHandlers, so a handler opened
        // on the server shows the matching screen here.
        class_3929.method_17542(ScreenHandlers.COIN_PRESS_SCREEN_HANDLER, CoinPressScreen::new);
        class_3929.method_17542(ScreenHandlers.SOLDIER_SCREEN_HANDLER, SoldierScreen::new);

        // entity renderers
        EntityRendererRegistry.register(ModEntities.JUVENILE, ModEntityRenderer.geo("juvenile"));
        // Entities whose renderer needs only a model name use ModEntityRenderer.geo. Entities with
        // their own renderer class are registered by constructor reference.
        EntityRendererRegistry.register(ModEntities.PIRANHA, ModEntityRenderer.geo("piranha"));
        EntityRendererRegistry.register(ModEntities.JUGGERNAUT, ModEntityRenderer.geo("juggernaut"));
        EntityRendererRegistry.register(ModEntities.FOREST, ForestRenderer::new);
        EntityRendererRegistry.register(ModEntities.SHAMAN, ShamanRenderer::new);
        EntityRendererRegistry.register(ModEntities.SWAMP, SwampRenderer::new);
        EntityRendererRegistry.register(ModEntities.DESERT, ModEntityRenderer.geo("desert"));
        // The bone lambda returns the animatable's held entity only for the bone named
        // snowball_pivot_point. It returns null when nothing is held or for any other bone.
        EntityRendererRegistry.register(ModEntities.ICE,
                ModEntityRenderer.geo("ice", (geoEntityRenderer, context) ->
                        new InnerEntityLayer<>(geoEntityRenderer, context.method_32166(), (bone, animatable) ->
                                bone.getName().equals("snowball_pivot_point") ? animatable.heldEntity().orElse(null) : null)
                ));
        EntityRendererRegistry.register(ModEntities.SAVANNA, SavannaRenderer::new);
        EntityRendererRegistry.register(ModEntities.KING, ModEntityRenderer.geo("king"));
        // Uses the same pattern, with the held entity placed at the right_item bone.
        EntityRendererRegistry.register(ModEntities.QUEEN_SPIRIT,
                ModEntityRenderer.geo("queen_spirit", (geoEntityRenderer, context) ->
                        new InnerEntityLayer<>(geoEntityRenderer, context.method_32166(), (bone, animatable) ->
                                bone.getName().equals("right_item") ? animatable.heldEntity().orElse(null): null)
                ));
        // Both projectiles use animatedProjectileModel with three arguments each: snowball,
        // snowball, 80 here against energy_ball, bone, 40 below.
        EntityRendererRegistry.register(ModEntities.LARGE_SNOWBALL, ModEntityRenderer.geoAnimated(
                ModEntityRenderer.animatedProjectileModel("snowball", "snowball", 80)));
        EntityRendererRegistry.register(ModEntities.ENERGY_BALL, ModEntityRenderer.geoAnimated(
                ModEntityRenderer.animatedProjectileModel("energy_ball", "bone", 40)));
        EntityRendererRegistry.register(ModEntities.SOLDIER_VILLAGER, SoldierVillagerRender::new);
        EntityRendererRegistry.register(ModEntities.WIMBLI_THE_FROG, WimbliTheFrogRenderer::new);
        EntityRendererRegistry.register(ModEntities.METEOR, ModEntityRenderer.meteor("meteor", "meteor"));
        // Uses class_953 directly with 0.75F and true instead of a mod renderer.
        EntityRendererRegistry.register(ModEntities.MAGIC_FIREBALL, (context) -> new class_953(context, 0.75F, true));

        // Takes the music tracker from the client instance on each message and stops whatever it
        // is playing with method_4859. It then starts the payload's sound wrapped in class_5195
        // with 0, 0 and true.
        ClientPlayNetworking.registerGlobalReceiver(PlaySoundAsMusicS2CPayload.ID, ((payload, context) -> {
            class_1142 musicTracker = class_310.method_1551().method_1538();
            musicTracker.method_4859();
            musicTracker.method_4858(new class_10383(new class_5195(payload.music(), 0, 0, true)));
        }));

        ClientPlayNetworking.registerGlobalReceiver(OpenVirtualBookS2CPayload.ID, ((payload, context) -> {
            // Opens a class_3872 whose contents are the payload's pages, replacing the current
            // screen through method_1507.
            context.client().method_1507(new class_3872(new class_3872.class_3931(payload.pages())));
        }));
    }
}
