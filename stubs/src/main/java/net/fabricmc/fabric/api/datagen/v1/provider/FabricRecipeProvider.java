// Stand-in for Fabric API's FabricRecipeProvider: only what this mod calls.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_161;
import net.minecraft.class_175;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_8779;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    protected final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);

    protected class_2960 getRecipeIdentifier(class_2960 identifier) {
        return class_2960.method_60655(output.getModId(), identifier.method_12832());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenAccept(lookup -> {
            Set<class_2960> recipes = new HashSet<>();
            method_62766(lookup, new class_8790() {
                public void accept(class_2960 recipeId, JsonObject recipe, class_8779 advancement) {
                    if (!recipes.add(recipeId)) throw new IllegalStateException("Duplicate recipe " + recipeId);
                    // Neither this write's future nor the advancement's below is kept. Fabric
                    // API's recipe generation gathers every write future and completes only after
                    // all of them.
                    class_2405.method_10320(writer, recipe, output.resolveJson(false, "recipe", recipeId));
                    if (advancement != null) class_2405.method_10320(writer, advancement.comp_1920().toJson(), output.resolveJson(false, "advancement", advancement.comp_1919()));
                }

                public class_161.class_162 getAdvancementBuilder() {
                    return class_161.class_162.createUntelemetered().parent(recipeId(class_5797.ROOT));
                }

                public void method_62738() {
                    class_8779 root = class_161.class_162.createUntelemetered().method_705("impossible", new class_175(class_2960.method_60656("impossible"), new JsonObject()))
                            .build(recipeId(class_5797.ROOT));
                    class_2405.method_10320(writer, root.comp_1920().toJson(), output.resolveJson(false, "advancement", root.comp_1919()));
                }

                public class_2960 recipeId(class_2960 id) {
                    return getRecipeIdentifier(id);
                }
            }).method_10419();
        });
    }
}
