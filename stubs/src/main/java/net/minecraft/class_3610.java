// Stand-in for Minecraft's FluidState (class_3610): only what this mod calls.
package net.minecraft;

public final class class_3610 {
    public static final class_3610 EMPTY = new class_3610("empty");
    public static final class_3610 WATER = new class_3610("water");
    public static final class_3610 LAVA = new class_3610("lava");
    private final String fluid;

    private class_3610(String fluid) {
        this.fluid = fluid;
    }

    public boolean method_15769() {
        return this == EMPTY;
    }

    /**
     * True only for a tag whose id is the minecraft namespace plus this fluid's name, not by the
     * tag's actual contents.
     */
    public boolean method_15767(class_6862<?> tag) {
        return tag.comp_327().method_12836().equals("minecraft") && tag.comp_327().method_12832().equals(fluid);
    }

    @Override
    public String toString() {
        return "FluidState{minecraft:" + fluid + "}";
    }
}
