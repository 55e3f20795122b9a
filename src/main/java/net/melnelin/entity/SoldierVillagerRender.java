/*
 * Renders SoldierVillagerEntity with the "melnelin:soldier" model and adds two layers in order.
 * The first is a held-item layer on the rightItem and leftItem bones. The second is an armor layer
 * that draws worn equipment on named model bones. The held-item layer adjusts the pose for one
 * display context only, then hands off to GeckoLib. The armor layer only supplies the table that
 * links bones to slots.
 */
package net.melnelin.entity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.entity.custom.SoldierVillagerEntity;
import net.minecraft.class_10017;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer;
import software.bernie.geckolib.renderer.layer.ItemInHandGeoLayer;

@Environment(EnvType.CLIENT)
public class SoldierVillagerRender<T extends class_10017 & GeoRenderState> extends GeoEntityRenderer<SoldierVillagerEntity, T> {
    //Hand attachment bones.
    private static final String LEFT_HAND  = "leftItem";
    /**
     * Both hand names are passed to the held-item layer, right first.
     */
    private static final String RIGHT_HAND = "rightItem";
    //Armor attachment bones.
    private static final String LEFT_BOOT = "left_boot";
    /**
     * These are bone names in the soldier model that getRelevantBones pairs with equipment slots.
     */
    private static final String RIGHT_BOOT = "right_boot";
    private static final String LEFT_ARMOR_LEG = "leftLeg";
    private static final String RIGHT_ARMOR_LEG = "rightLeg";
    private static final String CHESTPLATE = "waist";
    private static final String RIGHT_SLEEVE = "rightarm";
    private static final String LEFT_SLEEVE = "leftarm";
    private static final String HELMET = "headwear";

    public SoldierVillagerRender(class_5617.class_5618 ctx) {
        super(ctx, new DefaultedEntityGeoModel<>(class_2960.method_60655("melnelin", "soldier")));

        //Held items.
        addRenderLayer(new ItemInHandGeoLayer<SoldierVillagerEntity, Void, T>(this, RIGHT_HAND, LEFT_HAND) {
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack,
                                              class_811 displayContext, T renderState,
                                              class_4597 bufferSource, int packedLight,
                                              int packedOverlay) {
                // Only the field_4323 display context is adjusted. Every other context goes
                // straight to the default rendering.
                if (displayContext == class_811.field_4323) {
                    //Turn the item around 180° (before translation).
                    poseStack.method_22907(class_7833.field_40715.rotationDegrees(180.0f));
                    // This runs after the 180° turn, so the 0.187 shift is measured in the turned
                    // frame rather than in the bone's original frame.
                    poseStack.method_22904(0.0d, 0.0d, 0.187d);
                }
                // This is reached on every path, so the item is always drawn and only its pose
                // differs.
                super.renderStackForBone(poseStack, bone, stack, displayContext, renderState,
                        bufferSource, packedLight, packedOverlay);
            }
        });

        //Worn armor, rendered at the matching model bones.
        addRenderLayer(new ItemArmorGeoLayer<SoldierVillagerEntity, Void, T>(this, ctx) {
            @Override
            protected List<RenderData> getRelevantBones(T renderState, BakedGeoModel model) {
                // Each entry ties a bone to an equipment slot and to the armor-model part drawn
                // there. The boot and leg bones reuse the same left and right part fields. Slot
                // field_6174 feeds three bones: the waist and both sleeves. The list is rebuilt on
                // each call.
                return List.of(new RenderData(LEFT_BOOT, class_1304.field_6166, parts -> parts.field_3397),
                        new RenderData(RIGHT_BOOT, class_1304.field_6166, parts -> parts.field_3392),
                        new RenderData(LEFT_ARMOR_LEG, class_1304.field_6172, parts -> parts.field_3397),
                        new RenderData(RIGHT_ARMOR_LEG, class_1304.field_6172, parts -> parts.field_3392),
                        new RenderData(CHESTPLATE, class_1304.field_6174, parts -> parts.field_3391),
                        new RenderData(LEFT_SLEEVE, class_1304.field_6174, parts -> parts.field_27433),
                        new RenderData(RIGHT_SLEEVE, class_1304.field_6174, parts -> parts.field_3401),
                        new RenderData(HELMET, class_1304.field_6169, parts -> parts.field_3398));
            }
        });
    }
}
