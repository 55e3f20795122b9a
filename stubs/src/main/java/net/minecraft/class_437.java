// Stand-in for Minecraft's Screen (class_437): only what this mod calls.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return this.field_22785;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    /**
     * Empty in this stub; Minecraft's Screen draws its added widgets here.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    public void method_25432() {
    }
}
