/*
 * Tests the mod's client side against a server world: screens opened through their screen-handler
 * factories and drawn into a recording draw context, the charm frame's block entity renderer,
 * GeckoLib entity renderers with their model, texture and animation resources, and the clip each
 * named animation controller plays in given states. The helpers spawn entities, rebuild the open
 * server handler as the client would, collect texture draws, and tick an entity on the client
 * before reading a controller. Each test takes its world from Game.server() and places blocks or
 * entities near the origin.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.melnelin.block.HordeBlocks;
import net.melnelin.block.entity.CharmFrameBlockEntity;
import net.melnelin.block.entity.CoinPressBlockEntity;
import net.melnelin.block.entity.HordeBlockEntities;
import net.melnelin.entity.ModAnimations;
import net.melnelin.entity.ModEntities;
import net.melnelin.entity.custom.DesertEntity;
import net.melnelin.entity.custom.IceEntity;
import net.melnelin.entity.custom.KingEntity;
import net.melnelin.entity.custom.QueenSpiritEntity;
import net.melnelin.entity.custom.ShamanEntity;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.melnelin.entity.custom.SwampEntity;
import net.melnelin.entity.custom.WimbliTheFrogEntity;
import net.melnelin.gui.CoinPressScreen;
import net.melnelin.gui.SoldierScreen;
import net.melnelin.item.HordeItems;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.PerBoneRender;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/** The client's screens, renderers and animation controllers. */
@SuppressWarnings({"rawtypes", "unchecked"})
class ClientTest {
    // The draw assertions compare against this texture by value, so the namespace and path must
    // match the screen's exactly.
    private static final class_2960 PRESS_TEXTURE = class_2960.method_60655("melnelin", "textures/gui/coin_press.png");

    // The position is set before the entity is added to the world. Callers pass different x values
    // (0.5, 3.5, 6.5, 9.5), so the entities in one test stand a few blocks apart along x.
    private static <T extends class_1297> T spawn(class_3218 world, class_1299<T> type, double x) {
        T e = type.method_5883(world, class_3730.field_16469);
        e.method_5814(x, 64, 0.5);
        world.method_8649(e);
        return e;
    }

    // Takes the handler that the preceding use or interact call opened on the server player
    // (field_7512). It then builds a second handler of the same type with the same sync id, the
    // player's inventory and the factory's opening data, which is the data a client would receive.
    // The screen is built from that handler and the factory's title. The cast throws
    // ClassCastException if the open handler's type is not an ExtendedScreenHandlerType.
    private static <D> class_437 openOnClient(class_3222 player, ExtendedScreenHandlerFactory<D> factory) {
        class_1703 server = player.field_7512;
        ExtendedScreenHandlerType type = (ExtendedScreenHandlerType) server.method_17358();
        class_1703 handler = type.create(server.field_7763, player.method_31548(), factory.getScreenOpeningData(player));
        return class_3929.open(type, handler, player.method_31548(), factory.method_5476());
    }

    // Each call draws into a new context at mouse (0, 0) with delta 0, so the list holds only this
    // render's draws, in draw order, and never entries from earlier calls.
    private static List<class_332.TextureDraw> draw(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.getTextureDraws();
    }

    // Asks the client's dispatcher for the renderer of this entity. The cast throws if that
    // renderer is not a GeckoLib one.
    private static GeoEntityRenderer renderer(class_1297 entity) {
        return (GeoEntityRenderer) class_310.method_1551().getEntityRenderDispatcher().method_3953(entity);
    }

    // The bone comes from the renderer's animation processor, not from the entity. Its scale is
    // therefore whatever the last animation pass through that renderer set.
    private static GeoBone bone(class_1297 entity, String name) {
        return renderer(entity).getGeoModel().getAnimationProcessor().getBone(name);
    }

    // The client tick lets the controllers evaluate the entity's current state before they are
    // read. A STOPPED controller gives null, so null means nothing is playing on it. A controller
    // name the manager lacks makes get return null, and reading its state then throws
    // NullPointerException.
    private static RawAnimation playing(GeoAnimatable entity, String controller) {
        class_310.method_1551().tickEntity((class_1297) entity);
        AnimationController<?> c = entity.getAnimatableInstanceCache().getManagerForId(((class_1297) entity).method_5628()).getAnimationControllers().get(controller);
        return c.getAnimationState() == AnimationController.State.STOPPED ? null : c.getCurrentRawAnimation();
    }

