// Stand-in for Fabric API's BlockRenderLayerMap: only what this mod calls.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_11515;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    private static final Map<class_2248, class_11515> BLOCK_LAYERS = new LinkedHashMap<>();

    private BlockRenderLayerMap() {
    }

    /**
     * Only stores the pair; Fabric API passes it on to the game's render layers.
     */
    public static void putBlock(class_2248 block, class_11515 layer) {
        BLOCK_LAYERS.put(block, layer);
    }

    public static class_11515 getBlockLayer(class_2248 block) {
        return BLOCK_LAYERS.get(block);
    }
}
