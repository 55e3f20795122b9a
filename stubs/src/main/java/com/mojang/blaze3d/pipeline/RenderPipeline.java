// Stand-in for Minecraft's RenderPipeline (com.mojang.blaze3d): only what this mod calls.
package com.mojang.blaze3d.pipeline;

import net.minecraft.class_2960;

public class RenderPipeline {
    private final class_2960 location;

    public RenderPipeline(class_2960 location) {
        this.location = location;
    }

    public class_2960 getLocation() {
        return this.location;
    }
}