    // Order matters: the swing happens while the under flag is still true, so the Attack
    // controller must pick the under-ground or under-water attack clip, not the surface one.
    // Clearing the flag must bring Walk back to ModAnimations.STAND.
    private static <T extends class_1309 & GeoAnimatable> void goesUnderAndSurfaces(T creature, Consumer<Boolean> under, RawAnimation moving, RawAnimation attack) {
        under.accept(true);
        assertEquals(moving, playing(creature, "Walk"));
        creature.method_6104(class_1268.field_5808);
        assertEquals(attack, playing(creature, "Attack"));
        under.accept(false);
        assertEquals(ModAnimations.STAND, playing(creature, "Walk"));
    }

    @Test
    void coinPressAndSoldierScreensOpenThroughTheirFactories() {
        class_3218 world = Game.server().method_30002();
        class_3222 player = Game.player(world, "Viewer");
        class_2338 pos = new class_2338(0, 64, 0);
        // Using the placed press is what opens its handler on the server; openOnClient needs that
        // handler to be open first.
        world.method_8501(pos, HordeBlocks.COIN_PRESS_BLOCK.method_9564());
        world.method_8320(pos).onUse(world, player, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
        CoinPressScreen press = assertInstanceOf(CoinPressScreen.class, openOnClient(player, (CoinPressBlockEntity) world.method_8321(pos)));
        assertSame(class_310.method_1551().field_1755, press);
        // The first render draws a single region: 176 by 166 from the texture's corner, placed at
        // (125, 37).
        assertEquals(List.of(new class_332.TextureDraw(PRESS_TEXTURE, 125, 37, 0, 0, 176, 166)), draw(press));
        // The values 36 and 72 for properties 0 and 1 make the screen add one more draw. That draw
        // is a 12 by 17 region from u = 176, placed at (204, 72), which is 79 right of and 35
        // below the first draw's (125, 37).
        press.method_17577().method_7606(0, 36);
        press.method_17577().method_7606(1, 72);
        assertEquals(new class_332.TextureDraw(PRESS_TEXTURE, 204, 72, 176, 0, 12, 17), draw(press).getLast());
        SoldierVillagerEntity soldier = spawn(world, ModEntities.SOLDIER_VILLAGER, 1.5);
        soldier.method_5992(player, class_1268.field_5808);
        SoldierScreen screen = assertInstanceOf(SoldierScreen.class, openOnClient(player, soldier));
        // The soldier handler has 52 slots in all, 16 + 36.
        assertEquals(16 + 36, screen.method_17577().field_7761.size());
        assertEquals(class_2960.method_60655("melnelin", "textures/gui/soldier.png"), draw(screen).getFirst().texture());
    }

    @Test
    void charmFrameRendererDrawsItsCharmOnTheGround() {
        class_3218 world = Game.server().method_30002();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, HordeBlocks.CHARM_FRAME.method_9564());
        // The renderer comes from the registered factories for the charm frame type, not from a
        // dispatcher.
        class_827 renderer = class_5616.createRenderers().get(HordeBlockEntities.CHARM_FRAME_BLOCK_ENTITY);
        List<class_918.ItemDraw> draws = class_310.method_1551().getItemRenderer().getItemDraws();
        // The item renderer's draw list is shared and keeps earlier entries, so it is cleared to
        // make the empty-frame assertion mean that this render drew nothing.
        draws.clear();
        class_4587 matrices = new class_4587();
        renderer.method_3569(world.method_8321(pos), 0, matrices, null, 15, 0, class_243.field_1353);
        assertEquals(List.of(), draws);
        ((CharmFrameBlockEntity) world.method_8321(pos)).setCharm(new class_1799(HordeItems.FOREST_CHARM));
        renderer.method_3569(world.method_8321(pos), 0, matrices, null, 15, 0, class_243.field_1353);
        assertSame(HordeItems.FOREST_CHARM, draws.getFirst().stack().method_7909());
        assertSame(class_811.field_4318, draws.getFirst().displayContext());
        // With a charm set, the pose of the single draw is a translation to (0.5, 0.3, 0.5)
        // followed by a 1.5 scale.
        assertEquals(new Matrix4f().translate(0.5f, 0.3f, 0.5f).scale(1.5f), draws.getFirst().pose());
        // The matrix stack must be back at identity after the render, so every push inside the
        // renderer has a matching pop.
        assertEquals(new Matrix4f(), matrices.peekMatrix());
    }

