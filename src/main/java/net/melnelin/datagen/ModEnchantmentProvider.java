/*
 * Writes three enchantment definitions into the dynamic registry output. configure looks up the
 * registries it needs and builds each enchantment from method_58442 settings plus one effect. It
 * then hands the builder to register, which names the entry after its key and adds it to entries.
 * A single entity type lookup serves both HORDLING predicates, so they resolve the tag against the
 * same registry.
 */
package net.melnelin.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.tag.HordeEntityTypeTags;
import net.melnelin.tag.HordeItemTags;
import net.minecraft.class_1299;
import net.minecraft.class_1322;
import net.minecraft.class_1887;
import net.minecraft.class_2048;
import net.minecraft.class_2050;
import net.minecraft.class_215;
import net.minecraft.class_2960;
import net.minecraft.class_3483;
import net.minecraft.class_3489;
import net.minecraft.class_47;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9636;
import net.minecraft.class_9701;
import net.minecraft.class_9704;
import net.minecraft.class_9711;
import net.minecraft.class_9720;

public class ModEnchantmentProvider extends FabricDynamicRegistryProvider {
    public ModEnchantmentProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // Reused by the GRIMTHWACKER and SCOURGE entity predicates, while BOOTS_OF_BOOGIE has no
        // entity condition.
        class_7225.class_7226<class_1299<?>> entityTypeLookup = registries.method_46762(class_7924.field_41266);

        // Costs follow the same base-plus-step rule as the note below: level 1 spans 5 to 25, and
        // level 5 spans 5 + 8*4 = 37 to 25 + 8*4 = 57. The 2.5 effect value applies only when the
        // field_935 context entity's type is in the HORDLING tag. Only this enchantment also calls
        // method_60061, with a tag from the field_41265 registry.
        register(entries, HordeEnchantments.GRIMTHWACKER, class_1887.method_60030(
                class_1887.method_58442(
                        registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_48305),
                        5, // weight
                        5, // maxLevel
                        class_1887.method_58441(5, 8), // minCost
                        class_1887.method_58441(25, 8), // maxCost
                        2, // anvil cost
                        class_9274.field_49219
                )
        ).method_60061(registries.method_46762(class_7924.field_41265).method_46735(class_9636.field_51542)).method_60067(
                class_9701.field_51661,
                new class_9711(class_9704.method_60194(2.5f)),
                class_215.method_917(
                        class_47.class_50.field_935,
                        class_2048.class_2049.method_8916().method_8917(class_2050.method_8926(
                                entityTypeLookup,
                                HordeEntityTypeTags.HORDLING
                        ))
                )
        ));

        // At level 3 costs run from 15 + 9*2 = 33 to 65 + 9*2 = 83. The 3.0 effect value needs two
        // predicates joined by and: the field_935 entity must be a HORDLING, and the field_939
        // entity is checked against the field_21508 type tag through method_8920. Failing either
        // one leaves the effect unapplied.
        register(entries, HordeEnchantments.SCOURGE, class_1887.method_60030(
                class_1887.method_58442(
                        registries.method_46762(class_7924.field_41197).method_46735(HordeItemTags.STAFF_ENCHANTABLE),
                        5, // weight
                        3, // maxLevel
                        class_1887.method_58441(15, 9), // minCost
                        class_1887.method_58441(65, 9), // maxCost
                        4, // anvil cost
                        class_9274.field_49219
                )
        ).method_60067(
                class_9701.field_51661,
                new class_9711(class_9704.method_60194(3f)),
                class_215.method_917(
                        class_47.class_50.field_935,
                        class_2048.class_2049.method_8916().method_8917(class_2050.method_8926(
                                entityTypeLookup,
                                HordeEntityTypeTags.HORDLING
                        ))
                ).and(class_215.method_27865(
                        class_47.class_50.field_939,
                        class_2048.class_2049.method_8916().method_8922(entityTypeLookup, class_3483.field_21508).method_8920()
                ))
        ));

        // At level 3 costs run from 10 + 10*2 = 30 to 25 + 10*2 = 45. The attribute modifier id is
        // built from the key path, so "boots_of_boogie" gives
        // "melnelin:enchantment.boots_of_boogie". Renaming the key changes the modifier id.
        register(entries, HordeEnchantments.BOOTS_OF_BOOGIE, class_1887.method_60030(
                class_1887.method_58442(
                        registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_48299),
                        2, // weight
                        3, // maxLevel
                        class_1887.method_58441(10, 10), // minCost
                        class_1887.method_58441(25, 10), // maxCost
                        2, // anvil cost
                        class_9274.field_49220
                )
        ).method_60065(
                class_9701.field_51668,
                new class_9720(
                        class_2960.method_60655(
                                "melnelin", "enchantment." + HordeEnchantments.BOOTS_OF_BOOGIE.method_29177().method_12832()
                        ), class_5134.field_23719, class_9704.method_60194(0.2f), class_1322.class_1323.field_6331
                )
        ));
    }

    /**
     * Builds the enchantment with method_60060 using the key's own identifier, so the stored entry
     * and its key share one id. Every call in configure passes no resource conditions.
     */
    @SuppressWarnings("SameParameterValue")
    private void register(Entries entries, class_5321<class_1887> key, class_1887.class_9700 builder, ResourceCondition... resourceConditions) {
        entries.add(key, builder.method_60060(key.method_29177()), resourceConditions);
    }

    /**
     * Returns the fixed label "Enchantments" for this provider.
     */
    @Override
    public String method_10321() {
        return "Enchantments";
    }
}
