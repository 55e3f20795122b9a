// Stand-in for Minecraft's DrawContext (class_332): only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    private final List<TextureDraw> textureDraws = new ArrayList<>();

    /**
     * Records the draw instead of rendering it; the pipeline and texture size arguments are
     * ignored.
     */
    public void method_25290(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        this.textureDraws.add(new TextureDraw(sprite, x, y, u, v, width, height));
    }

    public List<TextureDraw> getTextureDraws() {
        return this.textureDraws;
    }

    public record TextureDraw(class_2960 texture, int x, int y, float u, float v, int width, int height) {
    }
}
