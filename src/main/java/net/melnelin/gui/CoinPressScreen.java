package net.melnelin.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.melnelin.screen.CoinPressScreenHandler;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Screen of the coin press: the background with the press's three slots and the player's
 * inventory, and a progress arrow that grows while a coin is being pressed.
 */
@Environment(EnvType.CLIENT)
public class CoinPressScreen extends class_465<CoinPressScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("melnelin", "textures/gui/coin_press.png");
    /**
     * The full arrow sits to the right of the 176x166 background in the texture and is drawn over
     * the gap between the inputs and the output.
     */
    private static final int ARROW_X = 79;
    private static final int ARROW_Y = 35;
    private static final int ARROW_U = 176;
    private static final int ARROW_HEIGHT = 17;

    public CoinPressScreen(CoinPressScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F,
                this.field_2792, this.field_2779, 256, 256);
        renderProgressArrow(context, this.field_2776, this.field_2800);
    }

    private void renderProgressArrow(class_332 context, int x, int y) {
        // Nothing is drawn while the press is idle; the arrow's width follows the handler's
        // scaled progress.
        if (this.field_2797.isCrafting()) {
            context.method_25290(class_10799.field_56883, TEXTURE, x + ARROW_X, y + ARROW_Y, ARROW_U, 0.0F,
                    this.field_2797.getScaledProgress(), ARROW_HEIGHT, 256, 256);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
}
