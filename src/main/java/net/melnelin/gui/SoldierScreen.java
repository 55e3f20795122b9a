/*
 * Draws a soldier villager's screen on the client from a single background texture. The handler
 * owns every slot and its contents, so this class only paints the background and then the tooltip
 * of the hovered slot.
 */
package net.melnelin.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.screen.SoldierScreenHandler;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of a soldier villager: its equipment grid, its own inventory grid and the player's
 * inventory, laid out as in {@link SoldierScreenHandler}.
 */
@Environment(EnvType.CLIENT)
public class SoldierScreen extends class_465<SoldierScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("melnelin", "textures/gui/soldier.png");

    public SoldierScreen(SoldierScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Copies the texture's top-left region, as large as the screen's background, to the
        // screen's top-left corner. The 256x256 texture must hold the whole layout in that corner.
        context.method_25290(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F,
                this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The tooltip is drawn after super so it sits on top of the slots.
        method_2380(context, mouseX, mouseY);
    }
}
