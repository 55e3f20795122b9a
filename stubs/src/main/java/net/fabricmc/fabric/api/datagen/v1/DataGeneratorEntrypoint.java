// Stand-in for Fabric API's DataGeneratorEntrypoint: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