    @Test
    void geoRenderersLoadTheirShippedModelsAndAttachAndGrowHeldProjectiles() {
        class_3218 world = Game.server().method_30002();
        Map<String, String> renamed = new TreeMap<>();
        int geo = 0;
        // Every registered entity renderer is visited. Only the GeckoLib ones are counted and
        // checked, and there must be exactly 16.
        for (var entry : class_898.createRenderers().entrySet()) {
            if (!(entry.getValue() instanceof GeoEntityRenderer r)) continue;
            geo++;
            // Each renderer's state is updated from a new entity that is not added to the world,
            // before its model path is read.
            r.getAndUpdateRenderState(entry.getKey().method_5883(world, class_3730.field_16469), 0);
            String model = r.getGeoModel().getModelResource(null).method_12832();
            String name = class_7923.field_41177.method_10221(entry.getKey()).method_12832();
            // A model is expected at geckolib/models/entity/<registry path>.geo.json. For example,
            // juvenile maps to juvenile.geo.json. Only the entity types whose model path differs
            // are collected.
            if (!model.equals("geckolib/models/entity/" + name + ".geo.json")) renamed.put(name, model);
        }
        assertEquals(16, geo);
        assertEquals(Map.of("large_snowball", "geckolib/models/entity/snowball.geo.json", "soldier_villager", "geckolib/models/entity/soldier.geo.json"), renamed);
        GeoModel juvenile = renderer(ModEntities.JUVENILE.method_5883(world, class_3730.field_16469)).getGeoModel();
        assertEquals("melnelin:textures/entity/juvenile.png", juvenile.getTextureResource(null).toString());
        assertEquals("melnelin:geckolib/animations/entity/juvenile.animation.json", juvenile.getAnimationResource(null).toString());

        QueenSpiritEntity queen = spawn(world, ModEntities.QUEEN_SPIRIT, 0.5);
        spawn(world, ModEntities.JUVENILE, 6.5);
        // The queen at x 0.5 has a juvenile 6 blocks away. The world runs up to 200 ticks,
        // stopping once she holds an entity, and orElseThrow fails the test if she never does.
        for (int i = 0; i < 200 && queen.heldEntity().isEmpty(); i++) world.tick();
        class_1297 ball = queen.heldEntity().orElseThrow();
        for (int i = 0; i < 10; i++) world.tick();
        GeoBone core = bone(ball, "bone");
        assertEquals("charge.energy", playing(queen, "Attack").getAnimationStages().getFirst().animationName());
        GeoEntityRenderer r = renderer(queen);
        GeoRenderState state = (GeoRenderState) r.getAndUpdateRenderState(queen, 0);
        List<String> bones = new ArrayList<>();
        class_4587 pose = new class_4587();
        // Records each bone that a render layer asks to draw on its own and runs that bone's
        // render against one shared pose stack. The stack can then be checked for balance
        // afterward.
        BiConsumer<GeoBone, PerBoneRender<GeoRenderState>> consumer = (b, render) -> {
            bones.add(b.getName());
            render.render(state, pose, b, null, null, 0, 0, 0);
        };
        for (Object layer : r.getRenderLayers()) ((GeoRenderLayer) layer).addPerBoneRender(state, null, consumer);
        assertEquals(List.of("right_item"), bones);
        assertTrue(ball.field_6012 >= 10);
        // The held entity's core bone scales as age / 40, so at age 10 its X scale is 0.25.
        assertEquals(ball.field_6012 / 40f, core.getScaleX(), 1e-6);
        assertEquals(new Matrix4f(), pose.peekMatrix());

        class_1297 snowball = spawn(world, ModEntities.LARGE_SNOWBALL, 3.5);
        GeoBone snowCore = bone(snowball, "snowball");
        for (int i = 0; i < 20; i++) world.tick();
        class_310.method_1551().tickEntity(snowball);
        // After 20 world ticks and one client tick, the snowball bone's X scale is expected to be
        // 20 / 80 = 0.25.
        assertEquals(20 / 80f, snowCore.getScaleX(), 1e-6);
    }

