// Stand-in for Fabric API's FabricDataOutput: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.class_2960;

public class FabricDataOutput {
    private final Path path;
    private final String modId;

    public FabricDataOutput(Path path, String modId) {
        this.path = path;
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public Path getPath() {
        return path;
    }

    /**
     * This is the stub's own helper; Fabric API resolves paths through DataOutput path resolvers.
     */
    public Path resolveJson(boolean assets, String kind, class_2960 id) {
        return path.resolve(assets ? "assets" : "data").resolve(id.method_12836()).resolve(kind).resolve(id.method_12832() + ".json");
    }
}
