/*
 * Data generation entrypoint that creates one pack and registers into it the providers for
 * advancements, recipes, enchantments, loot tables, tags and models.
 */
package net.melnelin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.melnelin.datagen.HordeModelProvider;
import net.melnelin.datagen.HordeRecipeProvider;
import net.melnelin.datagen.ModAdvancementProvider;
import net.melnelin.datagen.ModBlockLootTableProvider;
import net.melnelin.datagen.ModEnchantmentProvider;
import net.melnelin.datagen.ModEntityLootTableProvider;
import net.melnelin.datagen.tag.HordeEnchantmentTagProvider;
import net.melnelin.datagen.tag.ModBiomeTagProvider;
import net.melnelin.datagen.tag.ModBlockTagProvider;
import net.melnelin.datagen.tag.ModEntityTypeTagProvider;
import net.melnelin.datagen.tag.ModItemTagProvider;
import net.melnelin.datagen.tag.ModPoiTagProvider;
import net.melnelin.datagen.tag.ModStructureTagProvider;

@Environment(EnvType.CLIENT)
public class MelneLinDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Every provider below goes into this single pack. Each is given as a constructor
        // reference, so the generator creates the instance itself.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModAdvancementProvider::new);
        pack.addProvider(HordeRecipeProvider::new);
        pack.addProvider(ModEnchantmentProvider::new);
        pack.addProvider(ModBlockLootTableProvider::new);
        pack.addProvider(ModEntityLootTableProvider::new);
        // Seven tag providers follow, one for each tag kind: structure, POI, entity type, item,
        // block, biome and enchantment.
        pack.addProvider(ModStructureTagProvider::new);
        pack.addProvider(ModPoiTagProvider::new);
        pack.addProvider(ModEntityTypeTagProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModBiomeTagProvider::new);
        pack.addProvider(HordeEnchantmentTagProvider::new);

        // A new generator needs its own addProvider line here, or its output is never produced.
        pack.addProvider(HordeModelProvider::new);
    }
}