    @Test
    void controllersFindEveryClipTheyPlayInTheShippedAnimations() {
        class_3218 world = Game.server().method_30002();
        // Each GeckoLib living entity type gets three checks: the idle status gives a non-null
        // Idle clip, an x velocity of 0.2 gives a non-null Walk clip, and a main-hand swing gives
        // a non-null Attack clip. The type is named in the failure message. The entities are
        // created but not added to the world.
        for (class_1299<?> type : class_898.createRenderers().keySet()) {
            if (!(type.method_5883(world, class_3730.field_16469) instanceof class_1309 creature) || !(creature instanceof GeoAnimatable)) continue;
            creature.method_5711(ModAnimations.PLAY_IDLE_ANIM_STATUS);
            assertNotNull(playing((GeoAnimatable) creature, "Idle"), type + " idle");
            creature.method_18799(new class_243(0.2, 0, 0));
            assertNotNull(playing((GeoAnimatable) creature, "Walk"), type + " walk");
            creature.method_6104(class_1268.field_5808);
            assertNotNull(playing((GeoAnimatable) creature, "Attack"), type + " attack");
        }
        class_1309 juvenile = spawn(world, ModEntities.JUVENILE, 0.5);
        juvenile.method_18799(new class_243(0.2, 0, 0));
        juvenile.method_6104(class_1268.field_5808);
        assertEquals(DefaultAnimations.WALK, playing((GeoAnimatable) juvenile, "Walk"));
        assertEquals(DefaultAnimations.ATTACK_SWING, playing((GeoAnimatable) juvenile, "Attack"));
        juvenile.method_18799(class_243.field_1353);
        // Once the velocity is set back to zero, the juvenile's Walk controller is stopped rather
        // than left on a standing clip.
        assertNull(playing((GeoAnimatable) juvenile, "Walk"));
        // Each of these three types, given item field_8102 in slot field_6173 and then method_6019
        // on the main hand, must play ModAnimations.ATTACK_SHOOT.
        for (class_1299<? extends class_1309> type : List.of(ModEntities.FOREST, ModEntities.SAVANNA, ModEntities.SOLDIER_VILLAGER)) {
            class_1309 archer = type.method_5883(world, class_3730.field_16469);
            archer.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
            archer.method_6019(class_1268.field_5808);
            assertEquals(ModAnimations.ATTACK_SHOOT, playing((GeoAnimatable) archer, "Attack"), type.toString());
        }
        ShamanEntity shaman = spawn(world, ModEntities.SHAMAN, 3.5);
        shaman.startCasting();
        assertEquals(DefaultAnimations.ATTACK_CAST, playing(shaman, "Attack"));
        DesertEntity desert = spawn(world, ModEntities.DESERT, 6.5);
        goesUnderAndSurfaces(desert, desert::setBurrowing, ModAnimations.BURROW_AND_SWIM, ModAnimations.ATTACK_BURROWED);
        SwampEntity swamp = ModEntities.SWAMP.method_5883(world, class_3730.field_16469);
        // Swamp uses method_5796 as its under flag where Desert uses setBurrowing, and each has
        // its own moving and attack clips.
        goesUnderAndSurfaces(swamp, swamp::method_5796, ModAnimations.DIVE_AND_SWIM, ModAnimations.ATTACK_SWIM);
        KingEntity king = ModEntities.KING.method_5883(world, class_3730.field_16469);
        king.startCasting();
        assertEquals(ModAnimations.FLAME_STRIKE, playing(king, "Attack"));
        WimbliTheFrogEntity wimbli = ModEntities.WIMBLI_THE_FROG.method_5883(world, class_3730.field_16469);
        // Holding the golden trident switches Wimbli's idle and attack clips to the trident
        // variants checked below.
        wimbli.method_5673(class_1304.field_6173, new class_1799(HordeItems.GOLDEN_TRIDENT));
        wimbli.method_5711(ModAnimations.PLAY_IDLE_ANIM_STATUS);
        assertEquals(WimbliTheFrogEntity.NO_LOOP_IDLE_TRIDENT, playing(wimbli, "Idle"));
        wimbli.method_6104(class_1268.field_5808);
        assertEquals(WimbliTheFrogEntity.ATTACK_SWIPE_TRIDENT, playing(wimbli, "Attack"));
        IceEntity ice = spawn(world, ModEntities.ICE, 9.5);
        // Status byte 80 makes the Ice creature's Attack controller play ATTACK_THROW.
        ice.method_5711((byte) 80);
        assertEquals(ModAnimations.ATTACK_THROW, playing(ice, "Attack"));
        // The stone floor covers x and z from -30 to 30 at y 63. The snow block is placed after
        // it, because placing it first would let the floor overwrite that spot at (15, 63, 0).
        Game.floor(world, 0, 63, 30);
        world.method_8501(new class_2338(15, 63, 0), class_2246.SNOW_BLOCK.method_9564());
        world.method_8501(new class_2338(19, 64, 0), class_2246.OAK_DOOR.method_9564());
        world.method_8501(new class_2338(19, 65, 0), class_2246.OAK_DOOR.method_9564());
        // Ticks the world up to 1200 times until the Ice creature reports it is charging a
        // snowball, then checks that CHARGE_AND_THROW plays.
        for (int i = 0; i < 1200 && !ice.isChargingSnowball(); i++) world.tick();
        assertEquals(IceEntity.CHARGE_AND_THROW, playing(ice, "Attack"));
    }
}
