/*
 * Runs the mod's data generation into a temporary directory and spot-checks the written recipe,
 * advancement, loot table, structure tag, enchantment, item model and blockstate. It also gathers
 * translation keys from the generated JSON, the main source tree, the villager professions, the
 * registries and the royal_death damage type, and requires each one in the shipped en_us.json.
 * Another test starts a server and checks that it sees the generated tags, the enchantment and the
 * damage type. The last test checks that the blight model helper rejects a short stage list before
 * emitting anything.
 */
package net.melnelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.launch.Main;
import net.melnelin.block.HordeBlightBlock;
import net.melnelin.block.HordeBlocks;
import net.melnelin.datagen.HordeModelProvider;
import net.melnelin.enchantment.HordeEnchantments;
import net.melnelin.item.HordeItems;
import net.melnelin.tag.HordeItemTags;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3852;
import net.minecraft.class_4910;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /**
     * Paths are relative to root. A missing file throws from Files.readString, and a top-level
     * value that is not a JSON object makes getAsJsonObject throw IllegalStateException.
     */
    private static JsonObject read(Path root, String file) throws Exception {
        return JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
    }

    // --datagen writes recipes, loot tables, tags, enchantments and models from the providers, and nothing for minecraft:air.
    @Test
    void dataGenerationWritesThePack(@TempDir Path dir) throws Exception {
        // The mod must be booted before Main.datagen runs.
        Game.boot();
        Main.datagen(dir);
        JsonObject recipe = read(dir, "data/melnelin/recipe/horde_gem_block.json");
        assertEquals("minecraft:crafting_shaped", recipe.get("type").getAsString());
        assertEquals("melnelin:horde_gem", recipe.getAsJsonObject("key").get("#").getAsString());
        assertEquals("melnelin:horde_gem_block", recipe.getAsJsonObject("result").get("id").getAsString());
        assertTrue(Files.exists(dir.resolve("data/melnelin/advancement/recipes/building_blocks/horde_gem_block.json")));
        JsonObject loot = read(dir, "data/melnelin/loot_table/blocks/strawberry_crop.json");
        assertEquals("minecraft:block", loot.get("type").getAsString());
        // The seeds entry is read from the second pool (index 1), first entry.
        assertEquals("melnelin:strawberry_seeds", loot.getAsJsonArray("pools").get(1).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject optional = read(dir, "data/melnelin/tags/worldgen/structure/on_fairy_maps.json").getAsJsonArray("values").get(0).getAsJsonObject();
        assertEquals("melnelin:shrine", optional.get("id").getAsString());
        // The shrine entry is an object with required set to false, which is the tag format for an
        // optional entry, not a plain id string.
        assertFalse(optional.get("required").getAsBoolean());
        JsonObject scourge = read(dir, "data/melnelin/enchantment/scourge.json");
        assertEquals(3, scourge.get("max_level").getAsInt());
        assertEquals("#melnelin:staff_enchantable", scourge.get("supported_items").getAsString());
        JsonObject charm = read(dir, "assets/melnelin/models/item/charm_plains.json");
        assertEquals("melnelin:item/charm_item", charm.get("parent").getAsString());
        assertEquals("melnelin:item/charm_plains", charm.getAsJsonObject("textures").get("0").getAsString());
        // The age=6 variant exists, so AGE has at least seven values. The test at the end relies
        // on this.
        assertEquals("melnelin:block/horde_blight", read(dir, "assets/melnelin/blockstates/horde_blight.json").getAsJsonObject("variants").getAsJsonObject("age=6").get("model").getAsString());
        assertFalse(Files.exists(dir.resolve("assets/minecraft")), "a model or item file was written for minecraft:air");
    }

    // Every key in the pack's "translate" texts, each profession's name, every literal key the code passes to a translatable text,
    // every registered item's, block's and entity type's name and the royal_death messages are in en_us.json.
    @Test
    void everyTranslationKeyIsInTheLanguageFile(@TempDir Path dir) throws Exception {
        Game.boot();
        Main.datagen(dir);
        Set<String> keys = new TreeSet<>();
        // Captures the value of each "translate" field in the generated JSON and allows spaces
        // after the colon.
        Pattern translate = Pattern.compile("\"translate\": *\"([^\"]+)\"");
        // Captures a quoted lowercase key that contains at least one dot and ends in a letter,
        // digit or underscore. The key must appear right after method_43471( or method_43479(, or
        // first on a line after only whitespace. For example, "gui.melnelin.coin_press" matches,
        // but "gui." does not.
        Pattern literal = Pattern.compile("(?:method_4347[19]\\(|^\\s*)\"([a-z_]+\\.[a-z0-9_.]*[a-z0-9_])\"", Pattern.MULTILINE);
        // The generated directory is scanned with the translate pattern and the source tree with
        // the literal pattern. The identity check on root holds because root is the same object
        // taken from the list. Keys containing ".minecraft." are left out.
        for (Path root : List.of(dir, Path.of("src/main/java"))) try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(Files::isRegularFile).toList())
                (root == dir ? translate : literal).matcher(Files.readString(file)).results().map(m -> m.group(1)).filter(k -> !k.contains(".minecraft.")).forEach(keys::add);
        }
        for (class_3852 profession : List.of(CustomVillagers.LUMBERJACK, CustomVillagers.BANKER, CustomVillagers.KING, CustomVillagers.SHAMAN, CustomVillagers.SOLDIER))
            keys.add(((class_5250) profession.comp_818()).getKey());
        List<String> registered = new ArrayList<>();
        class_7923.field_41178.forEach(item -> registered.add(item.method_7876()));
        class_7923.field_41175.forEach(block -> registered.add(block.method_9539()));
        class_7923.field_41177.forEach(type -> registered.add(type.method_5882()));
        // Only registry keys containing ".melnelin." are required, so vanilla items, blocks and
        // entity types are skipped.
        registered.stream().filter(k -> k.contains(".melnelin.")).forEach(keys::add);
        String death = "death.attack." + MelneLin.DamageSourceOf(Game.server().method_30002(), MelneLin.ROYAL_DEATH_DAMAGE_TYPE).method_48792().msgId();
        keys.addAll(List.of(death, death + ".player"));
        // Checks one known key from several sources, so a pattern that silently matched nothing
        // fails here instead of passing the final check with too few keys.
        assertTrue(keys.containsAll(List.of("advancement.melnelin.kill_hordling.desc", "enchantment.melnelin.scourge", "filled_map.castle", "gui.melnelin.coin_press", "entity.melnelin.villager.soldier")));
        JsonObject lang = JsonParser.parseString(Files.readString(Path.of("src/main/resources/assets/melnelin/lang/en_us.json"))).getAsJsonObject();
        // The missing keys are collected as a list, so a failure names each of them.
        assertEquals(List.of(), keys.stream().filter(k -> !lang.has(k)).toList());
    }

    // A server start loads the generated tags and enchantments and the shipped royal_death damage type.
    @Test
    void serverStartLoadsThePack() {
        MinecraftServer server = Game.server();
        List<class_1792> charms = List.of(HordeItems.PLAINS_CHARM, HordeItems.FOREST_CHARM, HordeItems.SWAMP_CHARM, HordeItems.DESERT_CHARM,
                HordeItems.SNOWY_CHARM, HordeItems.SAVANNA_CHARM, HordeItems.MOUNTAIN_CHARM);
        charms.forEach(charm -> assertTrue(new class_1799(charm).method_31573(HordeItemTags.CHARM)));
        assertFalse(new class_1799(HordeItems.HORDE_COIN).method_31573(HordeItemTags.CHARM));
        assertEquals("royal_death", MelneLin.DamageSourceOf(server.method_30002(), MelneLin.ROYAL_DEATH_DAMAGE_TYPE).method_48792().msgId());
        // The registry entry for SCOURGE must exist (orElseThrow), and its method_8183 value must
        // be 3, the same as max_level in the generated scourge.json.
        assertTrue(server.method_30611().method_30530(class_7924.field_41265).method_46746(HordeEnchantments.SCOURGE).orElseThrow().comp_349().method_8183() == 3);
    }

    // The blight needs one stage index per AGE value: a short list throws before any model or state is emitted.
    @Test
    void blightModelsNeedOneIndexPerAge(@TempDir Path dir) {
        Game.boot();
        List<Object> emitted = new ArrayList<>();
        // All three generator outputs add to one list, so any emitted state, item model or model
        // id makes it non-empty.
        class_4910 generator = new class_4910(emitted::add, (item, model) -> emitted.add(item), (id, model) -> emitted.add(id));
        HordeModelProvider provider = new HordeModelProvider(new FabricDataOutput(dir, "melnelin"));
        // Six indices (0 to 5) are fewer than the AGE values, since age=6 exists. The call must
        // throw, and the list must still be empty afterward, so the length check runs before
        // anything is emitted.
        assertThrows(IllegalArgumentException.class, () -> provider.registerHordeBlight(generator, HordeBlocks.HORDE_BLIGHT, HordeBlightBlock.AGE, 0, 1, 2, 3, 4, 5));
        assertTrue(emitted.isEmpty());
    }
}
